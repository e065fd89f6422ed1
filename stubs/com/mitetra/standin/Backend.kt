/*
 * Stands in for the wallet's backend (the REST API of api.BlockChainService, AssetService's RPC
 * node config, the Poly bridge's transaction detail and a dApp's login callback of ApiService).
 * Answers are computed from the data files in data/ and from what the app sends (bound addresses,
 * read marks, transactions); N3 balances, transfers and candidates, and the Neo Legacy UTXOs and
 * the transactions sent, come from the node stand-in.
 */
package com.mitetra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.neow3j.utils.Numeric
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger

class Backend(private val dir: File, private val node: NeoNode, private val urls: Map<String, String>) {

    /** A request: the groups of the path pattern, the query, the JSON body, the headers. */
    class Call(val path: List<String>, val query: Map<String, String>, val body: JsonObject, val headers: Map<String, String>)

    /** A failing answer: status "error" with the code. */
    class Failure(val code: Int, message: String) : Exception(message)

    /** An answer given as it is, with its HTTP status and headers, not in the success wrapper. */
    class Raw(val status: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap())

    private fun load(name: String): JsonObject = JsonParser.parseString(File(dir, "$name.json").readText()).asJsonObject

    private val app = load("app")
    private val news = load("news")
    private val messages = load("messages")
    private val assets = load("assets")
    private val nft = load("nft")
    private val config = load("config")

    var versionCode = app.getAsJsonObject("version")["version_code"].asInt
    var forceUpdate = app.getAsJsonObject("version")["force_update"].asInt

    /** Device tokens of the bound addresses, by chain and address. */
    val bound = HashMap<String, HashMap<String, String>>()
    private val readMarks = HashSet<String>()
    /** The bodies posted to the login callback. */
    val payloads = ArrayList<JsonObject>()

    private val routes = ArrayList<Triple<String, Regex, (Call) -> Any>>()
    private fun get(pattern: String, handler: (Call) -> Any) = routes.add(Triple("GET", Regex(pattern), handler))
    private fun post(pattern: String, handler: (Call) -> Any) = routes.add(Triple("POST", Regex(pattern), handler))
    private fun put(pattern: String, handler: (Call) -> Any) = routes.add(Triple("PUT", Regex(pattern), handler))

    /** Answers a request: the success wrapper around the data, a Failure's error wrapper, or a Raw answer. */
    @Synchronized
    fun answer(method: String, path: String, call: (List<String>) -> Call): Raw {
        val route = routes.firstNotNullOfOrNull { (m, regex, handler) ->
            if (m == method) regex.matchEntire(path)?.let { it to handler } else null
        } ?: return Raw(404, null)
        return try {
            when (val data = route.second(call(route.first.groupValues.drop(1)))) {
                is Raw -> data
                else -> Raw(200, wrap("success", "success", 0, data as JsonElement))
            }
        } catch (e: Failure) {
            Raw(200, wrap("error", e.message ?: "", e.code, JsonNull.INSTANCE))
        }
    }

    private fun wrap(status: String, msg: String, code: Int, data: JsonElement) = JsonObject().apply {
        addProperty("status", status)
        addProperty("msg", msg)
        addProperty("error_code", code)
        add("data", data)
    }

    private fun list(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun objects(array: JsonArray) = array.map { it.asJsonObject }

    /** Newest first by id; from max_id down; count items (15 when not given). */
    private fun page(items: List<JsonObject>, query: Map<String, String>): JsonArray {
        val max = query["max_id"]?.toLong() ?: Long.MAX_VALUE
        return list(items.sortedByDescending { it["id"].asLong }.filter { it["id"].asLong <= max }.take(query["count"]?.toInt() ?: 15))
    }

    private fun matches(item: JsonObject, key: String, vararg fields: String) =
        fields.any { item[it]?.takeIf { v -> v.isJsonPrimitive }?.asString?.contains(key, true) == true }

    private fun same(a: String, b: String) = a.removePrefix("0x").equals(b.removePrefix("0x"), true)

    /** The address of a signed owner proof: its msg is "address-time-token". */
    private fun owner(values: Map<String, String>) = values["msg"]?.substringBefore("-") ?: throw Failure(401, "no owner proof")

    private fun chainAssets(chain: String) = objects(assets.getAsJsonObject(chain).getAsJsonArray("assets"))

    private fun asset(chain: String, id: String) =
        chainAssets(chain).firstOrNull { same(it["asset_id"].asString, id) } ?: throw Failure(404, "asset not found")

    private fun withBalance(asset: JsonObject, balance: String) = asset.deepCopy().apply { addProperty("balance", balance) }

    /** A Neo Legacy balance: of NEO and GAS the unspent outputs on the node, of a NEP-5 token the data's. */
    private fun neo2Balance(address: String, asset: JsonObject): String {
        val id = asset["asset_id"].asString
        if (asset["type"].asString != "nep5") {
            return node.neo2Unspent(address, id).fold(BigDecimal.ZERO) { s, it -> s + it["value"].asBigDecimal }.stripTrailingZeros().toPlainString()
        }
        return assets.getAsJsonObject("neo2").getAsJsonObject("balances").getAsJsonObject(address)
            ?.entrySet()?.firstOrNull { same(it.key, id) }?.value?.asString ?: "0"
    }

    private fun n3Balance(address: String, contract: String) =
        node.decimal(contract, node.balance(NeoNode.hash(address), contract.lowercase()))

    /** An N3 transfer as the lists show it, seen from the address: amount signed and decimal. */
    private fun n3Transfer(t: JsonObject, id: Int, address: String?): JsonObject {
        val contract = t["contract"].asString
        val raw = BigInteger(t["amount"].asString)
        val amount = node.decimal(contract, if (address != null && t["from"].asString == address && t["to"].asString != address) raw.negate() else raw)
        val token = node.tokens.getAsJsonObject(contract)
        val collection = objects(nft.getAsJsonObject("neo3").getAsJsonArray("collections")).firstOrNull { same(it["asset_id"].asString, contract) }
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("txid", t["txid"].asString)
            addProperty("hash", t["txid"].asString)
            addProperty("txHash", t["txid"].asString)
            addProperty("contract", contract)
            addProperty("asset_id", contract)
            addProperty("from", t["from"].asString)
            addProperty("to", t["to"].asString)
            add("fromAddress", list(listOf(JsonPrimitive(t["from"].asString))))
            add("toAddress", list(listOf(JsonPrimitive(t["to"].asString))))
            addProperty("src", "transfer")
            addProperty("amount", amount)
            addProperty("value", amount)
            addProperty("status", 1)
            addProperty("name", token?.get("name")?.asString ?: collection?.get("name")?.asString ?: "")
            addProperty("symbol", token?.get("symbol")?.asString ?: collection?.get("symbol")?.asString ?: "")
            addProperty("block_index", t["block_index"].asLong)
            addProperty("blockIndex", t["block_index"].asLong)
            addProperty("block_time", t["block_time"].asLong)
            addProperty("blockTime", t["block_time"].asLong / 1000)
            addProperty("maxId", id)
            t["token_id"]?.let {
                addProperty("token_id", it.asString)
                addProperty("tokenId", it.asString)
                collection?.getAsJsonObject("tokens")?.getAsJsonObject(it.asString)?.let { info -> add("info", info) }
            }
        }
    }

    /** The N3 transfers of the address and contract (all when null), of NFTs or of tokens (both when null). */
    private fun n3Transfers(address: String?, contract: String?, nfts: Boolean?) =
        node.transfers.mapIndexed { i, t -> n3Transfer(t, i + 1, address) }.filter {
            (address == null || it["from"].asString == address || it["to"].asString == address) &&
                (contract == null || same(it["contract"].asString, contract)) && (nfts == null || it.has("token_id") == nfts)
        }

    /** A Neo Legacy transaction as the lists show it, seen from the address. */
    private fun neo2Tx(tx: JsonObject, address: String, assetId: String): JsonObject {
        val vin = objects(tx.getAsJsonArray("vin")) + objects(tx.getAsJsonArray("nep5")).map { it.deepCopy().apply { add("address", get("from")) } }
        val vout = objects(tx.getAsJsonArray("vout")) + objects(tx.getAsJsonArray("nep5")).map { it.deepCopy().apply { add("address", get("to")) } }
        fun sum(items: List<JsonObject>) = items.filter { it["address"].asString == address && same(it["asset_id"].asString, assetId) }
            .fold(BigDecimal.ZERO) { s, it -> s + BigDecimal((it["value"] ?: it["amount"]).asString) }
        val amount = (sum(vout) - sum(vin)).stripTrailingZeros().toPlainString()
        val from = list(vin.map { it["address"] }.distinct())
        val to = list(vout.map { it["address"] }.distinct())
        return tx.deepCopy().apply {
            addProperty("asset_id", assetId)
            addProperty("contract", assetId)
            add("symbol", chainAssets("neo2").firstOrNull { same(it["asset_id"].asString, assetId) }?.get("symbol"))
            addProperty("value", amount)
            addProperty("amount", amount)
            add("from", from)
            add("to", to)
            add("fromAddress", from)
            add("toAddress", to)
            addProperty("txHash", get("txid").asString)
            addProperty("blockTime", get("block_time").asLong)
            add("maxId", get("id"))
            addProperty("status", 1)
        }
    }

    private fun neo2Txs() = objects(assets.getAsJsonObject("neo2").getAsJsonArray("transactions")) + node.neo2Records

    /** The data's Legacy NFT transfers, then those the node recorded, named after their collection. */
    private fun neo2NftTxs() = objects(nft.getAsJsonObject("neo2").getAsJsonArray("transactions")) + node.neo2NftTransfers.map { t ->
        t.deepCopy().apply {
            neo2Collections().firstOrNull { same(it["asset_id"].asString, t["asset_id"].asString) }?.let { add("symbol", it["symbol"]); add("name", it["name"]) }
        }
    }

    /** The holder of a Legacy NFT: the receiver of its last transfer sent to the node, else the data's owner. */
    private fun neo2Owner(token: JsonObject) = node.neo2NftTransfers.lastOrNull {
        same(it["asset_id"].asString, token["asset_id"].asString) && it["token_id"].asString == token["token_id"].asString
    }?.get("to")?.asString ?: token["owner"].asString

    private fun neo2Nft(tx: JsonObject, address: String?) = tx.deepCopy().apply {
        val amount = if (address != null && get("from").asString == address) "-" + get("amount").asString else get("amount").asString
        addProperty("amount", amount)
        addProperty("value", amount)
        addProperty("hash", get("txid").asString)
        addProperty("txHash", get("txid").asString)
        addProperty("contract", get("asset_id").asString)
        addProperty("tokenId", get("token_id").asString)
        addProperty("blockTime", get("block_time").asLong)
        add("maxId", get("id"))
        add("fromAddress", list(listOf(get("from"))))
        add("toAddress", list(listOf(get("to"))))
        addProperty("status", 1)
        add("info", nftToken(get("asset_id").asString, get("token_id").asString)?.get("info"))
    }

    private fun nftToken(assetId: String, tokenId: String) =
        objects(nft.getAsJsonObject("neo2").getAsJsonArray("tokens")).firstOrNull { same(it["asset_id"].asString, assetId) && it["token_id"].asString == tokenId }

    private fun neo2Collections() = objects(nft.getAsJsonObject("neo2").getAsJsonArray("collections"))

    private fun neo2Collection(id: String) = neo2Collections().firstOrNull { same(it["asset_id"].asString, id) } ?: throw Failure(404, "nft not found")

    private fun n3Collections() = objects(nft.getAsJsonObject("neo3").getAsJsonArray("collections"))

    /** Messages of a kind for the owner of the proof, with their read marks: system ones for all, transaction ones for the address, plus the transfers of a bound address. */
    private fun messageList(kind: String, query: Map<String, String>): List<JsonObject> {
        val address = owner(query)
        val chain = query["chain"] ?: "neo3"
        val items = objects(messages.getAsJsonArray(kind)).filter { kind == "system" || it["address"].asString == address }.toMutableList()
        if (kind == "transaction" && bound[chain]?.containsKey(address) == true && chain == "neo3") {
            n3Transfers(address, null, false).filter { it["block_index"].asLong >= node.startHeight }
                .forEach {
                    items.add(JsonObject().apply {
                        addProperty("id", 100000 + it["id"].asLong)
                        addProperty("address", address)
                        addProperty("amount", it["amount"].asString)
                        addProperty("asset_id", it["contract"].asString)
                        addProperty("chain", chain)
                        addProperty("created_at", it["block_time"].asLong / 1000)
                        addProperty("symbol", it["symbol"].asString)
                        addProperty("txid", it["txid"].asString)
                        addProperty("type", if (it["amount"].asString.startsWith("-")) "send" else "receive")
                        addProperty("content", "${it["amount"].asString} ${it["symbol"].asString}")
                    })
                }
        }
        return items.filter { it["chain"]?.asString.let { c -> c == null || c == chain } }.map { m ->
            m.deepCopy().apply { addProperty("is_read", if ("$kind:$address:${m["id"].asLong}" in readMarks) 1 else 0) }
        }
    }

    private fun markRead(kind: String, body: JsonObject, id: Long?) {
        val values = body.entrySet().associate { it.key to it.value.asString }
        val address = owner(values)
        val query = values + ("chain" to (values["chain"] ?: "neo3"))
        messageList(kind, query).filter { id == null || it["id"].asLong == id }.forEach { readMarks.add("$kind:$address:${it["id"].asLong}") }
    }

    private fun confirmed(sent: JsonArray, known: (String) -> Boolean) =
        list(sent.filter { known(it.asString) })

    private fun withUrls(o: JsonElement): JsonElement {
        var text = o.toString()
        for ((name, url) in urls) text = text.replace("{$name}", url)
        return JsonParser.parseString(text)
    }

    private fun candidates(): List<JsonObject> {
        val sorted = node.candidateList().sortedByDescending { it.second }
        val committee = node.committeeSize
        val validators = node.validatorsCount
        return sorted.mapIndexed { i, (c, votes) ->
            c.deepCopy().apply {
                addProperty("votes", node.decimal(NeoNode.NEO, votes))
                addProperty("is_committee", i < committee)
                addProperty("is_validator", i < validators)
            }
        }
    }

    init {
        // app, news, settings
        get("v1/app/version") {
            withUrls(app.getAsJsonObject("version").deepCopy().apply {
                addProperty("version_code", versionCode)
                addProperty("force_update", forceUpdate)
            })
        }
        get("v1/currencies") { app.getAsJsonArray("currencies") }
        get("v1/apps/banners") { app.getAsJsonArray("banners") }
        val apps = { objects(app.getAsJsonArray("apps")).map { a ->
            a.deepCopy().apply {
                addProperty("type_name", objects(app.getAsJsonArray("types")).first { it["id"].asInt == a["type_id"].asInt }["name"].asString)
            }
        } }
        get("v1/apps/recommend") { list(apps().filter { it["recommend"].asBoolean }) }
        get("v1/apps/types") { app.getAsJsonArray("types") }
        get("v1/apps/types/(\\d+)") { c -> list(apps().filter { it["type_id"].asString == c.path[0] }) }
        get("v1/apps/hot") { list(apps().filter { it["hot"].asInt > 0 }.sortedByDescending { it["hot"].asInt }) }
        get("v1/apps/search") { c -> list(apps().filter { matches(it, c.query["key"] ?: "", "name", "description", "type_name") }) }
        get("v1/news/(media/cn|media/en|twitter|community)") { c -> page(objects(news.getAsJsonArray(c.path[0].replace('/', '_'))), c.query) }
        get("v1/news/community/(\\d+)") { c ->
            objects(news.getAsJsonArray("community")).firstOrNull { it["id"].asString == c.path[0] } ?: throw Failure(404, "news not found")
        }

        // push registration and messages
        post("v1/(neo2|neo3)/devices/(bind|unbind)") { c ->
            val values = c.body.entrySet().associate { it.key to it.value.asString }
            val address = owner(values)
            if (values["owner_proof"].isNullOrEmpty() || values["pub_key"].isNullOrEmpty()) throw Failure(401, "owner proof missing")
            val chain = bound.getOrPut(c.path[0]) { HashMap() }
            if (c.path[1] == "bind") chain[address] = values["device_token"] ?: "" else chain.remove(address)
            JsonObject()
        }
        for (kind in listOf("transaction", "system")) {
            get("v1/messages/$kind/unread") { c ->
                JsonObject().apply { addProperty("count", messageList(kind, c.query).count { it["is_read"].asInt == 0 }) }
            }
            get("v1/messages/$kind") { c -> page(messageList(kind, c.query), c.query) }
            put("v1/messages/$kind/(\\d+)/read") { c -> markRead(kind, c.body, c.path[0].toLong()); JsonObject() }
            put("v1/messages/$kind/read") { c -> markRead(kind, c.body, null); JsonObject() }
        }

        // assets of both chains
        get("v1/(neo2|neo3)/assets/popular") { c -> list(chainAssets(c.path[0]).filter { it["popular"].asBoolean }) }
        get("v1/(neo2|neo3)/assets/search") { c -> list(chainAssets(c.path[0]).filter { matches(it, c.query["key"] ?: "", "name", "symbol", "asset_id") }) }
        get("v1/(neo2|neo3)/assets/([^/]+)/info") { c ->
            val a = asset(c.path[0], c.path[1])
            a.deepCopy().apply {
                addProperty("contract", a["asset_id"].asString)
                if (c.path[0] == "neo3") {
                    val holders = node.transfers.flatMap { listOf(it["from"].asString, it["to"].asString) }.filter { it.isNotEmpty() }
                    addProperty("addresses", holders.distinct().count { n3Balance(it, a["asset_id"].asString) != "0" })
                    addProperty("transfers", node.transfers.count { same(it["contract"].asString, a["asset_id"].asString) })
                }
            }
        }
        get("v1/(neo2|neo3)/rates") { c -> assets.getAsJsonObject(c.path[0]).getAsJsonObject("rates") }
        get("v1/(neo2|neo3)/transfer/fee") { c -> assets.getAsJsonObject(c.path[0]).getAsJsonObject("fee") }
        get("v1/fiat/rates") { assets.getAsJsonObject("fiat") }

        // Neo Legacy
        get("v1/neo2/address/([^/]+)/assets") { c ->
            val held = chainAssets("neo2").map { withBalance(it, neo2Balance(c.path[0], it)) }
            JsonObject().apply {
                add("asset", list(held.filter { it["type"].asString != "nep5" && (it["balance"].asString != "0" || it["popular"].asBoolean) }))
                add("nep5", list(held.filter { it["type"].asString == "nep5" && it["balance"].asString != "0" }))
            }
        }
        get("v1/neo2/address/([^/]+)/(?:assets|nep5)/([^/]+)") { c -> asset("neo2", c.path[1]).let { withBalance(it, neo2Balance(c.path[0], it)) } }
        get("v1/neo2/address/([^/]+)/assets/([^/]+)/transactions") { c ->
            page(neo2Txs().map { neo2Tx(it, c.path[0], c.path[1]) }.filter { it["value"].asString != "0" }, c.query)
        }
        get("v1/neo2/address/([^/]+)/nfts") { c ->
            val owned = objects(nft.getAsJsonObject("neo2").getAsJsonArray("tokens")).filter { neo2Owner(it) == c.path[0] }
            list(neo2Collections().mapNotNull { col ->
                val n = owned.count { same(it["asset_id"].asString, col["asset_id"].asString) }
                if (n == 0) null else col.deepCopy().apply { addProperty("balance", n.toString()) }
            })
        }
        get("v1/neo2/assets") { list(chainAssets("neo2")) }
        get("v1/neo2/nep5/([^/]+)/info") { c -> asset("neo2", c.path[0]) }
        get("v1/neo2/nfts") { list(neo2Collections()) }
        get("v1/neo2/nfts/popular") { list(neo2Collections().filter { it["popular"].asBoolean }) }
        get("v1/neo2/nfts/search") { c -> list(neo2Collections().filter { matches(it, c.query["key"] ?: "", "name", "symbol", "asset_id") }) }
        get("v1/neo2/nfts/([^/]+)") { c -> neo2Collection(c.path[0]) }
        get("v1/neo2/nfts/([^/]+)/info") { c -> neo2Collection(c.path[0]) }
        get("v1/neo2/nft/tokens") { c ->
            page(objects(nft.getAsJsonObject("neo2").getAsJsonArray("tokens"))
                .filter { neo2Owner(it) == c.query["address"] && same(it["asset_id"].asString, c.query["asset_id"] ?: "") }, c.query)
        }
        get("v1/neo2/utxos") { c -> list(node.neo2Unspent(c.query["address"] ?: "", c.query["asset_id"] ?: "")) }
        get("v1/neo2/transactions/([^/]+)") { c -> neo2Txs().firstOrNull { same(it["txid"].asString, c.path[0]) } ?: throw Failure(404, "transaction not found") }
        get("v1/neo2/nft/transactions") { c ->
            page(neo2NftTxs().filter { (it["from"].asString == c.query["address"] || it["to"].asString == c.query["address"]) && same(it["asset_id"].asString, c.query["asset_id"] ?: "") }
                .map { neo2Nft(it, c.query["address"]) }, c.query)
        }
        get("v1/neo2/nft/transactions/([^/]+)") { c ->
            val tx = neo2NftTxs().firstOrNull { same(it["txid"].asString, c.path[0]) } ?: throw Failure(404, "transaction not found")
            neo2Nft(tx, null).apply {
                val token = nftToken(tx["asset_id"].asString, tx["token_id"].asString)?.getAsJsonObject("info")
                add("nft_info", JsonObject().apply {
                    add("name", token?.get("name"))
                    add("image", token?.get("image"))
                    addProperty("token_id", tx["token_id"].asString)
                })
                // the detail's TxItem reads a Boolean status, and the amount of an NFT from its balance
                addProperty("status", true)
                addProperty("balance", tx["amount"].asString)
                add("token_name", token?.get("name"))
            }
        }
        post("v1/neo2/transactions/confirmed") { c ->
            confirmed(c.body.getAsJsonArray("txids")) { h -> node.neo2Txs.any { same(it, h) } || neo2Txs().any { same(it["txid"].asString, h) } }
        }

        // N3
        get("v1/neo3/address/([^/]+)/assets") { c ->
            list(node.balancesOf(NeoNode.hash(c.path[0])).filter { it.value.signum() > 0 }.mapNotNull { (contract, _) ->
                chainAssets("neo3").firstOrNull { same(it["asset_id"].asString, contract) }?.let {
                    withBalance(it, n3Balance(c.path[0], contract)).apply { addProperty("contract", contract) }
                }
            })
        }
        get("v1/neo3/address/([^/]+)/assets/([^/]+)") { c -> withBalance(asset("neo3", c.path[1]), n3Balance(c.path[0], c.path[1])) }
        get("v1/neo3/address/([^/]+)/assets/([^/]+)/transactions") { c -> page(n3Transfers(c.path[0], c.path[1], false), c.query) }
        get("v1/neo3/address/([^/]+)/assets/([^/]+)/transactions/([^/]+)") { c ->
            val moves = n3Transfers(null, null, null).filter { same(it["txid"].asString, c.path[2]) }
            if (moves.isEmpty()) throw Failure(404, "transaction not found")
            val tx = runCatching { node.n3("getrawtransaction", list(listOf(JsonPrimitive(c.path[2]), JsonPrimitive(true)))).asJsonObject }.getOrNull()
            JsonObject().apply {
                addProperty("block_index", moves[0]["block_index"].asLong)
                addProperty("block_time", moves[0]["block_time"].asLong)
                addProperty("hash", moves[0]["txid"].asString)
                addProperty("id", moves[0]["id"].asLong)
                addProperty("net_fee", node.decimal(NeoNode.GAS, BigInteger(tx?.get("netfee")?.asString ?: "1234520")))
                addProperty("sys_fee", node.decimal(NeoNode.GAS, BigInteger(tx?.get("sysfee")?.asString ?: "997775")))
                addProperty("nonce", tx?.get("nonce")?.asLong ?: 0)
                addProperty("size", tx?.get("size")?.asLong ?: 250)
                addProperty("version", 0)
                add("transfer", list(moves))
            }
        }
        get("v1/neo3/address/([^/]+)/nfts") { c ->
            val account = NeoNode.hash(c.path[0])
            list(n3Collections().mapNotNull { col ->
                val n = node.nftOwners(col["asset_id"].asString).values.count { it == account }
                if (n == 0) null else col.deepCopy().apply { remove("tokens"); addProperty("contract", col["asset_id"].asString); addProperty("balance", n.toString()) }
            })
        }
        get("v1/neo3/address/([^/]+)/nfts/([^/]+)") { c ->
            val col = n3Collections().firstOrNull { same(it["asset_id"].asString, c.path[1]) } ?: throw Failure(404, "nft not found")
            val account = NeoNode.hash(c.path[0])
            list(node.nftOwners(col["asset_id"].asString).filterValues { it == account }.keys.sorted().map { id ->
                JsonObject().apply {
                    addProperty("asset_id", col["asset_id"].asString)
                    addProperty("contract", col["asset_id"].asString)
                    addProperty("name", col["name"].asString)
                    addProperty("symbol", col["symbol"].asString)
                    addProperty("token_id", id)
                    addProperty("balance", "1")
                    add("info", col.getAsJsonObject("tokens").getAsJsonObject(id))
                }
            })
        }
        get("v1/neo3/assets/([^/]+)/info") { c -> asset("neo3", c.path[0]).deepCopy().apply { add("contract", get("asset_id")) } }
        get("v1/neo3/transactions") { c -> page(n3Transfers(c.query["address"], c.query["contract"], false), c.query) }
        get("v1/neo3/nft/transactions") { c -> page(n3Transfers(c.query["address"], c.query["contract"] ?: c.query["asset_id"], true), c.query) }
        post("v1/neo3/transactions/confirmed") { c -> confirmed(c.body.getAsJsonArray("hashes")) { h -> node.n3TxKnown(Numeric.prependHexPrefix(h)) } }
        get("v1/neo3/governance/committees") { list(candidates().filter { it["is_committee"].asBoolean }) }
        get("v1/neo3/governance/validators") { list(candidates()) }
        get("v1/neo3/governance/basic") {
            val all = candidates()
            JsonObject().apply {
                addProperty("votes", node.decimal(NeoNode.NEO, node.candidateList().fold(BigInteger.ZERO) { s, it -> s + it.second }))
                addProperty("validator_num", all.size.toString())
                addProperty("committee_num", all.count { it["is_committee"].asBoolean }.toString())
            }
        }

        // migration, node config, bridge, login callback
        get("v1/migration/config") { withUrls(config.getAsJsonObject("migration")) }
        get("v1/migration/assets") { assets.getAsJsonArray("migration") }
        get("v1/config/rpc") { c ->
            val modified = config["rpc_modified"].asString
            if (c.headers["if-modified-since"] == modified) Raw(304, null)
            else Raw(200, withUrls(config.getAsJsonObject("rpc")), mapOf("Last-Modified" to modified))
        }
        post("poly/transactionofhash") { c ->
            val hash = c.body["Hash"]?.asString ?: ""
            // A hash missing from the data but sent to the Legacy node gets three made-up states
            // here, one per fixed chain id, with the later hashes made by SHA-256 and the time
            // taken as now. The bridge itself reports only the states it has recorded.
            val states = config.getAsJsonObject("poly").getAsJsonArray(hash.removePrefix("0x"))
                ?: if (node.neo2Txs.any { same(it, hash) }) list(listOf(4, 88, 14).mapIndexed { i, chain ->
                    JsonObject().apply {
                        addProperty("ChainId", chain)
                        addProperty("Hash", if (i == 0) hash.removePrefix("0x") else java.security.MessageDigest.getInstance("SHA-256")
                            .digest("$hash-$chain".toByteArray()).joinToString("") { "%02x".format(it) })
                        addProperty("Time", System.currentTimeMillis() / 1000)
                    }
                }) else JsonArray()
            Raw(200, JsonObject().apply { add("TransactionState", states) })
        }
        post("callback") { c ->
            val ok = listOf("signature", "timestamp", "nonce", "hash", "address", "pubkey").all { c.body.has(it) }
            if (ok) payloads.add(c.body)
            Raw(200, JsonObject().apply { addProperty("success", ok) })
        }
    }

}
