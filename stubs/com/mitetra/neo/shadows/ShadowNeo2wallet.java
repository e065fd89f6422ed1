// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies the natives of Neo2wallet that the app calls, for Neo Legacy keys, addresses and NEP-2.
package com.mitetra.neo.shadows;

import com.mitetra.neo.neo2wallet.KeyStore;
import com.mitetra.neo.neo2wallet.Neo2wallet;
import io.neow3j.crypto.Base58;
import io.neow3j.crypto.ECKeyPair;
import io.neow3j.crypto.Hash;
import io.neow3j.crypto.Sign;
import io.neow3j.crypto.WIF;
import io.neow3j.utils.ArrayUtils;
import io.neow3j.utils.Numeric;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Arrays;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.SCrypt;
import org.bouncycastle.crypto.params.KeyParameter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Neo2wallet.class)
public class ShadowNeo2wallet {
    private static final byte[] NEP2_PREFIX = {0x01, 0x42, (byte) 0xe0};

    @Implementation protected static void _init() {}

    @Implementation
    protected static KeyStore new_(String password, long n, long r, long p) throws Exception {
        return keyStore(ECKeyPair.createEcKeyPair(), password, n, r, p);
    }

    @Implementation
    protected static KeyStore fromWIF(String wif, String password, long n, long r, long p) throws Exception {
        return keyStore(ECKeyPair.create(WIF.getPrivateKeyFromWIF(wif)), password, n, r, p);
    }

    @Implementation
    protected static KeyStore fromPrivateKey(String priv, String password, long n, long r, long p) throws Exception {
        return keyStore(ECKeyPair.create(Numeric.hexStringToByteArray(priv)), password, n, r, p);
    }

    /** Decrypts a NEP-2 key; throws on a malformed key, or on a wrong password (the address hash does not match). */
    @Implementation
    protected static KeyStore fromEncryptedKey(String ekey, String password, long n, long r, long p) throws Exception {
        byte[] b = Base58.base58CheckDecode(ekey);
        if (b.length != 39 || !Arrays.equals(Arrays.copyOf(b, 3), NEP2_PREFIX)) {
            throw new Exception("invalid NEP-2 key");
        }
        byte[] addressHash = Arrays.copyOfRange(b, 3, 7);
        byte[] dk = scrypt(password, addressHash, n, r, p);
        byte[] priv = aes(false, dk, Arrays.copyOfRange(b, 7, 39));
        for (int i = 0; i < 32; i++) priv[i] ^= dk[i];
        ECKeyPair kp = ECKeyPair.create(priv);
        if (!Arrays.equals(addressHash(kp), addressHash)) throw new Exception("password not valid");
        return ShadowKeyStore.wrap(kp, ekey);
    }

    @Implementation
    protected static String priv2Pub(String priv) {
        try {
            return ECKeyPair.create(Numeric.hexStringToByteArray(priv)).getPublicKey().getEncodedCompressedHex();
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Implementation
    protected static String wif2Priv(String wif) {
        try {
            return Numeric.toHexStringNoPrefix(WIF.getPrivateKeyFromWIF(wif));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** ECDSA secp256r1 over SHA-256 of the hex-decoded message: r and s, 32 bytes each, in hex. */
    @Implementation
    protected static String signature(String msg, String sk) {
        try {
            ECKeyPair kp = ECKeyPair.create(Numeric.hexStringToByteArray(sk));
            return Numeric.toHexStringNoPrefix(Sign.signHexMessage(msg, kp).getConcatenated());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The 20 script-hash bytes as the address holds them, or "" if addr is no Neo Legacy address. */
    @Implementation
    protected static String addr2Script(String addr) {
        byte[] h = scriptHash(addr);
        return h == null ? "" : Numeric.toHexStringNoPrefix(h);
    }

    static byte[] scriptHash(String addr) {
        try {
            byte[] b = Base58.base58CheckDecode(addr);
            return b.length == 21 && b[0] == 0x17 ? Arrays.copyOfRange(b, 1, 21) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Neo Legacy address: version 0x17 and the hash of the verification script 0x21 + key + 0xac. */
    static String address(ECKeyPair kp) {
        byte[] script = ArrayUtils.concatenate(
                ArrayUtils.concatenate((byte) 0x21, kp.getPublicKey().getEncoded(true)), (byte) 0xac);
        return Base58.base58CheckEncode(ArrayUtils.concatenate((byte) 0x17, Hash.sha256AndThenRipemd160(script)));
    }

    private static KeyStore keyStore(ECKeyPair kp, String password, long n, long r, long p) {
        byte[] addressHash = addressHash(kp);
        byte[] dk = scrypt(password, addressHash, n, r, p);
        byte[] x = kp.getPrivateKey().getBytes().clone();
        for (int i = 0; i < 32; i++) x[i] ^= dk[i];
        byte[] nep2 = ArrayUtils.concatenate(ArrayUtils.concatenate(NEP2_PREFIX, addressHash), aes(true, dk, x));
        return ShadowKeyStore.wrap(kp, Base58.base58CheckEncode(nep2));
    }

    private static byte[] addressHash(ECKeyPair kp) {
        return Arrays.copyOf(Hash.hash256(address(kp).getBytes(StandardCharsets.US_ASCII)), 4);
    }

    private static byte[] scrypt(String password, byte[] salt, long n, long r, long p) {
        byte[] pass = Normalizer.normalize(password, Normalizer.Form.NFC).getBytes(StandardCharsets.UTF_8);
        return SCrypt.generate(pass, salt, (int) n, (int) r, (int) p, 64);
    }

    /** AES-256-ECB of two blocks under the second half of dk. */
    private static byte[] aes(boolean encrypt, byte[] dk, byte[] in) {
        AESEngine aes = new AESEngine();
        aes.init(encrypt, new KeyParameter(dk, 32, 32));
        byte[] out = new byte[32];
        aes.processBlock(in, 0, out, 0);
        aes.processBlock(in, 16, out, 16);
        return out;
    }
}
