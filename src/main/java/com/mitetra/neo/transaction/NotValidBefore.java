/*
 * Java proxy for a native NotValidBefore value, held only through its refnum. It exposes no
 * fields, so equality, hashing and text form carry no state.
 */
package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

// NotValidBefore is represented as an attribute with a special NotValidBefore usage.
// It can be only one per transaction.
public final class NotValidBefore implements Seq.Proxy {
    static {
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    NotValidBefore(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public NotValidBefore() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Any two instances are equal, and hashCode returns 1 for all of them, the hash of an empty
     * array.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NotValidBefore)) {
            return false;
        }
        NotValidBefore that = (NotValidBefore)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    /**
     * Always yields the text NotValidBefore{}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NotValidBefore").append("{");
        return b.append("}").toString();
    }
}
