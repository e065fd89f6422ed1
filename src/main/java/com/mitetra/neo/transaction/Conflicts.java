package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

// Conflicts represents conflicting transaction.
// It is used to mark the on-chain transaction which conflicts with some other
// on-chain or merely being in mempool transaction.
public final class Conflicts implements Seq.Proxy {
    static {
        // Initializes the transaction package before any native call on this class.
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Conflicts(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Conflicts() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * With no exposed fields, any two instances compare equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Conflicts)) {
            return false;
        }
        Conflicts that = (Conflicts)o;
        return true;
    }

    /**
     * The hash of an empty array is 1, so every instance hashes to 1, consistent with equals.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    /**
     * Produces "Conflicts{}" regardless of state.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Conflicts").append("{");
        return b.append("}").toString();
    }
}
