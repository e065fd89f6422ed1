/*
 * Java proxy for a Go set of scrypt cost parameters N, R and P, each held on the Go side and read
 * or written through native long accessors. Equality compares all three numbers, hashing boxes
 * them into Longs, and toString prints them in N, R, P order.
 */
package com.mitetra.neo.keys;

import go.Seq;

import java.util.Arrays;

public final class ScryptParams implements Seq.Proxy {
    private final int refnum;

    static {
        Keys.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    ScryptParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Starts from a new Go object, and N, R and P are set through the setters afterwards.
     */
    public ScryptParams() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getN();
    public final native void setN(long v);

    public final native long getR();
    public final native void setR(long v);

    public final native long getP();
    public final native void setP(long v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ScryptParams)) {
            return false;
        }
        ScryptParams that = (ScryptParams)o;
        // Each getter call crosses into Go, so each value is read once per comparison and kept in
        // a local.
        long thisN = this.getN();
        long thatN = that.getN();

        if (thisN != thatN) {
            return false;
        }

        long thisR = this.getR();
        long thatR = that.getR();

        if (thisR != thatR) {
            return false;
        }

        long thisP = this.getP();
        long thatP = that.getP();

        if (thisP != thatP) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode folds the boxed Longs as 31 * h + element hash, starting at 1. Equal N,
        // R and P therefore give equal hashes, matching equals.
        return Arrays.hashCode(new Object[] { getN(), getR(), getP() });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ScryptParams").append("{");
        b.append("N:").append(getN()).append(",");
        b.append("R:").append(getR()).append(",");
        b.append("P:").append(getP()).append(",");
        return b.append("}").toString();
    }

}
