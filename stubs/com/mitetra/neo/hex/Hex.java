// Stand-in for com.mitetra.neo.hex.Hex, a package of the native Neo wallet library (Go, gomobile) that
// is not in the tree. Written from the app's callers (TransactionModel, SmartContract, HomeRepository,
// MessageRepository, NeoSwapUtils): plain Java, no natives. go's int is Java's long; the int overloads
// take what the Kotlin callers pass as Int.
package com.mitetra.neo.hex;

import io.neow3j.crypto.Hash;
import io.neow3j.utils.Numeric;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public final class Hex {
    private Hex() {}

    /** Hex of the string's UTF-8 bytes. */
    public static String fromString(String s) {
        return Numeric.toHexStringNoPrefix(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Reverses the byte order of a hex string; a "0x" prefix is dropped. */
    public static String reverse(String hex) {
        String h = Numeric.cleanHexPrefix(hex);
        StringBuilder b = new StringBuilder(h.length());
        for (int i = h.length(); i >= 2; i -= 2) b.append(h, i - 2, i);
        return b.toString();
    }

    /** num as size bytes of hex, big-endian unless littleEndian. */
    public static String fromInt(long num, long size, boolean littleEndian) {
        String h = String.format("%0" + size * 2 + "x", num);
        return littleEndian ? reverse(h) : h;
    }

    public static String fromInt(int num, int size, boolean littleEndian) {
        return fromInt((long) num, size, littleEndian);
    }

    /** Neo's variable-length integer: one byte below 0xfd, else fd/fe/ff and 2/4/8 little-endian bytes. */
    public static String fromVarInt(long num) {
        if (num < 0xfd) return fromInt(num, 1, false);
        if (num <= 0xffff) return "fd" + fromInt(num, 2, true);
        if (num <= 0xffffffffL) return "fe" + fromInt(num, 4, true);
        return "ff" + fromInt(num, 8, true);
    }

    /** Fixed8: num times 10^8, rounded, as size little-endian bytes. */
    public static String toFixedNum(double num, long size) {
        long fixed8 = BigDecimal.valueOf(num).movePointRight(8).setScale(0, RoundingMode.HALF_UP).longValue();
        return fromInt(fixed8, size, true);
    }

    /** num in hex, with a leading 0 to an even length (one opcode byte for the callers). */
    public static String int2HexInt(long num) {
        String h = Long.toHexString(num);
        return h.length() % 2 == 0 ? h : "0" + h;
    }

    public static String int2HexInt(int num) {
        return int2HexInt((long) num);
    }

    /** SHA256(SHA256(bytes of hex)), byte-reversed: a Neo Legacy transaction id. */
    public static String hash256(String hex) {
        return reverse(Numeric.toHexStringNoPrefix(Hash.hash256(Numeric.hexStringToByteArray(hex))));
    }
}
