package com.mitetra.neo.script;

import go.Seq;

import java.util.Arrays;

// Op contains the name of an opcode and its arguments
public final class Op implements Seq.Proxy {
    static {
        // Initializes the script package before any native method here is reached.
        Script.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Op(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new op through __New, unlike the package-private constructor that wraps an
     * existing handle.
     */
    public Op() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native byte[] getArg();
    public final native void setArg(byte[] v);

    // String returns a json string representation of the op containing the name
    // and arguments
    public native String string();

    /**
     * Only arg takes part in equality and hashing.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Op)) {
            return false;
        }
        Op that = (Op)o;
        if (this.getArg() == null) {
            if (that.getArg() != null)
                return false;
        } else if (!Arrays.equals(this.getArg(), that.getArg()))
            return false;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(getArg());
    }

    /**
     * Returns the JSON text from string(), not a field listing.
     */
    @Override public String toString() {
        return string();
    }
}
