package com.mitetra.neo.opcode;

import go.Seq;

public abstract class Opcode {
    static {
        Seq.touch(); // for loading the shared libraries
        // Declares no members, so touching this class only loads and initializes its package.
        _init();
    }

    private Opcode() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();
}
