package com.mitetra.neo.nep5;

import com.mitetra.neo.address.Address;
import com.mitetra.neo.keys.Keys;
import com.mitetra.neo.opcode.Opcode;
import com.mitetra.neo.transaction.Transaction;
import com.mitetra.neo.transaction.Transaction_;

import go.Seq;

/**
 * Holds static entry points only; the class is abstract and cannot be instantiated.
 */
public abstract class Nep5 {
    static {
        Seq.touch(); // for loading the shared libraries
        // Address, Keys, Opcode and Transaction are initialized before _init, so the packages this
        // one builds on are ready; createNEP5Transfer returns a Transaction_.
        Address.touch();
        Keys.touch();
        Opcode.touch();
        Transaction.touch();
        _init();
    }

    private Nep5() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    /**
     * Compile-time constant: callers get 32768 (1 << 15) inlined and need recompiling if it
     * changes.
     */
    public static final long ECDSAVerifyPrice = 32768L;

    /**
     * CreateNEP5Transfer creates a transaction for the transfer of nep5
     * @param netId the id of mainNet or testNet
     * @param scriptHash the nep5 asset id of an asset
     * @param amount the amount of nep5 you want to transfer
     * @param netFee the network fee
     * @param sysFee the system fee
     * @param blockHeight transaction expiration time
     * @param to the other side of the transaction
     */
    public static native Transaction_ createNEP5Transfer(long netId, String scriptHash, long amount, long netFee, long sysFee, long blockHeight, String to) throws Exception;

    /**
     * CreateScriptHex returns the code after assembling
     * @param scriptHash your asset number
     * @param from your address
     * @param to the other side of the transaction
     * @param amount the amount of nep5 you want to transfer
     */
    public static native String createScriptHex(String scriptHash, String from, String to, long amount) throws Exception;
}
