/*
 * A single static native check of whether an address string is valid, available once Seq is
 * initialised.
 */
package com.mitetra.neo.addr;

import go.Seq;

public abstract class Addr {
    static {
        Seq.touch();
        _init();
    }

    private Addr() {}

    public static native boolean checkAddress(String addr);
    public static void touch() {}
    private static native void _init();
}
