/*
 * Wraps a native script builder identified by refnum. The emit methods append pushes, system calls
 * and application calls and return a Script_, so calls can be chained. bytes, hash and json read
 * back the assembled result, and reset empties it. Name and error are native fields, and equality,
 * hashing and text form use only these two.
 */
package com.mitetra.neo.script;

import go.Seq;

import java.util.Arrays;

public final class Script_ implements Seq.Proxy {
    static {
        // Touching Script runs its static block, loading the shared libraries and initialising the
        // package before this class's natives are used.
        Script.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Script_(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Script_() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getName();
    public final native void setName(String v);

    public final native Exception getError();
    public final native void setError(Exception v);

    /**
     * Unlike the emit methods, bytes and hash declare Exception, so callers must handle a failure
     * when the script is read back.
     */
    public native byte[] bytes() throws Exception;

    // Reset will empty out the contents of the script
    public native void reset();

    // Hash returns a hash of the script
    public native byte[] hash() throws Exception;

    public native String json();

    // Pushes the param onto the script
    public native Script_ emitPushString(String param);
    public native Script_ emitPushInteger(long param);
    public native Script_ emitPushBool(boolean param);
    public native Script_ emitPushBytes(byte[] param);
    // Pushes the interop service call name onto the script
    public native Script_ emitSysCall(String api);
    // Pushes the appcall onto the script
    public native Script_ emitAPPCall(byte[] scriptHash, boolean useTailCall);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Script_)) {
            return false;
        }
        Script_ that = (Script_)o;
        if (this.getName() == null) {
            if (that.getName() != null)
                return false;
        } else if (!this.getName().equals(that.getName()))
            return false;
        // Errors compare with Exception.equals, which for Throwable is identity unless a subclass
        // overrides it. Two scripts therefore match only with the same error object or both null.
        if (this.getError() == null) {
            if (that.getError() != null)
                return false;
        } else if (!this.getError().equals(that.getError()))
            return false;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getName(), getError()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Script_").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
