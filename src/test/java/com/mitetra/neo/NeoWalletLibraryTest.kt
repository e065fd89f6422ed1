/*
 * Exercises the Neo wallet key library through its binding classes. Neo2wallet converts between
 * WIF, private key, public key, NEP-2 encrypted key and Neo Legacy address. Address and Addr
 * validate and hash addresses of each chain. Keys and Neo2wallet sign messages whose signatures
 * neow3j's Sign must verify, and Hex builds the hex fields used in transactions. Fixed vectors pin
 * exact outputs, round trips check that encryption and decryption agree, and the empty-string
 * results of bad input are pinned as the values callers fall back on.
 */
package com.mitetra.neo

import com.mitetra.neo.addr.Addr
import com.mitetra.neo.address.Address
import com.mitetra.neo.hex.Hex
import com.mitetra.neo.keys.Keys
import com.mitetra.neo.neo2wallet.KeyStore
import com.mitetra.neo.neo2wallet.Neo2wallet
import io.neow3j.crypto.ECKeyPair
import io.neow3j.crypto.Sign
import io.neow3j.utils.Numeric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet library's binding classes, run through the shadows named in robolectric.properties. */
@RunWith(RobolectricTestRunner::class)
class NeoWalletLibraryTest {
    // The NEP-2 standard's test vector (no EC multiply, scrypt N=16384 r=8 p=8).
    private val priv = "cbf4b9f70470856bb4f40f80b87edb90865997ffee6df315ab166d713af433a5"
    /**
     * The WIF, address, passphrase and encrypted key below all belong to the private key above, so
     * each conversion can be checked against another.
     */
    private val wif = "L44B5gGEpqEDRS9vVPz7QT35jcBG2r3CZwSwQ4fCewXAhAhqGVpP"
    private val address = "AStZHy8E6StCqYQbzMqi4poH7YNDHQKxvt"
    private val pass = "TestingOneTwoThree"
    private val nep2 = "6PYVPVe1fQznphjbUxXP9KZJqPMVnVwCx5s5pr5axRJ8uHkMtZg97eT5kL"

    @Test
    fun wifGivesItsLegacyAddressKeyAndNep2() {
        // The three numbers are scrypt's N, r and p, matching the vector's 16384, 8 and 8; other
        // values would give a different encrypted key.
        val ks = Neo2wallet.fromWIF(wif, pass, 16384, 8, 8)
        assertEquals(address, ks.address)
        assertEquals(priv, ks.privateKey)
        assertEquals(wif, ks.wif)
        // key holds the NEP-2 encrypted form, which must equal the vector character for character.
        assertEquals(nep2, ks.key)
        assertEquals(Neo2wallet.priv2Pub(priv), ks.publicKey)
        // wif2Priv on its own must agree with the private key the key store derived.
        assertEquals(priv, Neo2wallet.wif2Priv(wif))
    }

    @Test
    fun nep2DecryptsBackAndAWrongPasswordThrows() {
        // Decrypting the vector's encrypted key with the same scrypt settings must rebuild the
        // same address and WIF.
        val ks = Neo2wallet.fromEncryptedKey(nep2, pass, 16384, 8, 8)
        assertEquals(address, ks.address)
        assertEquals(wif, ks.wif)
        // A freshly generated key is encrypted and then decrypted with pw; equal WIFs show the
        // round trip loses nothing beyond the fixed vector too.
        val fresh = Neo2wallet.new_("pw", 16384, 8, 8)
        assertEquals(fresh.wif, Neo2wallet.fromEncryptedKey(fresh.key, "pw", 16384, 8, 8).wif)
        try {
            // A passphrase that differs in one word must make decryption throw rather than return
            // some other key.
            Neo2wallet.fromEncryptedKey(nep2, "TestingOneTwoFour", 16384, 8, 8)
            fail("wrong password accepted")
        } catch (expected: Exception) {
        }
        // what the callers fall back to on that throw: WalletLoginActivity reads an empty address
        assertEquals("", KeyStore().address)
    }

    @Test
    fun addressesOfEachChainAndTheirScriptHashes() {
        // public vector: ALq7AW... holds the script hash 3775...f0ce
        assertEquals("3775292229eccdf904f16fff8e83e7cffdc0f0ce",
            Neo2wallet.addr2Script("ALq7AWrhAueN6mJNqk6FHJjnsEoPRytLdW"))
        // the N3 NEO contract: 0xef4073a0f2b305a38ec4050e4d3d28bc40ea63f5
        val n3 = "NiHURyS83nX2mpxtA7xq84cGxVbHojj5Wc"
        // toScriptHash gives the hash as plain hex without the 0x prefix, in the same byte order
        // as the contract hash written above.
        assertEquals("ef4073a0f2b305a38ec4050e4d3d28bc40ea63f5", Address.toScriptHash(n3))
        // Each chain's validator accepts its own address, and by the next line rejects the other
        // chain's.
        assertTrue(Addr.checkAddress(address) && Address.isValid(n3))
        assertFalse(Addr.checkAddress(n3) || Address.isValid(address))
        // addr2Script answers an N3 address with an empty string, while Address.toScriptHash
        // throws on a Legacy address instead.
        assertEquals("", Neo2wallet.addr2Script(n3))
        try {
            Address.toScriptHash(address)
            fail("a Neo Legacy address taken for N3")
        } catch (expected: Exception) {
        }
    }

    @Test
    fun signaturesVerifyUnderTheirPublicKey() {
        // The public key comes from this library but the check uses neow3j, so a signature passes
        // only if both sides agree on the key format.
        val pub = ECKeyPair.ECPublicKey(Neo2wallet.priv2Pub(priv))
        // fromString turns the text into the hex of its bytes; Numeric.hexStringToByteArray turns
        // it back into the bytes that were signed.
        val msg = Hex.fromString("address-1700000000-token")
        // signature returns hex, which fromByteArray splits into the signature's parts for neow3j.
        val sig = Sign.SignatureData.fromByteArray(Numeric.hexStringToByteArray(Neo2wallet.signature(msg, priv)))
        assertTrue(Sign.verifySignature(Numeric.hexStringToByteArray(msg), sig, pub))
        // Appending one zero byte changes the message, so the same signature must now fail.
        assertFalse(Sign.verifySignature(Numeric.hexStringToByteArray(msg + "00"), sig, pub))

        val pk = Keys.newPrivateKeyFromWIF(wif)
        // Going from the WIF through Keys must reach the same compressed public key as priv2Pub.
        assertEquals(Neo2wallet.priv2Pub(priv), pk.publicKey().compressedPublicKey())
        // signString signs the bytes of the string itself, which is why the check passes
        // toByteArray of the same JSON text.
        val n3sig = Numeric.hexStringToByteArray(Keys.signString(pk, "{\"nonce\":\"n\"}"))
        assertTrue(Sign.verifySignature("{\"nonce\":\"n\"}".toByteArray(), Sign.SignatureData.fromByteArray(n3sig),
            pub))
    }

    @Test
    fun badInputGivesEmptyStrings() {
        // MessageRepository signs with the WIF "" when no wallet is stored
        assertEquals("", Neo2wallet.wif2Priv(""))
        // Each helper maps empty or malformed input to an empty string instead of throwing.
        assertEquals("", Neo2wallet.priv2Pub(""))
        assertEquals("", Neo2wallet.signature("00", ""))
        // This is the Legacy vector address with its last character changed, so its checksum fails
        // and no script hash comes back.
        assertEquals("", Neo2wallet.addr2Script("AStZHy8E6StCqYQbzMqi4poH7YNDHQKxvu"))
    }

    @Test
    fun hexEncodesAsTheTransactionCallersUseIt() {
        val type: Int = 0xd1
        val op: Long = 0x55
        // fromInt with false writes big-endian, so 0xd1 in one byte is d1.
        assertEquals("d1", Hex.fromInt(type, 1, false))
        // 2 in two bytes is 0002 big-endian, and reverse swaps the byte order to 0200.
        assertEquals("0200", Hex.reverse(Hex.fromInt(2, 2, false)))
        // With true the bytes come out little-endian, so 16 in two bytes is 1000.
        assertEquals("1000", Hex.fromInt(16L, 2L, true))
        // Var-ints: a value below 0xfd takes one byte; 0xfd takes the fd prefix plus two
        // little-endian bytes; 0x10000 takes fe plus the four bytes 00000100.
        assertEquals("fc" + "fdfd00" + "fe00000100",
            Hex.fromVarInt(0xfc) + Hex.fromVarInt(0xfd) + Hex.fromVarInt(0x10000))
        // 0.29 with 8 decimals is 29,000,000, hex 01ba8140, written as eight little-endian bytes.
        assertEquals("4081ba0100000000", Hex.toFixedNum(0.29, 8))
        // int2HexInt gives a single byte for both values: 0x55 stays 55 and 12 becomes 0c.
        assertEquals("55" + "0c", Hex.int2HexInt(op) + Hex.int2HexInt(12))
        // Pins the hash of empty input, so any change in the hashing or its byte order shows up
        // here.
        assertEquals("56944c5d3f98413ef45cf54545538103cc9f298e0575820ad3591376e2e0f65d", Hex.hash256(""))
    }
}
