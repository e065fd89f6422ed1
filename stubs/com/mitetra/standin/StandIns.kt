/*
 * Starts the stand-ins of the wallet's backend and of the NEO nodes (Neo Legacy, N3) on free ports
 * of this machine, with the JDK's HTTP server, and points the app at them: the system property
 * mitetra.api.url and GlobalConfig's node and bridge addresses. The data files are read from
 * stubs/com/mitetra/standin/data (the system property mitetra.standin.data names another folder).
 */
package com.mitetra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mitetra.app.api.GlobalConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class StandIns private constructor(dir: File) {

    companion object {
        fun start(): StandIns = StandIns(File(System.getProperty("mitetra.standin.data", "stubs/com/mitetra/standin/data")))
    }

    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val servers = List(3) { HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { executor = this@StandIns.executor } }

    val apiUrl = "http://127.0.0.1:${servers[0].address.port}/"
    val neo2Url = "http://127.0.0.1:${servers[1].address.port}"
    val n3Url = "http://127.0.0.1:${servers[2].address.port}"
    /** Where a dApp's login (the payload job) may ask the wallet to post its proof. */
    val callbackUrl = apiUrl + "callback"

    val node = NeoNode(JsonParser.parseString(File(dir, "node.json").readText()).asJsonObject)
    val backend = Backend(dir, node, mapOf("api" to apiUrl, "neo2" to neo2Url, "n3" to n3Url))

    init {
        servers[0].createContext("/") { ex -> serve(ex) { backendAnswer(ex) } }
        servers[0].createContext("/downloads/") { ex -> download(ex) }
        servers[1].createContext("/") { ex -> serve(ex) { rpc(ex, node::neo2) } }
        servers[2].createContext("/") { ex -> serve(ex) { rpc(ex, node::n3) } }
        servers.forEach { it.start() }
        System.setProperty("mitetra.api.url", apiUrl)
        GlobalConfig.neo2_rpc = neo2Url
        GlobalConfig.neo2_rpc_test = neo2Url
        GlobalConfig.n3_rpc = n3Url
        GlobalConfig.n3_rpc_test = n3Url
        GlobalConfig.polyscan = apiUrl + "poly/transactionofhash"
    }

    /** Makes the backend offer an app version: newer than the app's 73 gives an update prompt, forced one that must be taken. */
    fun setAppVersion(versionCode: Int, forceUpdate: Boolean) {
        backend.versionCode = versionCode
        backend.forceUpdate = if (forceUpdate) 1 else 0
    }

    private var stopped = false

    fun stop() {
        if (stopped) return
        stopped = true
        servers.forEach { it.stop(0) }
        executor.shutdownNow()
    }

    private fun serve(ex: HttpExchange, answer: () -> Backend.Raw) {
        val raw = try {
            answer()
        } catch (e: Exception) {
            Backend.Raw(500, JsonObject().apply { addProperty("error", e.toString()) })
        }
        raw.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = raw.body?.toString()?.toByteArray() ?: ByteArray(0)
        if (raw.body != null) ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(raw.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    /** The package an update link points at (app.json's download_url): a zip holding a manifest entry, made here. */
    private val appPackage: ByteArray by lazy {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.write("<manifest package=\"com.mitetra.app\" android:versionCode=\"${backend.versionCode}\"/>".toByteArray())
            zip.closeEntry()
        }
        out.toByteArray()
    }

    private fun download(ex: HttpExchange) {
        if (ex.requestURI.path.endsWith(".apk")) {
            ex.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            ex.sendResponseHeaders(200, appPackage.size.toLong())
            ex.responseBody.use { it.write(appPackage) }
        } else ex.sendResponseHeaders(404, -1)
        ex.close()
    }

    private fun body(ex: HttpExchange): JsonElement {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text)
    }

    private fun backendAnswer(ex: HttpExchange): Backend.Raw {
        val query = ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        } ?: emptyMap()
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        return backend.answer(ex.requestMethod, ex.requestURI.path.removePrefix("/")) { groups ->
            Backend.Call(groups, query, body(ex).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }, headers)
        }
    }

    /** A JSON-RPC 2.0 request (or a batch) to a node. */
    private fun rpc(ex: HttpExchange, method: (String, JsonArray) -> JsonElement): Backend.Raw {
        fun one(request: JsonObject) = JsonObject().apply {
            addProperty("jsonrpc", "2.0")
            add("id", request["id"] ?: JsonNull.INSTANCE)
            try {
                add("result", method(request["method"].asString, request["params"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()))
            } catch (e: NeoNode.RpcError) {
                add("error", JsonObject().apply { addProperty("code", e.code); addProperty("message", e.message) })
            } catch (e: RuntimeException) {
                add("error", JsonObject().apply { addProperty("code", -32602); addProperty("message", "Invalid params: $e") })
            }
        }
        val request = body(ex)
        return Backend.Raw(200, if (request.isJsonArray) JsonArray().apply { request.asJsonArray.forEach { add(one(it.asJsonObject)) } } else one(request.asJsonObject))
    }
}
