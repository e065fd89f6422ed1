/*
 * Stands in for the NEO nodes the app and neow3j talk to over JSON-RPC: an N3 node and a Neo Legacy
 * node. Not a blockchain: a small state loaded from data/node.json (balances, height, candidates
 * and votes, contract storage, NNS names, NFT owners, Neo Legacy UTXOs and claims), changed by the
 * transactions sent to it. Each sent N3 transaction makes a new block, followed by an empty one;
 * each Neo Legacy one makes a block of its own.
 */
package com.mitetra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.neow3j.crypto.Base58
import io.neow3j.script.InteropService
import io.neow3j.script.OpCode
import io.neow3j.serialization.NeoSerializableInterface
import io.neow3j.transaction.Transaction
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64

class NeoNode(data: JsonObject) {

    /** An answer with a JSON-RPC error. */
    class RpcError(val code: Int, message: String) : Exception(message)

    /** A Struct stack item (native contracts answer records as Structs, lists as Arrays). */
    private class Struct(val items: List<Any?>)

    private class Outcome(val halt: Boolean, val stack: List<Any?>, val notifications: JsonArray, val exception: String?)

    companion object {
        const val NEO = "0xef4073a0f2b305a38ec4050e4d3d28bc40ea63f5"
        const val GAS = "0xd2a4cff31913016155e38e474a2c06d08be276cf"
        const val POLICY = "0xcc5e4edd9f5f8dba8bb65734541df7a1c081c67b"
        const val NNS = "0x50ac1c37690cc2cfc594472833cf57505d5f46de"
        const val NEO2_NEO = "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b"
        const val NEO2_GAS = "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
        private const val MS_PER_BLOCK = 15000L
        private val CONTRACT_CALL = Numeric.hexStringToByteArray(InteropService.SYSTEM_CONTRACT_CALL.hash)

        fun hash(address: String): String = "0x" + Hash160.fromAddress(address).toString()
        fun address(hash: String): String = Hash160(hash).toAddress()
        private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)
        private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
    }

    private val n3 = data.getAsJsonObject("n3")
    private val neo2 = data.getAsJsonObject("neo2")
    val network = n3["network"].asLong
    var height = n3["height"].asLong
    /** The height when started: blocks from it on hold the transactions sent to this node. */
    val startHeight = height
    private val genesisTime = n3["time"].asLong - height * MS_PER_BLOCK
    val committeeSize = n3["committee_size"].asInt
    val validatorsCount = n3["validators_count"].asInt
    private val gasPerNeoBlock = n3["gas_per_neo_block"].asBigInteger
    val tokens = n3.getAsJsonObject("tokens")
    private val balances = HashMap<String, HashMap<String, BigInteger>>()
    private val unclaimed = HashMap<String, BigInteger>()
    private val settledAt = HashMap<String, Long>()
    private val candidates = LinkedHashMap<String, JsonObject>()
    private val votes = HashMap<String, String>()
    private val storage = HashMap<String, HashMap<String, String>>()
    private val nns = HashMap<String, String>()
    private val nfts = HashMap<String, HashMap<String, String>>()
    private val txs = LinkedHashMap<String, JsonObject>()
    private val logs = HashMap<String, JsonObject>()
    private val blockTxs = HashMap<Long, String>()
    private val blockTimes = HashMap<Long, Long>()

    /** N3 transfers, oldest first, as the backend lists them: txid, contract, from, to, amount (raw), block_index, block_time, token_id. */
    val transfers = ArrayList<JsonObject>()

    var neo2Height = neo2["height"].asLong
    private val claimable = HashMap<String, JsonArray>()
    /** Hashes of the Neo Legacy transactions received, with 0x. */
    val neo2Txs = LinkedHashSet<String>()
    /**
     * Neo Legacy outputs, the data's and those of the transactions received: address, asset_id,
     * txid, n, value, and on NEO the GAS it has made that is not yet claimable ("unavailable").
     */
    private val neo2Outputs = ArrayList<JsonObject>()
    /** The outputs the received Neo Legacy transactions spent, as "txid:n" (txid without 0x). */
    val neo2Spent = HashSet<String>()
    /** The received Neo Legacy transactions as the backend lists them: id, txid, type, block_index, block_time, fees, size, vin, vout, nep5. */
    val neo2Records = ArrayList<JsonObject>()
    /** NFT transfers of the received Neo Legacy transactions: id, txid, asset_id, token_id, from, to, amount, net_fee, block_index, block_time. */
    val neo2NftTransfers = ArrayList<JsonObject>()

    /** A Neo Legacy transaction as read: its signer, the inputs it spends ("txid:n"), its outputs (address, asset_id, value), the contract calls of its script. */
    private class Neo2Tx(val hash: String, val type: Int, val signer: String?, val inputs: List<String>, val outputs: List<JsonObject>, val calls: List<Triple<String, String, List<Any>>>)

    init {
        for ((address, assets) in n3.getAsJsonObject("accounts").entrySet()) {
            val account = hash(address)
            val held = balances.getOrPut(account) { HashMap() }
            for ((token, amount) in assets.asJsonObject.entrySet()) held[token] = amount.asBigInteger
            settledAt[account] = height
        }
        for ((address, amount) in n3.getAsJsonObject("unclaimed").entrySet()) unclaimed[hash(address)] = amount.asBigInteger
        for (candidate in n3.getAsJsonArray("candidates")) {
            candidates[candidate.asJsonObject["public_key"].asString] = candidate.asJsonObject
        }
        for ((address, key) in n3.getAsJsonObject("votes").entrySet()) votes[hash(address)] = key.asString
        for ((contract, entries) in n3.getAsJsonObject("storage").entrySet()) {
            storage[contract] = entries.asJsonObject.entrySet().associateTo(HashMap()) { it.key to it.value.asString }
        }
        for ((name, address) in n3.getAsJsonObject("nns").entrySet()) nns[name] = address.asString
        for ((contract, owners) in n3.getAsJsonObject("nfts").entrySet()) {
            nfts[contract] = owners.asJsonObject.entrySet().associateTo(HashMap()) { it.key to hash(it.value.asString) }
        }
        for (transfer in n3.getAsJsonArray("transfers")) transfers.add(transfer.asJsonObject)
        for ((address, claims) in neo2.getAsJsonObject("claimable").entrySet()) claimable[address] = claims.asJsonArray
        for (output in neo2.getAsJsonArray("utxos")) neo2Outputs.add(output.asJsonObject)
    }

    // ---------------------------------------------------------------- state read by both stand-ins

    fun balance(account: String, token: String): BigInteger = balances[account]?.get(token) ?: BigInteger.ZERO

    fun balancesOf(account: String): Map<String, BigInteger> = balances[account] ?: emptyMap()

    fun decimals(token: String): Int = tokens.getAsJsonObject(token)?.get("decimals")?.asInt ?: 0

    fun symbol(token: String): String = tokens.getAsJsonObject(token)?.get("symbol")?.asString ?: ""

    /** A raw amount as a decimal string of the token. */
    fun decimal(token: String, raw: BigInteger): String =
        BigDecimal(raw, decimals(token)).stripTrailingZeros().toPlainString()

    /**
     * Only a holder's share accrues here: a fixed amount per NEO per block since the last
     * settlement. N3 also pays voters a share of their candidate's GAS rewards, which this never
     * adds.
     */
    fun unclaimedGas(account: String): BigInteger =
        (unclaimed[account] ?: BigInteger.ZERO) +
            balance(account, NEO) * gasPerNeoBlock * BigInteger.valueOf(height - (settledAt[account] ?: height))

    /** The candidates with their votes: the others' votes of the data plus the NEO of the accounts voting for each. */
    fun candidateList(): List<Pair<JsonObject, BigInteger>> = candidates.map { (key, candidate) ->
        candidate to votes.filterValues { it == key }.keys.fold(candidate["votes"].asBigInteger) { sum, voter -> sum + balance(voter, NEO) }
    }

    fun voteOf(account: String): String? = votes[account]

    fun nftOwners(contract: String): Map<String, String> = nfts[contract] ?: emptyMap()

    fun blockTime(index: Long): Long = blockTimes[index] ?: (genesisTime + index * MS_PER_BLOCK)

    fun n3TxKnown(hash: String) = txs.containsKey(hash) || transfers.any { it["txid"].asString == hash }

    private fun outputKey(output: JsonObject) = "${output["txid"].asString.removePrefix("0x")}:${output["n"].asInt}"

    /** The unspent Neo Legacy outputs of an address in an asset (asset id with or without 0x). */
    fun neo2Unspent(address: String, asset: String): List<JsonObject> = neo2Outputs.filter {
        it["address"].asString == address && it["asset_id"].asString.removePrefix("0x").equals(asset.removePrefix("0x"), true) && outputKey(it) !in neo2Spent
    }

    // ---------------------------------------------------------------- N3 JSON-RPC

    @Synchronized
    fun n3(method: String, params: JsonArray): JsonElement = when (method) {
        "getversion" -> JsonObject().apply {
            // Ports, nonce, user agent and the protocol limits are fixed values here; only
            // network, validators count and block time come from the data. A node reports its own
            // configuration.
            addProperty("tcpport", 10333)
            addProperty("wsport", 10334)
            addProperty("nonce", 1234567890)
            addProperty("useragent", "/Neo:3.5.0/")
            add("protocol", JsonObject().apply {
                addProperty("network", network)
                addProperty("validatorscount", validatorsCount)
                addProperty("msperblock", MS_PER_BLOCK)
                addProperty("maxvaliduntilblockincrement", 5760)
                addProperty("maxtraceableblocks", 2102400)
                addProperty("addressversion", 53)
                addProperty("maxtransactionsperblock", 512)
                addProperty("memorypoolmaxtransactions", 50000)
                addProperty("initialgasdistribution", 5200000000000000L)
            })
        }
        "getblockcount" -> JsonParser.parseString(height.toString())
        "getblock" -> block(params)
        "getnep17balances" -> {
            val account = account(params[0].asString)
            JsonObject().apply {
                addProperty("address", address(account))
                add("balance", JsonArray().apply {
                    balancesOf(account).filter { it.value.signum() > 0 }.forEach { (token, amount) ->
                        add(JsonObject().apply {
                            addProperty("assethash", token)
                            addProperty("name", tokens.getAsJsonObject(token)?.get("name")?.asString ?: "")
                            addProperty("symbol", symbol(token))
                            addProperty("decimals", decimals(token).toString())
                            addProperty("amount", amount.toString())
                            addProperty("lastupdatedblock", settledAt[account] ?: height)
                        })
                    }
                })
            }
        }
        "getunclaimedgas" -> {
            val account = account(params[0].asString)
            JsonObject().apply {
                addProperty("unclaimed", unclaimedGas(account).toString())
                addProperty("address", address(account))
            }
        }
        "invokefunction" -> {
            val contract = Numeric.prependHexPrefix(params[0].asString)
            val args = if (params.size() > 2) params[2].asJsonArray.map { parameter(it.asJsonObject) } else emptyList()
            // The call gets no notifications array, so a transfer or vote is only checked, never
            // applied. The answer's notifications are always empty, while a node's test run lists
            // the events the call raised.
            val outcome = safely { listOf(call(contract, params[1].asString, args, signers(params, 3), null)) }
            invocation(null, outcome)
        }
        "invokescript" -> {
            val script = Base64.getDecoder().decode(params[0].asString)
            invocation(params[0].asString, safely { run(script, signers(params, 1), null) })
        }
        "calculatenetworkfee" -> {
            val tx = NeoSerializableInterface.from(Base64.getDecoder().decode(params[0].asString), Transaction::class.java)
            JsonObject().apply { addProperty("networkfee", networkFee(tx).toString()) }
        }
        "sendrawtransaction" -> send(Base64.getDecoder().decode(params[0].asString))
        "getrawtransaction" -> {
            val tx = txs[Numeric.prependHexPrefix(params[0].asString)] ?: throw RpcError(-100, "Unknown transaction")
            if (params.size() > 1 && (params[1].asJsonPrimitive.let { it.isBoolean && it.asBoolean || it.isNumber && it.asInt == 1 })) tx
            else JsonParser.parseString("\"" + tx["raw"].asString + "\"")
        }
        "getapplicationlog" -> logs[Numeric.prependHexPrefix(params[0].asString)] ?: throw RpcError(-100, "Unknown transaction")
        "getstorage" -> {
            val value = storage[Numeric.prependHexPrefix(params[0].asString)]?.get(params[1].asString)
                ?: throw RpcError(-100, "Unknown storage")
            JsonParser.parseString("\"" + value + "\"")
        }
        else -> throw RpcError(-32601, "Method not found")
    }

    /** An address or a script hash (with or without 0x) as the account's "0x" hash. */
    private fun account(text: String): String =
        if (text.startsWith("N") && text.length == 34) hash(text) else Numeric.prependHexPrefix(text).lowercase()

    /**
     * Only the signer accounts are kept and their witness scopes are dropped, so every call sees
     * each signer as witnessed. A node limits a witness to what its scope allows.
     */
    private fun signers(params: JsonArray, at: Int): Set<String> =
        if (params.size() > at) params[at].asJsonArray.mapTo(HashSet()) { account(it.asJsonObject["account"].asString) } else emptySet()

    /** A ContractParameter of invokefunction as a script value: Hash160 as its little-endian bytes. */
    private fun parameter(p: JsonObject): Any? {
        val value = p["value"]
        return when (p["type"].asString) {
            "Any" -> null
            "Boolean" -> value.asBoolean
            "Integer" -> value.asBigInteger
            "Hash160" -> Hash160(account(value.asString)).toLittleEndianArray()
            "Hash256" -> Numeric.hexStringToByteArray(value.asString).reversedArray()
            "String" -> value.asString.toByteArray()
            "ByteArray", "Signature" -> Base64.getDecoder().decode(value.asString)
            "PublicKey" -> Numeric.hexStringToByteArray(value.asString)
            "Array" -> value.asJsonArray.map { parameter(it.asJsonObject) }
            else -> throw RpcError(-32602, "Invalid params")
        }
    }

    private fun safely(block: () -> List<Any?>): Outcome {
        val notifications = JsonArray()
        return try {
            Outcome(true, block(), notifications, null)
        } catch (e: RuntimeException) {
            Outcome(false, emptyList(), notifications, e.message ?: e.toString())
        }
    }

    private fun invocation(script: String?, outcome: Outcome) = JsonObject().apply {
        addProperty("script", script ?: "")
        addProperty("state", if (outcome.halt) "HALT" else "FAULT")
        // Every invocation reports the same gasconsumed, taken from the data; a node reports the
        // GAS the run actually used.
        addProperty("gasconsumed", n3["invoke_gas"].asString)
        if (outcome.exception == null) add("exception", JsonNull.INSTANCE) else addProperty("exception", outcome.exception)
        add("notifications", outcome.notifications)
        add("stack", JsonArray().apply { outcome.stack.forEach { add(stackItem(it)) } })
    }

    private fun stackItem(value: Any?): JsonObject = JsonObject().apply {
        when (value) {
            null -> addProperty("type", "Any")
            is Boolean -> { addProperty("type", "Boolean"); addProperty("value", value) }
            is BigInteger -> { addProperty("type", "Integer"); addProperty("value", value.toString()) }
            is ByteArray -> { addProperty("type", "ByteString"); addProperty("value", b64(value)) }
            is List<*> -> { addProperty("type", "Array"); add("value", JsonArray().apply { value.forEach { add(stackItem(it)) } }) }
            is Struct -> { addProperty("type", "Struct"); add("value", JsonArray().apply { value.items.forEach { add(stackItem(it)) } }) }
        }
    }

    /**
     * Runs the script as neow3j's ScriptBuilder writes it: pushes, PACK / NEWARRAY0 for the
     * arguments, and SYSCALL System.Contract.Call with hash, method, flags and arguments on top.
     * Each call's answer is pushed; what stays on the stack is the result. With notifications
     * given (a sent transaction) the calls change the state.
     */
    private fun run(script: ByteArray, witnesses: Set<String>, notifications: JsonArray?): List<Any?> {
        val stack = ArrayList<Any?>()
        fun pop(): Any? = stack.removeAt(stack.size - 1)
        var i = 0
        while (i < script.size) {
            // PUSHT and PUSHF came after this neow3j's OpCode list
            if (script[i].toInt() == 0x08 || script[i].toInt() == 0x09) {
                stack.add(script[i++].toInt() == 0x08)
                continue
            }
            // A byte that is no known opcode, like any opcode the branches below don't handle,
            // ends the run with the stack as it is, and the invocation still reports HALT. NeoVM
            // would execute the opcode or fault.
            val op = OpCode.get(script[i]) ?: break
            val operand = OpCode.getOperandSize(op)
            var size = operand?.size ?: 0
            var start = i + 1
            if (operand != null && operand.prefixSize > 0) {
                size = BigInteger(script.copyOfRange(start, start + operand.prefixSize).reversedArray()).toInt()
                start += operand.prefixSize
            }
            val bytes = script.copyOfRange(start, start + size)
            i = start + size
            when {
                op.code in 0x00..0x05 -> stack.add(BigInteger(bytes.reversedArray()))
                op == OpCode.PUSHNULL -> stack.add(null)
                op == OpCode.PUSHDATA1 || op == OpCode.PUSHDATA2 || op == OpCode.PUSHDATA4 -> stack.add(bytes)
                op.code in 0x0F..0x20 -> stack.add(BigInteger.valueOf(op.code - 0x10L))
                op == OpCode.NEWARRAY0 || op == OpCode.NEWSTRUCT0 -> stack.add(ArrayList<Any?>())
                op == OpCode.PACK || op == OpCode.PACKSTRUCT -> {
                    val n = (pop() as BigInteger).toInt()
                    stack.add(MutableList(n) { pop() })
                }
                op == OpCode.DROP -> pop()
                op == OpCode.ASSERT -> check(pop() == true) { "ASSERT is executed with false result." }
                op == OpCode.NOP -> {}
                op == OpCode.SYSCALL && bytes.contentEquals(CONTRACT_CALL) -> {
                    val contract = "0x" + Numeric.toHexStringNoPrefix((pop() as ByteArray).reversedArray())
                    val method = String(pop() as ByteArray)
                    // The call flags are popped and ignored, so every call runs with all rights.
                    // NeoVM limits the called contract to the flags it was given.
                    pop()
                    @Suppress("UNCHECKED_CAST")
                    stack.add(call(contract, method, pop() as List<Any?>, witnesses, notifications))
                }
                else -> break
            }
        }
        return stack
    }

    private fun hashArg(value: Any?) = "0x" + Numeric.toHexStringNoPrefix((value as ByteArray).reversedArray())

    private fun int(value: Any?) = when (value) {
        is BigInteger -> value
        is ByteArray -> if (value.isEmpty()) BigInteger.ZERO else BigInteger(value.reversedArray())
        else -> BigInteger.ZERO
    }

    /** A contract method: the read calls from the state, transfers and votes applied when sent. */
    private fun call(contract: String, method: String, args: List<Any?>, witnesses: Set<String>, notifications: JsonArray?): Any? {
        val token = tokens.getAsJsonObject(contract)
        when {
            contract == POLICY -> return when (method) {
                "getFeePerByte" -> n3["fee_per_byte"].asBigInteger
                "getExecFeeFactor" -> n3["exec_fee_factor"].asBigInteger
                "getStoragePrice" -> n3["storage_price"].asBigInteger
                else -> null
            }
            // Only the name is read. The record type argument of NNS resolve is ignored, so every
            // type answers the stored address text.
            contract == NNS && method == "resolve" ->
                return checkNotNull(nns[String(args[0] as ByteArray)]) { "The name does not exist." }.toByteArray()
            // Both methods return the same array here. On N3, getAllCandidates returns an iterator
            // instead.
            contract == NEO && method in setOf("getCandidates", "getAllCandidates") ->
                return candidateList().map { (c, v) -> Struct(listOf(Numeric.hexStringToByteArray(c["public_key"].asString), v)) }
            contract == NEO && method == "getCommittee" ->
                return candidateList().sortedByDescending { it.second }.take(committeeSize)
                    .map { Numeric.hexStringToByteArray(it.first["public_key"].asString) }
            contract == NEO && method == "getAccountState" -> {
                val account = hashArg(args[0])
                val neo = balance(account, NEO)
                if (neo.signum() == 0 && votes[account] == null) return null
                return Struct(listOf(neo, BigInteger.valueOf(settledAt[account] ?: height), votes[account]?.let { Numeric.hexStringToByteArray(it) }))
            }
            contract == NEO && method == "unclaimedGas" -> return unclaimedGas(hashArg(args[0]))
            // A fixed amount, where the NEO contract returns the GAS per block that its committee
            // last set.
            contract == NEO && method == "getGasPerBlock" -> return BigInteger.valueOf(500000000)
            contract == NEO && method == "vote" -> {
                val account = hashArg(args[0])
                // as on N3, an account that holds no NEO has no state to vote with
                if (account !in witnesses || balance(account, NEO).signum() <= 0) return false
                if (notifications != null) {
                    settle(account, notifications)
                    // Any public key is stored as the vote. The NEO contract returns false for a
                    // key that is not a registered candidate.
                    val key = (args[1] as ByteArray?)?.let { Numeric.toHexStringNoPrefix(it) }
                    if (key == null) votes.remove(account) else votes[account] = key
                }
                return true
            }
            token != null -> return when (method) {
                "symbol" -> symbol(contract).toByteArray()
                "decimals" -> BigInteger.valueOf(decimals(contract).toLong())
                "totalSupply" -> balances.values.fold(BigInteger.ZERO) { sum, held -> sum + (held[contract] ?: BigInteger.ZERO) }
                "balanceOf" -> balance(hashArg(args[0]), contract)
                "transfer" -> transfer(contract, hashArg(args[0]), hashArg(args[1]), int(args[2]), witnesses, notifications)
                else -> null
            }
            nfts.containsKey(contract) -> {
                val owners = nfts.getValue(contract)
                return when (method) {
                    "decimals" -> BigInteger.ZERO
                    "balanceOf" -> BigInteger.valueOf(owners.values.count { it == hashArg(args[0]) }.toLong())
                    "ownerOf" -> owners[Numeric.toHexStringNoPrefix(args[0] as ByteArray)]?.let { Hash160(it).toLittleEndianArray() }
                    "transfer" -> {
                        // Ownership and the signer are the only checks. The data argument is
                        // ignored and no onNEP11Payment is called on a receiving contract, which
                        // NEP-11 requires.
                        val id = Numeric.toHexStringNoPrefix(args[1] as ByteArray)
                        val from = owners[id] ?: return false
                        if (from !in witnesses) return false
                        if (notifications != null) {
                            owners[id] = hashArg(args[0])
                            notify(notifications, contract, from, hashArg(args[0]), BigInteger.ONE, id)
                        }
                        true
                    }
                    else -> null
                }
            }
        }
        return null
    }

    private fun transfer(token: String, from: String, to: String, amount: BigInteger, witnesses: Set<String>, notifications: JsonArray?): Boolean {
        // A negative amount gives false here, where NEP-17 requires transfer to throw. No
        // onNEP17Payment is called on a receiving contract either.
        if (from !in witnesses || amount.signum() < 0 || balance(from, token) < amount) return false
        if (notifications == null) return true
        if (token == NEO) {
            settle(from, notifications)
            settle(to, notifications)
        }
        balances.getOrPut(from) { HashMap() }[token] = balance(from, token) - amount
        balances.getOrPut(to) { HashMap() }[token] = balance(to, token) + amount
        notify(notifications, token, from, to, amount, null)
        return true
    }

    /** Pays an account the GAS its NEO has made, as N3 does when its NEO balance or vote changes. */
    private fun settle(account: String, notifications: JsonArray) {
        val gas = unclaimedGas(account)
        unclaimed[account] = BigInteger.ZERO
        settledAt[account] = height
        if (gas.signum() > 0) {
            balances.getOrPut(account) { HashMap() }[GAS] = balance(account, GAS) + gas
            notify(notifications, GAS, null, account, gas, null)
        }
    }

    private fun notify(notifications: JsonArray, contract: String, from: String?, to: String, amount: BigInteger, tokenId: String?) {
        val state = mutableListOf<Any?>(from?.let { Hash160(it).toLittleEndianArray() }, Hash160(to).toLittleEndianArray(), amount)
        if (tokenId != null) state.add(Numeric.hexStringToByteArray(tokenId))
        notifications.add(JsonObject().apply {
            addProperty("contract", contract)
            addProperty("eventname", "Transfer")
            add("state", stackItem(state))
        })
    }

    /** Puts back, when called, the state of now: a faulting transaction changes nothing but its fees. */
    private fun snapshot(): () -> Unit {
        val held = balances.mapValues { HashMap(it.value) }
        val owed = HashMap(unclaimed)
        val settled = HashMap(settledAt)
        val voted = HashMap(votes)
        val owners = nfts.mapValues { HashMap(it.value) }
        return {
            balances.clear(); balances.putAll(held)
            unclaimed.clear(); unclaimed.putAll(owed)
            settledAt.clear(); settledAt.putAll(settled)
            votes.clear(); votes.putAll(voted)
            nfts.clear(); nfts.putAll(owners)
        }
    }

    /**
     * An estimate from size and signer count, with a fixed verification cost per signer taken from
     * the data. A node runs each witness's verification script to price it.
     */
    private fun networkFee(tx: Transaction): Long =
        tx.size * n3["fee_per_byte"].asLong + tx.signers.size * n3["verification_gas"].asLong

    private fun send(raw: ByteArray): JsonElement {
        val tx = NeoSerializableInterface.from(raw, Transaction::class.java)
        val hash = "0x" + tx.txId.toString()
        // Only a repeated hash and a sender short of GAS for the fees are refused here. Witnesses
        // are not verified and validUntilBlock is not checked, both of which a node rejects a
        // transaction for.
        if (txs.containsKey(hash)) throw RpcError(-501, "AlreadyExists")
        val sender = "0x" + tx.sender.toString()
        val fees = BigInteger.valueOf(tx.systemFee + tx.networkFee)
        if (balance(sender, GAS) < fees) throw RpcError(-500, "InsufficientFunds")
        val json = JsonObject().apply {
            addProperty("hash", hash)
            addProperty("size", tx.size)
            addProperty("version", 0)
            addProperty("nonce", tx.nonce)
            addProperty("sender", address(sender))
            addProperty("sysfee", tx.systemFee.toString())
            addProperty("netfee", tx.networkFee.toString())
            addProperty("validuntilblock", tx.validUntilBlock)
            add("signers", JsonArray().apply {
                tx.signers.forEach { signer ->
                    add(JsonObject().apply {
                        addProperty("account", "0x" + signer.scriptHash.toString())
                        addProperty("scopes", signer.scopes.joinToString(",") { it.jsonValue() })
                    })
                }
            })
            add("attributes", JsonArray())
            addProperty("script", b64(tx.script))
            add("witnesses", JsonArray().apply {
                tx.witnesses.forEach { w ->
                    add(JsonObject().apply {
                        addProperty("invocation", b64(w.invocationScript.script))
                        addProperty("verification", b64(w.verificationScript.script))
                    })
                }
            })
        }
        balances.getOrPut(sender) { HashMap() }[GAS] = balance(sender, GAS) - fees
        // The transaction's block, then an empty one after it: a client that read the count before
        // sending (neow3j's track()) looks from that count up to the latest block, the latest not
        // counting as new.
        val index = height
        height += 2
        blockTimes[index] = maxOf(System.currentTimeMillis(), blockTime(index - 1) + 1)
        blockTimes[index + 1] = blockTimes.getValue(index) + 1
        val notifications = JsonArray()
        val undo = snapshot()
        val outcome = try {
            Outcome(true, run(tx.script, tx.signers.mapTo(HashSet()) { "0x" + it.scriptHash.toString() }, notifications), notifications, null)
        } catch (e: RuntimeException) {
            undo()
            Outcome(false, emptyList(), JsonArray(), e.message ?: e.toString())
        }
        json.addProperty("blockhash", blockHash(index))
        json.addProperty("blocktime", blockTimes[index])
        json.addProperty("vmstate", if (outcome.halt) "HALT" else "FAULT")
        json.addProperty("raw", b64(raw))
        txs[hash] = json
        blockTxs[index] = hash
        logs[hash] = JsonObject().apply {
            addProperty("txid", hash)
            add("executions", JsonArray().apply {
                add(invocation(null, outcome).apply {
                    remove("script")
                    add("vmstate", remove("state"))
                    addProperty("trigger", "Application")
                })
            })
        }
        for (n in outcome.notifications) {
            val state = n.asJsonObject["state"].asJsonObject["value"].asJsonArray
            fun holder(item: JsonElement) = item.asJsonObject["value"]?.let {
                address("0x" + Numeric.toHexStringNoPrefix(Base64.getDecoder().decode(it.asString).reversedArray()))
            } ?: ""
            transfers.add(JsonObject().apply {
                addProperty("txid", hash)
                addProperty("contract", n.asJsonObject["contract"].asString)
                addProperty("from", holder(state[0]))
                addProperty("to", holder(state[1]))
                addProperty("amount", state[2].asJsonObject["value"].asString)
                addProperty("block_index", index)
                addProperty("block_time", blockTimes[index])
                if (state.size() > 3) addProperty("token_id", Numeric.toHexStringNoPrefix(Base64.getDecoder().decode(state[3].asJsonObject["value"].asString)))
            })
        }
        return JsonObject().apply { addProperty("hash", hash) }
    }

    /**
     * Block hashes are the SHA-256 of the index text, not the hash of a block header as on N3, so
     * they don't follow from the block's fields.
     */
    private fun blockHash(index: Long) = "0x" + Numeric.toHexStringNoPrefix(sha256("block-$index".toByteArray()))

    private fun block(params: JsonArray): JsonElement {
        val at = params[0].asJsonPrimitive
        val index = if (at.isNumber) at.asLong
        else (0 until height).firstOrNull { blockHash(it) == Numeric.prependHexPrefix(at.asString) } ?: -1
        if (index < 0 || index >= height) throw RpcError(-100, "Unknown block")
        val tx = blockTxs[index]?.let { txs.getValue(it) }
        return JsonObject().apply {
            addProperty("hash", blockHash(index))
            addProperty("size", 697 + (tx?.get("size")?.asInt ?: 0))
            addProperty("version", 0)
            addProperty("previousblockhash", blockHash(index - 1))
            addProperty("merkleroot", tx?.get("hash")?.asString ?: "0x" + "0".repeat(64))
            addProperty("time", blockTime(index))
            // Nonce, primary, nextconsensus and the empty witnesses are fixed here, where a node
            // gives each block's own consensus data.
            addProperty("nonce", "0000000000000000")
            addProperty("index", index)
            addProperty("primary", 0)
            addProperty("nextconsensus", address(GAS))
            add("witnesses", JsonArray())
            add("tx", JsonArray().apply { tx?.deepCopy()?.let { add(it.apply { remove("raw"); remove("blockhash"); remove("blocktime"); remove("vmstate") }) } })
            addProperty("confirmations", height - index)
            if (index + 1 < height) addProperty("nextblockhash", blockHash(index + 1))
        }
    }

    // ---------------------------------------------------------------- Neo Legacy JSON-RPC

    @Synchronized
    fun neo2(method: String, params: JsonArray): JsonElement = when (method) {
        "getblockcount" -> JsonParser.parseString(neo2Height.toString())
        "getclaimable" -> {
            val address = params[0].asString
            val claims = claimable[address] ?: JsonArray()
            JsonObject().apply {
                add("claimable", claims)
                addProperty("address", address)
                addProperty("unclaimed", claims.sumOf { it.asJsonObject["unclaimed"].asDouble })
            }
        }
        "getunclaimed" -> {
            val address = params[0].asString
            val available = claimable[address]?.sumOf { it.asJsonObject["unclaimed"].asDouble } ?: 0.0
            val pending = neo2Unspent(address, NEO2_NEO).sumOf { it["unavailable"]?.asDouble ?: 0.0 }
            JsonObject().apply {
                addProperty("available", available)
                addProperty("unavailable", pending)
                addProperty("unclaimed", available + pending)
            }
        }
        "sendrawtransaction" -> {
            val raw = Numeric.hexStringToByteArray(params[0].asString)
            val tx = try {
                readNeo2(raw)
            } catch (e: IndexOutOfBoundsException) {
                throw RpcError(-500, "InvalidFormat")
            }
            // Only a repeated hash is refused. Signatures, unknown or already spent inputs and
            // outputs that exceed the inputs are not checked, and a Neo Legacy node rejects each
            // of these.
            if (!neo2Txs.add(tx.hash)) throw RpcError(-501, "Block or transaction already exists and cannot be sent repeatedly.")
            applyNeo2(tx, raw.size)
            JsonParser.parseString("true")
        }
        else -> throw RpcError(-32601, "Method not found")
    }

    /** Puts a received Neo Legacy transaction in a new block: spends its inputs, makes its outputs UTXOs, records it and its NFT transfers. */
    private fun applyNeo2(tx: Neo2Tx, size: Int) {
        // Each transaction gets a block of its own at once, timed by the wall clock. A node
        // gathers transactions into blocks at its own interval.
        val index = neo2Height++
        val time = System.currentTimeMillis() / 1000
        // a claim transaction pays out the claims of the address it pays to
        if (tx.type == 0x02) for (output in tx.outputs) claimable.remove(output["address"].asString)
        val vin = neo2Outputs.filter { outputKey(it) in tx.inputs && outputKey(it) !in neo2Spent }
        neo2Spent.addAll(tx.inputs)
        // spent NEO makes the GAS it has generated claimable
        for (spent in vin) spent["unavailable"]?.let { gas ->
            claimable.getOrPut(spent["address"].asString) { JsonArray() }.add(JsonObject().apply {
                listOf("txid", "n", "value").forEach { add(it, spent[it]) }
                addProperty("end_height", index)
                add("generated", gas)
                addProperty("sys_fee", 0)
                add("unclaimed", gas)
            })
        }
        val vout = tx.outputs.mapIndexed { n, o -> o.deepCopy().apply { addProperty("txid", tx.hash); addProperty("n", n) } }
        neo2Outputs.addAll(vout)
        fun gas(items: List<JsonObject>) = items.filter { it["asset_id"].asString == NEO2_GAS }.fold(BigDecimal.ZERO) { s, it -> s + it["value"].asBigDecimal }
        val fee = (gas(vin) - gas(vout)).max(BigDecimal.ZERO).stripTrailingZeros().toPlainString()
        neo2Records.add(JsonObject().apply {
            addProperty("id", index)
            addProperty("txid", tx.hash)
            addProperty("type", when (tx.type) { 0x02 -> "ClaimTransaction"; 0xd1 -> "InvocationTransaction"; else -> "ContractTransaction" })
            addProperty("block_index", index)
            addProperty("block_time", time)
            addProperty("net_fee", fee)
            addProperty("sys_fee", "0")
            addProperty("size", size)
            add("vin", JsonArray().apply { vin.forEach { add(it) } })
            add("vout", JsonArray().apply { vout.forEach { add(it) } })
            add("nep5", JsonArray())
        })
        // a zero-decimals NFT's transfer takes the receiver and the token id; the sender is the signer
        for ((contract, method, args) in tx.calls) if (method == "transfer" && args.size == 2 && tx.signer != null) {
            neo2NftTransfers.add(JsonObject().apply {
                addProperty("id", index)
                addProperty("txid", tx.hash)
                addProperty("asset_id", contract)
                addProperty("token_id", int(args[1]).toString())
                addProperty("from", tx.signer)
                addProperty("to", Base58.base58CheckEncode(byteArrayOf(0x17) + args[0] as ByteArray))
                addProperty("amount", "1")
                addProperty("net_fee", fee)
                addProperty("block_index", index)
                addProperty("block_time", time)
            })
        }
    }

    /** The contract calls of a Neo Legacy script as SmartContract writes them: pushes, PACK of the arguments, the method, APPCALL of the contract. */
    private fun neo2Calls(script: ByteArray): List<Triple<String, String, List<Any>>> {
        val stack = ArrayList<Any>()
        val calls = ArrayList<Triple<String, String, List<Any>>>()
        fun pop() = stack.removeAt(stack.size - 1)
        fun push(at: Int, size: Int): Int { stack.add(script.copyOfRange(at, at + size)); return at + size }
        fun length(at: Int, bytes: Int) = BigInteger(1, script.copyOfRange(at, at + bytes).reversedArray()).toInt()
        var i = 0
        while (i < script.size) {
            val op = script[i++].toInt() and 0xff
            i = when (op) {
                in 0x00..0x4b -> push(i, op)
                0x4c -> push(i + 1, length(i, 1))
                0x4d -> push(i + 2, length(i, 2))
                0x4e -> push(i + 4, length(i, 4))
                0x4f -> { stack.add(byteArrayOf(-1)); i }
                in 0x51..0x60 -> { stack.add(byteArrayOf((op - 0x50).toByte())); i }
                0xc1 -> { val n = int(pop()).toInt(); stack.add(List(n) { pop() }); i }
                0x67 -> {
                    val contract = "0x" + Numeric.toHexStringNoPrefix(script.copyOfRange(i, i + 20).reversedArray())
                    val method = String(pop() as ByteArray)
                    @Suppress("UNCHECKED_CAST")
                    calls.add(Triple(contract, method, pop() as List<Any>))
                    i + 20
                }
                else -> break
            }
        }
        return calls
    }

    /**
     * Reads a Neo Legacy transaction's unsigned part, which it hashes: type, version, the claims or
     * script of its type, attributes (the signer of a Script attribute), inputs, outputs.
     */
    private fun readNeo2(raw: ByteArray): Neo2Tx {
        var at = 0
        fun varInt(): Long {
            val first = raw[at++].toInt() and 0xff
            val size = when (first) { 0xfd -> 2; 0xfe -> 4; 0xff -> 8; else -> return first.toLong() }
            val value = BigInteger(1, raw.copyOfRange(at, at + size).reversedArray()).toLong()
            at += size
            return value
        }
        val type = raw[at++].toInt() and 0xff
        val version = raw[at++].toInt()
        var script = ByteArray(0)
        when (type) {
            // The claims a claim transaction lists are skipped unread. applyNeo2 drops every claim
            // of the addresses the transaction pays, while a Neo Legacy node pays only the listed
            // claims and checks their amount.
            0x02 -> { val claims = varInt().toInt(); at += 34 * claims }
            0xd1 -> { val size = varInt().toInt(); script = raw.copyOfRange(at, at + size); at += size; if (version >= 1) at += 8 }
        }
        var signer: String? = null
        repeat(varInt().toInt()) {
            val usage = raw[at++].toInt() and 0xff
            if (usage == 0x20) signer = Base58.base58CheckEncode(byteArrayOf(0x17) + raw.copyOfRange(at, at + 20))
            val size = when {
                usage == 0x00 || usage == 0x30 || usage in 0xa1..0xaf -> 32
                usage == 0x02 || usage == 0x03 -> 32
                usage == 0x20 -> 20
                usage == 0x81 -> 1 + (raw[at].toInt() and 0xff)
                else -> varInt().toInt()
            }
            at += size
        }
        val spent = List(varInt().toInt()) {
            val input = Numeric.toHexStringNoPrefix(raw.copyOfRange(at, at + 32).reversedArray()) + ":" +
                ((raw[at + 32].toInt() and 0xff) or ((raw[at + 33].toInt() and 0xff) shl 8))
            at += 34
            input
        }
        val outputs = List(varInt().toInt()) {
            val output = JsonObject().apply {
                addProperty("address", Base58.base58CheckEncode(byteArrayOf(0x17) + raw.copyOfRange(at + 40, at + 60)))
                addProperty("asset_id", "0x" + Numeric.toHexStringNoPrefix(raw.copyOfRange(at, at + 32).reversedArray()))
                addProperty("value", BigDecimal(BigInteger(1, raw.copyOfRange(at + 32, at + 40).reversedArray()), 8).stripTrailingZeros().toPlainString().toBigDecimal())
            }
            at += 60
            output
        }
        val once = sha256(raw.copyOfRange(0, at))
        val hash = "0x" + Numeric.toHexStringNoPrefix(sha256(once).reversedArray())
        return Neo2Tx(hash, type, signer, spent, outputs, neo2Calls(script))
    }

}
