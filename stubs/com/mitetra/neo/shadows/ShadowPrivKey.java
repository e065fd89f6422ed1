// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies PrivKey.publicKey; the Go side of a PrivKey is its key pair.
package com.mitetra.neo.shadows;

import com.mitetra.neo.keys.PrivKey;
import com.mitetra.neo.keys.PublicKey;
import io.neow3j.crypto.ECKeyPair;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(PrivKey.class)
public class ShadowPrivKey {
    @RealObject private PrivKey real;

    @Implementation
    protected PublicKey publicKey() {
        return GoRefs.proxy(PublicKey.class, GoRefs.<ECKeyPair>of(real).getPublicKey());
    }
}
