/*
 * Wraps a native key store record reached through the integer refnum, whose code, address and key
 * are read and written by native accessors. The private key, public key and WIF are also produced
 * on the native side. Instances come from the public constructor, which asks native code for a new
 * empty record, or from the package-private one, which adopts an existing refnum. Equality,
 * hashing and text form read the three fields back through the getters on each call.
 */
package com.mitetra.neo.neo2wallet;

import go.Seq;

import java.util.Arrays;

/**
 * KeyStore is used to store the encrypted private key
 */
public final class KeyStore implements Seq.Proxy {
    static {
        // Touching Neo2wallet runs its static block, which loads the shared libraries and
        // initialises the package before any native method here is called.
        Neo2wallet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    KeyStore(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * NewKeyStore returns an empty `KeyStore`
     */
    public KeyStore() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getCode();
    public final native void setCode(long v);

    public final native String getAddress();
    public final native void setAddress(String v);

    public final native String getKey();
    public final native void setKey(String v);

    /**
     * GetPrivateKey returns the private key of the user
     */
    public native String getPrivateKey();

    /**
     * GetPublicKey returns the public key of the user
     */
    public native String getPublicKey();

    /**
     * GetWIF returns the wif (private key to wallet import format) of the user
     */
    public native String getWIF();

    /**
     * Fields are compared in the order code, address, key, and a null address or key equals only
     * another null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof KeyStore)) {
            return false;
        }
        KeyStore that = (KeyStore)o;
        if (this.getCode() != that.getCode()) {
            return false;
        }
        if (this.getAddress() == null) {
            if (that.getAddress() != null)
                return false;
        } else if (!this.getAddress().equals(that.getAddress()))
            return false;
        if (this.getKey() == null) {
            if (that.getKey() != null)
                return false;
        } else if (!this.getKey().equals(that.getKey()))
            return false;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getCode(), getAddress(), getKey()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("KeyStore").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Key:").append(getKey()).append(",");
        return b.append("}").toString();
    }
}
