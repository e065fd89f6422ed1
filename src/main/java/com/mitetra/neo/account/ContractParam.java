/*
 * Java proxy for a Go contract parameter that exposes only a name string, read and written
 * natively through the reference number that Seq tracks. Equality, hashing and the text form all
 * depend on that name alone.
 */
package com.mitetra.neo.account;

import go.Seq;

import java.util.Arrays;

public final class ContractParam implements Seq.Proxy {
    private final int refnum;

    static {
        Account.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    ContractParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates the object on the Go side first, then registers the returned reference so the Go
     * value stays alive while this proxy is reachable.
     */
    public ContractParam() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getName();
    public final native void setName(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ContractParam)) {
            return false;
        }
        ContractParam that = (ContractParam)o;
        String thisName = this.getName();
        String thatName = that.getName();

        // A null name equals only another null name, and a non-null name is compared with
        // String.equals.
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] { getName() });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ContractParam").append("{");
        b.append("Name:").append(getName()).append(",");
        return b.append("}").toString();
    }

}
