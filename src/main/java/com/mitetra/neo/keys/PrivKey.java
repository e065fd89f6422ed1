/*
 * Java proxy for a Go private key, reached through its Seq reference number. Every method,
 * including toString, calls into Go to produce the public key, raw bytes, address, string or WIF
 * form.
 */
package com.mitetra.neo.keys;

import go.Seq;

import java.util.Arrays;

public final class PrivKey implements Seq.Proxy {
    private final int refnum;

    static {
        Keys.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    PrivKey(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Builds the key object on the Go side and keeps it alive by tracking the returned reference.
     */
    public PrivKey() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public native PublicKey publicKey();
    public native byte[] bytes();
    public native String address();
    public native String string();
    public native String wif();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof PrivKey)) {
            return false;
        }
        PrivKey that = (PrivKey)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {  });
    }

    @Override public String toString() {
        return string();
    }

}
