// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies the natives of Address that the app calls, for N3 addresses (version 0x35).
package com.mitetra.neo.shadows;

import com.mitetra.neo.address.Address;
import io.neow3j.types.Hash160;
import io.neow3j.utils.AddressUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Address.class)
public class ShadowAddress {
    @Implementation
    protected static boolean isValid(String addr) {
        return AddressUtils.isValidAddress(addr);
    }

    /** The script hash in big-endian hex, without "0x"; throws on an invalid address. */
    @Implementation
    protected static String toScriptHash(String addr) throws Exception {
        return Hash160.fromAddress(addr).toString();
    }
}
