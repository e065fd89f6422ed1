/*
 * Java proxy for a Go public key, built either from a string or from a reference number. Bytes can
 * then be decoded into it and signatures verified against it. Its bytes, uncompressed bytes,
 * compressed form, address and verification script can be exported, all through native calls.
 */
package com.mitetra.neo.keys;

import go.Seq;

import java.util.Arrays;

public final class PublicKey implements Seq.Proxy {
    private final int refnum;

    static {
        Keys.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * There is no no-argument constructor here: the Go side parses s and returns a reference
     * number, which trackGoRef binds to this proxy.
     */
    public PublicKey(String s) {
        refnum = __NewPublicKeyFromString(s);
        Seq.trackGoRef(refnum, this);
    }

    private static native int __NewPublicKeyFromString(String s);

    /**
     * Used when Go returns an existing key, for example from PrivKey.publicKey, wrapping that
     * reference without parsing anything.
     */
    PublicKey(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public native void decodeBytes(byte[] a) throws Exception;
    public native byte[] getVerificationScript();
    public native boolean verify(byte[] hash, byte[] sig);
    public native byte[] bytes();
    public native String address();
    public native boolean isInfinity();
    public native byte[] uncompressedBytes();
    public native String string();
    public native String compressedPublicKey();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PublicKey)) {
            return false;
        }
        PublicKey that = (PublicKey)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {  });
    }

    @Override public String toString() {
        return string();
    }

}
