package com.mitetra.neo.neo2wallet;

import go.Seq;

/**
 * Neo2wallet is a compact neo wallet toolkit
 */
public abstract class Neo2wallet {
    static {
        // Seq.touch must come before _init, because _init is native and would throw
        // UnsatisfiedLinkError unless the shared libraries are already loaded.
        Seq.touch(); // for loading the shared libraries
        // Runs once, when the class is first used; KeyStore reaches this block through touch
        // before any of its own native calls.
        _init();
    }

    /**
     * Abstract with a private constructor, so the class is used only through its static methods.
     */
    private Neo2wallet() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    /**
     * Called only from the static block above, after the libraries are loaded.
     */
    private static native void _init();

    /**
     * New returns a KeyStore of the encrypted private key
     * <b>password</b> the password of the wallet
     * <b>N</b> is the CPU Cost parameter of Scrypt encryption algorithm
     * <b>r</b> is the RAM Cost parameter of Scrypt encryption algorithm
     * <b>p</b> is the Parallelization parameter of Scrypt encryption algorithm
     */
    public static native KeyStore new_(String password, long N, long r, long p) throws Exception;

    /**
     * FromPrivateKey returns a KeyStore of the encrypted private key
     * <b>privateKey</b> the private key of a wallet, hex string
     * <b>password</b> the password of the wallet
     * <b>N</b> is the CPU Cost parameter of Scrypt encryption algorithm
     * <b>r</b> is the RAM Cost parameter of Scrypt encryption algorithm
     * <b>p</b> is the Parallelization parameter of Scrypt encryption algorithm
     */
    public static native KeyStore fromPrivateKey(String privateKey, String password, long N, long r, long p) throws Exception;

    /**
     * FromWIF returns a KeyStore of the encrypted private key
     * <b>wif</b> the wallet import format of your wallet
     * <b>password</b> the password of the wallet
     * <b>N</b> is the CPU Cost parameter of Scrypt encryption algorithm
     * <b>r</b> is the RAM Cost parameter of Scrypt encryption algorithm
     * <b>p</b> is the Parallelization parameter of Scrypt encryption algorithm
     */
    public static native KeyStore fromWIF(String wif, String password, long N, long r, long p) throws Exception;

    /**
     * FromEncryptedKey returns a KeyStore of the encrypted private key
     * <b>ekey</b> is the hex encoded encrypted string of your private key
     * <b>password</b> the password of the wallet
     * <b>N</b> is the CPU Cost parameter of Scrypt encryption algorithm
     * <b>r</b> is the RAM Cost parameter of Scrypt encryption algorithm
     * <b>p</b> is the Parallelization parameter of Scrypt encryption algorithm
     */
    public static native KeyStore fromEncryptedKey(String ekey, String password, long N, long r, long p) throws Exception;

    /**
     * Priv2Pub translates the private key into the public key
     * <b>priv</b> is the hex encoded private key of your wallet
     */
    public static native String priv2Pub(String priv);

    /**
     * WIF2Priv translates WIF into private key
     * <b>wif</b> wallet import format of your wallet
     */
    public static native String wif2Priv(String wif);

    /**
     * Hash256 returns double sha256
     */
    public static native byte[] hash256(byte[] bytes);

    /**
     * Sha256 returns sha256
     */
    public static native byte[] sha256(byte[] bytes);

    /**
     * Signature signs a message with a privatekey
     */
    public static native String signature(String msg, String sk);

    /**
     * Addr2Script converts an address into its script hash
     */
    public static native String addr2Script(String addr);
}
