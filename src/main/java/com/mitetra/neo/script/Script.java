/*
 * Collects virtual machine opcode values as long constants and exposes three static native calls:
 * new_ creates a Script_ builder, tokenIDToByteStr turns a token id into a string, and hash hashes
 * raw script bytes. The static block loads the shared libraries through Seq.touch and then runs
 * _init, so it must finish before any native method of this package runs. Op and Script_ call
 * touch in their own static blocks to force it.
 */
package com.mitetra.neo.script;

import go.Seq;

public abstract class Script {
    static {
        // Loading comes first because _init is itself native and needs the libraries present.
        Seq.touch(); // for loading the shared libraries
        _init();
    }

    private Script() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    /**
     * The flow-control opcodes run consecutively from NOP at 97 to TAILCALL at 105, and the
     * alt-stack ones follow at 106 to 108.
     */
    public static final long NOP = 97L;

    public static final long JMP = 98L;

    public static final long JMPIF = 99L;

    public static final long JMPIFNOT = 100L;

    public static final long CALL = 101L;

    public static final long RET = 102L;

    public static final long APPCALL = 103L;

    public static final long SYSCALL = 104L;

    public static final long TAILCALL = 105L;

    public static final long DUPFROMALTSTACK = 106L;

    public static final long TOALTSTACK = 107L;

    public static final long FROMALTSTACK = 108L;

    public static final long XDROP = 109L;

    /**
     * XDROP is 109 and XSWAP jumps to 114, so 110 to 113 have no constant here. Similar gaps
     * follow EQUAL, SIGN, NUMEQUAL and WITHIN, and lie between the hashing, signature and array
     * groups.
     */
    public static final long XSWAP = 114L;

    public static final long XTUCK = 115L;

    public static final long DEPTH = 116L;

    public static final long DROP = 117L;

    public static final long DUP = 118L;

    public static final long NIP = 119L;

    public static final long OVER = 120L;

    public static final long PICK = 121L;

    public static final long ROLL = 122L;

    public static final long ROT = 123L;

    public static final long SWAP = 124L;

    public static final long TUCK = 125L;

    public static final long CAT = 126L;

    public static final long SUBSTR = 127L;

    public static final long LEFT = 128L;

    public static final long RIGHT = 129L;

    public static final long SIZE = 130L;

    public static final long INVERT = 131L;

    public static final long AND = 132L;

    public static final long OR = 133L;

    public static final long XOR = 134L;

    public static final long EQUAL = 135L;

    public static final long INC = 139L;

    public static final long DEC = 140L;

    public static final long SIGN = 141L;

    public static final long NEGATE = 143L;

    public static final long ABS = 144L;

    public static final long NOT = 145L;

    public static final long NZ = 146L;

    public static final long ADD = 147L;

    public static final long SUB = 148L;

    public static final long MUL = 149L;

    public static final long DIV = 150L;

    public static final long MOD = 151L;

    public static final long SHL = 152L;

    public static final long SHR = 153L;

    public static final long BOOLAND = 154L;

    public static final long BOOLOR = 155L;

    public static final long NUMEQUAL = 156L;

    public static final long NUMNOTEQUAL = 158L;

    public static final long LT = 159L;

    public static final long GT = 160L;

    public static final long LTE = 161L;

    public static final long GTE = 162L;

    public static final long MIN = 163L;

    public static final long MAX = 164L;

    public static final long WITHIN = 165L;

    public static final long SHA1 = 167L;

    public static final long SHA256 = 168L;

    public static final long HASH160 = 169L;

    public static final long HASH256 = 170L;

    public static final long CHECKSIG = 172L;

    public static final long CHECKMULTISIG = 174L;

    public static final long ARRAYSIZE = 192L;

    public static final long PACK = 193L;

    public static final long UNPACK = 194L;

    public static final long PICKITEM = 195L;

    public static final long SETITEM = 196L;

    public static final long NEWARRAY = 197L;

    public static final long NEWSTRUCT = 198L;

    public static final long THROW = 240L;

    public static final long THROWIFNOT = 241L;

    /**
     * PUSHM1 is 79 and 80 has no constant. PUSH1 at 81 starts the run where PUSHn equals 80 plus
     * n, so PUSH16 is 96.
     */
    public static final long PUSHM1 = 79L;

    public static final long PUSH1 = 81L;

    /**
     * PUSHT shares 81 with PUSH1, so comparing an opcode against either gives the same result, and
     * the value alone cannot tell which name was meant.
     */
    public static final long PUSHT = 81L;

    public static final long PUSH2 = 82L;

    public static final long PUSH3 = 83L;

    public static final long PUSH4 = 84L;

    public static final long PUSH5 = 85L;

    public static final long PUSH6 = 86L;

    public static final long PUSH7 = 87L;

    public static final long PUSH8 = 88L;

    public static final long PUSH9 = 89L;

    public static final long PUSH10 = 90L;

    public static final long PUSH11 = 91L;

    public static final long PUSH12 = 92L;

    public static final long PUSH13 = 93L;

    public static final long PUSH14 = 94L;

    public static final long PUSH15 = 95L;

    public static final long PUSH16 = 96L;

    /**
     * PUSHBYTES1 and PUSHBYTES75 mark the ends of the range 1 to 75, and the values between have
     * no constant of their own. PUSHDATA1, PUSHDATA2 and PUSHDATA4 continue at 76, 77 and 78.
     */
    public static final long PUSHBYTES1 = 1L;

    public static final long PUSHBYTES75 = 75L;

    public static final long PUSHDATA1 = 76L;

    public static final long PUSHDATA2 = 77L;

    public static final long PUSHDATA4 = 78L;

    // New returns a new empty script
    public static native Script_ new_(String api);

    // TokenIDToByteStr converts from token id to string of token id
    public static native String tokenIDToByteStr(long id);

    // Hash returns a hash of the given script
    public static native byte[] hash(byte[] data);
}
