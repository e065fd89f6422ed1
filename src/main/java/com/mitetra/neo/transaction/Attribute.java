/*
 * Proxies a native transaction attribute by refnum, with JSON conversion in both directions done
 * natively. Both marshalJSON and unmarshalJSON may throw.
 */
package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

/**
 * Attribute represents extended attribute of the transaction.
 */
public final class Attribute implements Seq.Proxy {
    static {
        // Touching Transaction loads the shared libraries and initialises the package before the
        // natives below run.
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Attribute(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Attribute() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    // MarshalJSON implements the Serializable interface.
    public native byte[] marshalJSON() throws Exception;

    // UnmarshalJSON implements the Serializable interface.
    public native void unmarshalJSON(byte[] b) throws Exception;

    /**
     * No field is read, so any two Attribute objects compare equal. hashCode matches this by
     * hashing an empty array, which gives 1 for every instance.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Attribute)) {
            return false;
        }
        Attribute that = (Attribute)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Attribute").append("{");
        return b.append("}").toString();
    }
}
