/*
 * Builds a hex invocation script for one contract call. Callers set scriptHash, method and args,
 * directly or through the companion factories, then call serielize. It emits the args last to
 * first, then the argument count, a packing opcode, the method name, and a call opcode followed by
 * the byte-reversed script hash. Every helper appends to the shared result string, which serielize
 * clears first, so an instance can be serialized again.
 */
package com.mitetra.app.models

import com.mitetra.app.utils.CommonUtils
import com.mitetra.neo.hex.Hex
import com.mitetra.neo.neo2wallet.Neo2wallet
import java.math.BigDecimal
import java.math.BigInteger

class SmartContract {
    var scriptHash = ""
    var method = ""
    var args: ArrayList<Any> = ArrayList()

    private var result = ""

    fun serielize(useTailCall: Boolean = false): String {
        result = ""
        // Arguments are emitted last to first. Any unsupported type, such as a List, makes the
        // method return an empty string and drops what was already appended.
        for (i in args.size - 1 downTo 0) {
            val value = args[i]
            if (value is Double) {
                addDouble(value.toDouble())
            } else if (value is Float) {
                addFloat(value.toFloat())
            } else if (value is Int) {
                addBigDecimal(BigDecimal(value))
            } else if (value is Long) {
                addBigDecimal(BigDecimal(value))
            } else if (value is BigDecimal) {
                addBigDecimal(value)
            } else if (value is String) {
                addString(value)
            } else if (value is Boolean) {
                if (value) add(0x51) else add(0x00)
            } else {
                return ""
            }
        }

        // The argument count goes through the same number encoding, so three args take the 0x50 +
        // 3 branch.
        addBigDecimal(BigDecimal(args.size))

        add(0xc1)
        addString(Hex.fromString(method))

        if (useTailCall) {
            add(0x69, Hex.reverse(scriptHash))
        } else {
            add(0x67, Hex.reverse(scriptHash))
        }
        return result
    }

    /**
     * The Long overload length-prefixes arg via addString, while the Int overload below appends
     * arg raw. The call opcodes in serielize are Int literals, so the reversed hash gets no
     * prefix.
     */
    private fun add(op: Long, arg: String = "") {
        result += Hex.int2HexInt(op)

        if (arg.length > 0) {
            addString(arg)
        }
    }

    private fun add(op: Int, arg: String = "") {
        result += Hex.int2HexInt(op)

        if (arg.length > 0) {
            result += arg
        }
    }

    private fun addBigDecimal(value: BigDecimal) {
        // Small integers get one-byte forms: -1, 0, and 1 to 15 as 0x50 plus the value, so 5
        // becomes 0x55.
        if (value == BigDecimal(-1)) {
            add(0x4f)
            return
        }
        if (value == BigDecimal.ZERO) {
            add(0x00)
            return
        }
        if (value > BigDecimal.ZERO && value < BigDecimal(16)) {
            add(0x50 + value.toLong())
            return
        }

        // Larger values become little-endian two's-complement bytes after a byte count. Counts
        // above 0x4b also get a marker. stripTrailingZeros turns a scaled 150000000.0 into a plain
        // integer. Example: 128 gives 00 80, reversed to 80 00, so the output is 028000.
        val bytes = BigInteger(value.stripTrailingZeros().toPlainString()).toByteArray()
        bytes.reverse()

        val count = bytes.size
        val countBytes = BigInteger(count.toString()).toByteArray()
        countBytes.reverse()

        val prefix = if (count <= 0x4bL) {
            ""
        } else if (count <= 0xffL) {
            "4c"
        } else if (count <= 0xffffL) {
            "4d"
        } else {
            "4e"
        }

        val s = "$prefix${byteArrayToHex(countBytes)}${byteArrayToHex(bytes)}"

        result += s
    }

    private fun addDouble(value: Double) {
        val hex = Hex.toFixedNum(value, 8L)
        addString(hex)
    }

    private fun addFloat(value: Float) {
        val hex = Hex.toFixedNum(value.toDouble(), 8L)
        addString(hex)
    }

    /**
     * size is the byte count, reading value as two hex characters per byte. The prefix widens from
     * one to four count bytes as size grows.
     */
    private fun addString(value: String) {
        val size = value.length / 2

        if (size < 0x4bL) {
            result += Hex.fromInt(size.toLong(), 1L, false) + value
        } else if (size < 0x100L) {
            add(0x4c)
            result += Hex.fromInt(size.toLong(), 1L, true) + value
        } else if (size < 0x10000L) {
            add(0x4d)
            result += Hex.fromInt(size.toLong(), 2L, true) + value
        } else if (size < 0x100000000L) {
            add(0x4e)
            result += Hex.fromInt(size.toLong(), 4L, true) + value
        }
    }

    private fun byteArrayToHex(data: ByteArray): String {
        val sb = StringBuilder(data.size * 2)
        // %02x on a Byte prints negative values as two unsigned digits.
        for (b in data) sb.append(String.format("%02x", b))
        return sb.toString()
    }

    companion object {
        fun forNEP5(hash: String, from: String, to: String, value: String, decimals: Int = 8): SmartContract? {
            val smartContract = SmartContract()
            smartContract.scriptHash = hash
            smartContract.method = "transfer"
            // The amount is scaled to integer units, so "1.5" with 8 decimals gives 150000000.0.
            val intValue = (BigDecimal(value) * BigDecimal(10).pow(decimals))
            val fromH = Neo2wallet.addr2Script(from)
            val toH = Neo2wallet.addr2Script(to)
            // Both addresses must convert to 40 hex characters, or null is returned.
            if (fromH.length == 40 && toH.length == 40) {
                smartContract.args = arrayListOf(fromH, toH, intValue)
            } else {
                return null
            }
            return smartContract
        }

        fun forNFT(hash: String, from: String, to: String, value: Double, decimals: Int = 0, tokenId: String = ""): SmartContract? {
            val smartContract = SmartContract()
            smartContract.scriptHash = hash
            smartContract.method = "transfer"
            val fromH = Neo2wallet.addr2Script(from)
            val toH = Neo2wallet.addr2Script(to)
            if (fromH.length == 40 && toH.length == 40) {
                // A tokenId that is not an integer string returns null.
                val id = BigDecimal(tokenId.toBigIntegerOrNull() ?: return null)
                // With zero decimals only the recipient and id are passed; otherwise sender,
                // recipient, amount and id.
                if (decimals == 0) {
                    smartContract.args = arrayListOf(toH, id)
                } else {
                    smartContract.args = arrayListOf(fromH, toH, value, id)
                }
            } else {
                return null
            }

            return smartContract
        }

        /**
         * Nothing is checked, and the list is stored as given, so later changes to it affect
         * serialization.
         */
        fun invoke(method: String, hash: String, args: ArrayList<Any> ): SmartContract {
            CommonUtils.log(args.toString())
            val smartContract = SmartContract()
            smartContract.scriptHash = hash
            smartContract.method = method
            smartContract.args = args
            return smartContract
        }
    }
}
