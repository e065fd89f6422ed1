// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies the natives of Keys that the app calls (N3 keys on secp256r1).
package com.mitetra.neo.shadows;

import com.mitetra.neo.keys.Keys;
import com.mitetra.neo.keys.PrivKey;
import io.neow3j.crypto.ECKeyPair;
import io.neow3j.crypto.Sign;
import io.neow3j.crypto.WIF;
import io.neow3j.utils.Numeric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Keys.class)
public class ShadowKeys {
    @Implementation
    protected static PrivKey newPrivateKeyFromWIF(String wif) throws Exception {
        return GoRefs.proxy(PrivKey.class, ECKeyPair.create(WIF.getPrivateKeyFromWIF(wif)));
    }

    /** ECDSA secp256r1 over SHA-256 of the UTF-8 bytes of data: r and s, 32 bytes each, in hex. */
    @Implementation
    protected static String signString(PrivKey pk, String data) {
        return Numeric.toHexStringNoPrefix(Sign.signMessage(data, GoRefs.<ECKeyPair>of(pk)).getConcatenated());
    }
}
