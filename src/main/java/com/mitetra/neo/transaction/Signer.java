/*
 * Java proxy for a native transaction signer, held only through refnum, with no fields exposed
 * here. Its static block touches Transaction so the shared libraries and package initialisation
 * come first.
 */
package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

/**
 * Signer represents transaction signer.
 * Signer is also known as Cosigner and it's a part of transaction witnessing
 * concept.
 */
public final class Signer implements Seq.Proxy {
    static {
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Signer(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Signer() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * No state is compared, so every Signer equals every other. hashCode hashes an empty array and
     * so returns 1 for all of them.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Signer)) {
            return false;
        }
        Signer that = (Signer)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Signer").append("{");
        return b.append("}").toString();
    }
}
