/*
 * Static native address helpers: turn big-endian 160-bit bytes into an address string, validate an
 * address, and derive its script hash.
 */
package com.mitetra.neo.address;

import go.Seq;

public abstract class Address {
    static {
        Seq.touch();
        _init();
    }

    private Address() {}

    public static native String uint160BytesBEToString(byte[] b);
    public static native boolean isValid(String addr);
    public static native String toScriptHash(String addr) throws Exception;
    public static void touch() {}
    private static native void _init();
}
