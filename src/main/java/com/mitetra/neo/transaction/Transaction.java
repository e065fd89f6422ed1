package com.mitetra.neo.transaction;

import com.mitetra.neo.address.Address;
import com.mitetra.neo.keys.Keys;

import go.Seq;

public abstract class Transaction {
    static {
        // Seq loads the shared libraries, then Keys and Address initialize before this package's
        // own native _init.
        Seq.touch(); // for loading the shared libraries
        Keys.touch();
        Address.touch();
        _init();
    }

    private Transaction() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    /**
     * Limits are compile-time constants; callers inline them, so a change needs recompiling
     * dependents.
     */
    public static final long MaxAttributes = 16;

    /**
     * 102400 bytes is 100 * 1024.
     */
    public static final long MaxTransactionSize = 102400;

    public static final long MaxValidUntilBlockIncrement = 5760;

    public static final long NotaryServiceFeePerKey = 10000000;

    /**
     * Network ids, passed as network to new_ and newTransactionFromBytes, and as netId to
     * Nep5.createNEP5Transfer.
     */
    public static final long MainNet = 860833102;

    public static final long TestNet = 877933390;

    /**
     * 65535 is 2^16 - 1, the largest unsigned 16-bit value.
     */
    public static final long MaxScriptLength = 65535;

    public static final long MaxInvocationScript = 1024;

    public static final long MaxVerificationScript = 1024;

    // DummyVersion is a reserved version for dummy transactions. It's forbidden
    // to send transactions with such version to the network. This transaction
    // might be used as a fake/dummy one.
    public static final long DummyVersion = 255;

    // MaxOracleResultSize is the maximum OracleResponse result size in bytes.
    public static final long MaxOracleResultSize = 65535;

    // ReservedUpperBound is the upper bound of transaction attributes reserved for
    // private use.
    public static final long ReservedUpperBound = 255;

    // ReservedLowerBound is the lower bound of transaction attributes reserved for
    // private use.
    public static final long ReservedLowerBound = 224;

    /**
     * Error values live on the native side; each setter replaces the instance its getter returns,
     * which matters to code comparing errors by identity.
     */
    public static native Exception getErrEmptySigners();
    public static native void setErrEmptySigners(Exception v);

    public static native Exception getErrNonUniqueSigners();
    public static native void setErrNonUniqueSigners(Exception v);

    public static native Exception getErrInvalidAttribute();
    public static native void setErrInvalidAttribute(Exception v);

    public static native Exception getErrInvalidWitnessNum();
    public static native void setErrInvalidWitnessNum(Exception v);

    public static native Exception getErrInvalidResult();
    public static native void setErrInvalidResult(Exception v);

    public static native Exception getErrInvalidResponseCode();
    public static native void setErrInvalidResponseCode(Exception v);

    /**
     * Used for negative values of the signed long fee fields on Transaction_.
     */
    public static native Exception getErrNegativeSystemFee();
    public static native void setErrNegativeSystemFee(Exception v);

    public static native Exception getErrNegativeNetworkFee();
    public static native void setErrNegativeNetworkFee(Exception v);

    public static native Exception getErrInvalidVersion();
    public static native void setErrInvalidVersion(Exception v);

    public static native Exception getErrEmptyScript();
    public static native void setErrEmptyScript(Exception v);

    public static native Exception getErrTooBigFees();
    public static native void setErrTooBigFees(Exception v);

    /**
     * NewTransactionFromBytes decodes a transaction from the given byte slice
     * into a new Transaction instance.
     * @param network the id of the blockchain network, should be set to the correct blockchain network
     * @param b byte sequence describe the transaction
     */
    public static native Transaction_ newTransactionFromBytes(long network, byte[] b) throws Exception;

    /**
     * NewTransaction returns a new transaction containing the specified
     * instructions as a script.
     * @param network the id of the blockchain network, should be set to the correct blockchain network
     * @param script the transaction script
     */
    public static native Transaction_ new_(long network, byte[] script, long validUntilBlock);

    /**
     * GetFeesScriptBase64 returns the fee script encoded as base64.
     */
    public static native String getFeesScriptBase64();
}
