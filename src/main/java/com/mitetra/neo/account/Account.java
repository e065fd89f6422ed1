/*
 * Static entry points into the Go account package: build an account from a WIF, an encrypted WIF
 * or a new key, encrypt or decrypt its key under a passphrase with scrypt costs n, r and p, and
 * sign a transaction with it.
 */
package com.mitetra.neo.account;

import com.mitetra.neo.keys.Keys;
import com.mitetra.neo.opcode.Opcode;
import com.mitetra.neo.transaction.Transaction;
import com.mitetra.neo.transaction.Transaction_;

import go.Seq;

// Account struct for tx signing
public abstract class Account {
    static {
        Seq.touch();
        Keys.touch();
        Opcode.touch();
        Transaction.touch();
        // Runs after the touches so that Seq and the key, opcode and transaction bindings are set
        // up before this package's own native setup.
        _init();
    }

    private Account() {}

    public static native Account_ fromWIF(String wif) throws Exception;
    public static native Account_ fromEncryptedWIF(String encryptedWIF, String passphrase, long n, long r, long p) throws Exception;
    public static native Account_ new_() throws Exception;
    public static native void decrypt(Account_ a, String passphrase, long n, long r, long p) throws Exception;
    public static native void encrypt(Account_ a, String passphrase, long n, long r, long p) throws Exception;
    public static native void signTx(Account_ m, Transaction_ tx) throws Exception;
    public static void touch() {}
    private static native void _init();
}
