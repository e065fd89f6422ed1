/*
 * Proxies a native oracle response attribute by refnum and exposes only its result bytes.
 * Equality, hashing and text form read those bytes through the native getter.
 */
package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

// OracleResponse represents oracle response transaction attribute.
public final class OracleResponse implements Seq.Proxy {
    static {
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    OracleResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public OracleResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native byte[] getResult();
    public final native void setResult(byte[] v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OracleResponse)) {
            return false;
        }
        OracleResponse that = (OracleResponse)o;
        // Results are compared by content with Arrays.equals, so two responses holding equal bytes
        // in distinct arrays are equal, and two null results also count as equal.
        if (this.getResult() == null) {
            if (that.getResult() != null)
                return false;
        } else if (!Arrays.equals(this.getResult(), that.getResult()))
            return false;
        return true;
    }

    @Override public int hashCode() {
        // deepHashCode hashes the array's contents, which matches equals. A null result hashes to
        // 31, that is 31 times 1 plus 0.
        return Arrays.deepHashCode(new Object[] {getResult()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OracleResponse").append("{");
        b.append("Result:").append(getResult()).append(",");
        return b.append("}").toString();
    }
}
