// Part of the stand-in for the native Neo wallet library (Go, gomobile), which is not in the tree:
// supplies the natives of the KeyStore proxy that the app calls. The Go side holds the key pair and
// the NEP-2 key; an empty store (the no-argument constructor) answers "" everywhere.
package com.mitetra.neo.shadows;

import com.mitetra.neo.neo2wallet.KeyStore;
import io.neow3j.crypto.ECKeyPair;
import io.neow3j.utils.Numeric;
import java.util.function.Function;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(KeyStore.class)
public class ShadowKeyStore {
    private static final class Store {
        final ECKeyPair kp;
        final String key;

        Store(ECKeyPair kp, String key) {
            this.kp = kp;
            this.key = key;
        }
    }

    @RealObject private KeyStore real;

    static KeyStore wrap(ECKeyPair kp, String nep2) {
        return GoRefs.proxy(KeyStore.class, new Store(kp, nep2));
    }

    @Implementation protected static int __New() { return GoRefs.add(new Store(null, "")); }

    @Implementation protected String getAddress() { return of(ShadowNeo2wallet::address); }
    @Implementation protected String getKey() { return GoRefs.<Store>of(real).key; }
    @Implementation protected String getPublicKey() { return of(kp -> kp.getPublicKey().getEncodedCompressedHex()); }
    @Implementation protected String getWIF() { return of(ECKeyPair::exportAsWIF); }
    @Implementation
    protected String getPrivateKey() { return of(kp -> Numeric.toHexStringNoPrefix(kp.getPrivateKey().getBytes())); }

    private String of(Function<ECKeyPair, String> f) {
        ECKeyPair kp = GoRefs.<Store>of(real).kp;
        return kp == null ? "" : f.apply(kp);
    }
}
