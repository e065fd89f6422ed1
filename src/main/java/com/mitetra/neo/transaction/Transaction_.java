package com.mitetra.neo.transaction;

import go.Seq;

import java.util.Arrays;

// Transaction_ represents a transaction that can be put into a block.
public final class Transaction_ implements Seq.Proxy {
    static {
        Transaction.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Decodes b for the given network through __NewTransactionFromBytes; unlike
     * Transaction.newTransactionFromBytes it declares no checked exception.
     */
    public Transaction_(long network, byte[] b) { this.refnum = __NewTransactionFromBytes(network, b); Seq.trackGoRef(refnum, this); }

    /**
     * Wraps an existing native handle.
     */
    Transaction_(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    private static native int __NewTransactionFromBytes(long network, byte[] b);

    // Version of transaction container, can't be more than 255.
    public final native byte getVersion();
    /**
     * Version is a Java byte, which is signed: a version of 255, such as DummyVersion, reads back
     * as -1; use v & 0xFF for the unsigned value.
     */
    public final native void setVersion(byte v);

    // SystemFee is fee that has to be burned for this transaction.
    public final native long getSystemFee();
    public final native void setSystemFee(long v);

    // NetworkFee is fee to be burned for the transaction to appear in the block.
    public final native long getNetworkFee();
    /**
     * Fees are signed longs; Transaction defines errors for values below zero. feePerByte divides
     * NetworkFee by size(), e.g. 1000 over 250 bytes gives 4.
     */
    public final native void setNetworkFee(long v);

    // Script is the VM script to run.
    public final native byte[] getScript();
    public final native void setScript(byte[] v);

    // Network is the id of the blockchain network.
    public final native long getNetwork();
    /**
     * Expected to hold Transaction.MainNet, Transaction.TestNet or another matching network id.
     */
    public final native void setNetwork(long v);

    // Trimmed indicates whether the transaction is trimmed.
    public final native boolean getTrimmed();
    public final native void setTrimmed(boolean v);

    // Bytes converts the transaction to a byte slice.
    public native byte[] bytes();

    // FeePerByte returns NetworkFee of the transaction divided by
    // its size.
    public native long feePerByte();

    // UnmarshalJSON implements the json Unmarshaler interface
    public native void unmarshalJSON(byte[] bytes) throws Exception;

    // MarshalJSON implements the json Marshaler interface
    public native byte[] marshalJSON() throws Exception;

    // HashString returns the transaction's hash as a string.
    public native String hashString();

    // Serialized returns the serialized transaction as a string.
    public native String serialized();

    // Size returns size of the transaction in bytes.
    public native long size();

    // GetSignedPart returns a part of transaction which must be signed.
    public native byte[] getSignedPart();

    /**
     * Compares version, both fees, script, network and trimmed; values reachable only through
     * bytes() or hashString() are not compared.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Transaction_)) {
            return false;
        }
        Transaction_ that = (Transaction_)o;
        if (this.getVersion() != that.getVersion()) {
            return false;
        }
        if (this.getSystemFee() != that.getSystemFee()) {
            return false;
        }
        if (this.getNetworkFee() != that.getNetworkFee()) {
            return false;
        }
        if (this.getScript() == null) {
            if (that.getScript() != null)
                return false;
        } else if (!Arrays.equals(this.getScript(), that.getScript()))
            return false;
        if (this.getNetwork() != that.getNetwork()) {
            return false;
        }
        if (this.getTrimmed() != that.getTrimmed()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Same fields as equals; primitives are boxed before hashing.
        return Arrays.deepHashCode(new Object[] {getVersion(), getSystemFee(), getNetworkFee(), getScript(), getNetwork(), getTrimmed()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Transaction_").append("{");
        b.append("Version:").append(getVersion()).append(",");
        b.append("SystemFee:").append(getSystemFee()).append(",");
        b.append("NetworkFee:").append(getNetworkFee()).append(",");
        // A byte array appended here shows its type and identity hash, not the script bytes.
        b.append("Script:").append(getScript()).append(",");
        b.append("Network:").append(getNetwork()).append(",");
        b.append("Trimmed:").append(getTrimmed()).append(",");
        return b.append("}").toString();
    }
}
