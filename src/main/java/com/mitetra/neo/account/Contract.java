/*
 * Java proxy for a Go contract value that carries a script byte array and a deployed flag. Both
 * are read and written through native accessors keyed by the Seq reference number. Equality
 * compares the script by content first and the flag second.
 */
package com.mitetra.neo.account;

import go.Seq;

import java.util.Arrays;

public final class Contract implements Seq.Proxy {
    private final int refnum;

    static {
        Account.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Contract(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Contract() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native byte[] getScript();
    public final native void setScript(byte[] v);

    public final native boolean getDeployed();
    public final native void setDeployed(boolean v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Contract)) {
            return false;
        }
        Contract that = (Contract)o;
        byte[] thisScript = this.getScript();
        byte[] thatScript = that.getScript();

        if (thisScript == null) {
            if (thatScript != null) {
                return false;
            }
        } else if (!Arrays.equals(thisScript, thatScript)) {
            return false;
        }

        boolean thisDeployed = this.getDeployed();
        boolean thatDeployed = that.getDeployed();

        // The flag is checked only after the scripts match.
        if (thisDeployed != thatDeployed) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // deepHashCode hashes the byte array by content, which matches the Arrays.equals test. The
        // array's own hashCode would be identity-based, so equal contracts would hash differently.
        return Arrays.deepHashCode(new Object[] { getScript(), getDeployed() });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Contract").append("{");
        b.append("Script:").append(getScript()).append(",");
        b.append("Deployed:").append(getDeployed()).append(",");
        return b.append("}").toString();
    }

}
