// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies PublicKey.compressedPublicKey (33 bytes, 02/03 and X, in hex).
package com.mitetra.neo.shadows;

import com.mitetra.neo.keys.PublicKey;
import io.neow3j.crypto.ECKeyPair.ECPublicKey;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(PublicKey.class)
public class ShadowPublicKey {
    @RealObject private PublicKey real;

    @Implementation
    protected String compressedPublicKey() {
        return GoRefs.<ECPublicKey>of(real).getEncodedCompressedHex();
    }
}
