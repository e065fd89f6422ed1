/*
 * Java proxy for a Go WIF value that pairs a private key proxy with a string S. Both fields live
 * on the Go side and are fetched through native accessors each time. Equality checks the key with
 * PrivKey.equals and then S by string value.
 */
package com.mitetra.neo.keys;

import go.Seq;

import java.util.Arrays;

public final class WIF implements Seq.Proxy {
    private final int refnum;

    static {
        Keys.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    WIF(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public WIF() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Returns a PrivKey proxy for the key held on the Go side, so each call yields a separate Java
     * object.
     */
    public final native PrivKey getPrivateKey();
    public final native void setPrivateKey(PrivKey v);

    public final native String getS();
    public final native void setS(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WIF)) {
            return false;
        }
        WIF that = (WIF)o;
        PrivKey thisPrivateKey = this.getPrivateKey();
        PrivKey thatPrivateKey = that.getPrivateKey();

        // Null-safe: a missing key matches only another missing key, and otherwise PrivKey.equals
        // decides.
        if (thisPrivateKey == null) {
            if (thatPrivateKey != null) {
                return false;
            }
        } else if (!thisPrivateKey.equals(thatPrivateKey)) {
            return false;
        }

        String thisS = this.getS();
        String thatS = that.getS();

        // S is compared the same way: both null, or equal by String.equals.
        if (thisS == null) {
            if (thatS != null) {
                return false;
            }
        } else if (!thisS.equals(thatS)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // Hashes the same two fields that equals compares, so equal values hash alike.
        return Arrays.hashCode(new Object[] { getPrivateKey(), getS() });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WIF").append("{");
        // Appending the key proxy calls its toString, which in turn calls the native string form
        // of the key.
        b.append("PrivateKey:").append(getPrivateKey()).append(",");
        b.append("S:").append(getS()).append(",");
        return b.append("}").toString();
    }

}
