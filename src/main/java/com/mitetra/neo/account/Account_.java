/*
 * Java proxy for a Go account object that holds only a reference number tracked by Seq. Address,
 * contract and encrypted WIF are read and written through native accessors on each call. As a
 * result, equals, hashCode and toString query the Go side every time and compare those three
 * fields by value.
 */
package com.mitetra.neo.account;

import com.mitetra.neo.keys.PrivKey;

import go.Seq;

import java.util.Arrays;

public final class Account_ implements Seq.Proxy {
    private final int refnum;

    static {
        // Triggers Account's static block, so Seq and the native account bindings are ready before
        // any proxy is built.
        Account.touch();
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a reference number handed over from Go, and trackGoRef ties the Go object's lifetime
     * to this Java object.
     */
    Account_(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Asks the Go side for a new account, then adopts and tracks the returned reference number.
     */
    public Account_() {
        refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getAddress();
    public final native void setAddress(String v);

    public final native Contract getContract();
    public final native void setContract(Contract v);

    public final native String getEncryptedWIF();
    public final native void setEncryptedWIF(String v);

    public native PrivKey privateKey();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Account_)) {
            return false;
        }
        Account_ that = (Account_)o;
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();

        // Null-safe check: two null addresses match, but a null address never matches a non-null
        // one.
        if (thisAddress == null) {
            if (thatAddress != null) {
                return false;
            }
        } else if (!thisAddress.equals(thatAddress)) {
            return false;
        }

        Contract thisContract = this.getContract();
        Contract thatContract = that.getContract();

        if (thisContract == null) {
            if (thatContract != null) {
                return false;
            }
        } else if (!thisContract.equals(thatContract)) {
            return false;
        }

        String thisEncryptedWIF = this.getEncryptedWIF();
        String thatEncryptedWIF = that.getEncryptedWIF();

        if (thisEncryptedWIF == null) {
            if (thatEncryptedWIF != null) {
                return false;
            }
        } else if (!thisEncryptedWIF.equals(thatEncryptedWIF)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // Hashes the same three fields that equals compares, each fetched anew from Go, so equal
        // accounts hash alike.
        return Arrays.hashCode(new Object[] { getAddress(), getContract(), getEncryptedWIF() });
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Account_").append("{");
        b.append("Address:").append(getAddress()).append(",");
        b.append("Contract:").append(getContract()).append(",");
        b.append("EncryptedWIF:").append(getEncryptedWIF()).append(",");
        return b.append("}").toString();
    }

}
