/*
 * Proxies a native reserved transaction attribute by refnum and exposes one byte array value.
 * Equality, hashing and text form read that value through the native getter.
 */
package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

// Reserved represents reserved transaction attribute.
public final class Reserved implements Seq.Proxy {
    static {
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Reserved(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Reserved() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native byte[] getValue();
    public final native void setValue(byte[] v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Reserved)) {
            return false;
        }
        Reserved that = (Reserved)o;
        // A null value equals only another null; otherwise Arrays.equals compares contents, so
        // {1,2} equals a separate {1,2}.
        if (this.getValue() == null) {
            if (that.getValue() != null)
                return false;
        } else if (!Arrays.equals(this.getValue(), that.getValue()))
            return false;
        return true;
    }

    @Override public int hashCode() {
        // Wrapping the array in Object[] lets deepHashCode hash its bytes, which is consistent
        // with the content-based equals.
        return Arrays.deepHashCode(new Object[] {getValue()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Reserved").append("{");
        b.append("Value:").append(getValue()).append(",");
        return b.append("}").toString();
    }
}
