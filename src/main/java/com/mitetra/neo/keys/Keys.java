/*
 * Static native key functions: build public or private keys from a string, WIF, hex, bytes or from
 * nothing. They also sign strings or byte data with a private key, encrypt and decrypt a key under
 * a passphrase with scrypt costs n, r and p, and encode or decode WIF.
 */
package com.mitetra.neo.keys;

import com.mitetra.neo.address.Address;

import go.Seq;

public abstract class Keys {
    static {
        Seq.touch();
        // Address is initialised before this package's native setup, because the key bindings
        // depend on the address package.
        Address.touch();
        _init();
    }

    private Keys() {}

    public static native PublicKey newPublicKeyFromString(String s) throws Exception;
    public static native PrivKey newPrivateKeyFromWIF(String wif) throws Exception;
    public static native PrivKey newPrivateKeyFromHex(String h) throws Exception;
    public static native PrivKey newPrivateKeyFromBytes(byte[] b) throws Exception;
    public static native PrivKey newPrivateKey() throws Exception;
    public static native String signString(PrivKey pk, String data);
    public static native byte[] signData(PrivKey pk, byte[] data);
    public static native String neP2Encrypt(PrivKey pk, String passphrase, long n, long r, long p) throws Exception;
    public static native PrivKey neP2Decrypt(String encryptHex, String passphrase, long n, long r, long p) throws Exception;
    public static native String wifEncode(byte[] private_key) throws Exception;
    public static native WIF wifDecode(String wif) throws Exception;
    public static final long SignatureLen = 64;
    public static void touch() {}
    private static native void _init();
}
