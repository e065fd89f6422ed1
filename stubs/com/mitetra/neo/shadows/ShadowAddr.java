// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies Addr.checkAddress, true for a Neo Legacy address (Base58Check, 21 bytes, version 0x17).
package com.mitetra.neo.shadows;

import com.mitetra.neo.addr.Addr;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Addr.class)
public class ShadowAddr {
    @Implementation
    protected static boolean checkAddress(String addr) {
        return ShadowNeo2wallet.scriptHash(addr) != null;
    }
}
