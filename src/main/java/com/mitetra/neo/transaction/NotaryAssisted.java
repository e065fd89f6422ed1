/*
 * Java proxy for a native NotaryAssisted attribute, held only by refnum, with no exposed fields.
 * The static block touches Transaction so its libraries load first.
 */
package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

// NotaryAssisted represents a NotaryAssisted attribute.
public final class NotaryAssisted implements Seq.Proxy {
    static {
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    NotaryAssisted(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public NotaryAssisted() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * With no fields to compare, every NotaryAssisted equals every other, and hashCode gives each
     * the value 1 from an empty array.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NotaryAssisted)) {
            return false;
        }
        NotaryAssisted that = (NotaryAssisted)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NotaryAssisted").append("{");
        return b.append("}").toString();
    }
}
