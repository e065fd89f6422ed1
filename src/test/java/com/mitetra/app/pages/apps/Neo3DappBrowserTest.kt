/*
 * Calls the neo3Dapp bridge the activity registers, just as the page would. Request params come
 * from a JSON block in the test page. send wraps them with a method and an ID and passes the text
 * to myRequest. answer polls the WebView's last evaluated script, which the activity writes as
 * window.postMessage(json, '*'), until its ID matches. Requests that need consent open dialog
 * fragments, which tap finds by tag and clicks. Transactions that ask for a password also need
 * saveWalletFile first.
 */
package com.mitetra.app.pages.apps

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.utils.FileUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import io.neow3j.crypto.NEP2
import io.neow3j.crypto.Sign
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.serialization.NeoSerializableInterface
import io.neow3j.transaction.AccountSigner
import io.neow3j.transaction.Transaction
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/**
 * The dApp browser as a page drives it: each request of the test page (src/test/resources/dapp) goes
 * through the JavaScript interface the activity registers, and its answer is read from what the
 * activity evaluates in the page. The wallet is the stand-in node's account NepPPc6…, which holds GAS.
 */
@RunWith(RobolectricTestRunner::class)
class Neo3DappBrowserTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The page is a classpath resource. Its URL is both the url extra and what the WebView should
     * load.
     */
    private val page = javaClass.getResource("/dapp/neo3-dapp.html")!!
    /**
     * (?s) lets the dot cross line ends, and the lazy group stops at the first closing script tag.
     * Each key of the JSON is a method name mapped to its params.
     */
    private val requests = JSONObject(
        Regex("(?s)<script type=\"application/json\" id=\"requests\">(.*?)</script>").find(page.readText())!!.groupValues[1]
    )
    /**
     * The account that is stored as the wallet and checked against the signatures and public keys
     * below.
     */
    private val account = Account.fromWIF("L396khxo7MoqFfkAiQogiJXbRwDxW7ZihsGJsb1vgoCzQktRtBp7")
    private lateinit var standIns: StandIns
    private lateinit var activity: Neo3DappBrowserActivity
    private lateinit var bridge: Neo3DappBrowserJSInterface

    @Before
    fun setUp() {
        standIns = StandIns.start()
        // The wallet row and the preferences are in place before the activity is built.
        runBlocking(Dispatchers.IO) {
            MiteTraDatabase.getInstance(context).neoWalletDao()
                .insertAll(NeoWallet(account.address, "main", account.ecKeyPair.exportAsWIF(), 0L, 0, "Neo3", null))
        }
        SharedPrefUtils.setAddress(account.address)
        SharedPrefUtils.setWalletType("Neo3")
        activity = Robolectric.buildActivity(
            Neo3DappBrowserActivity::class.java,
            Intent(context, Neo3DappBrowserActivity::class.java).putExtra("url", page.toString()).putExtra("name", "test dApp")
        ).setup().get()
        // This is the object the activity registered under neo3Dapp, so calls reach its handlers
        // directly.
        bridge = shadowOf(activity.binding.appBrowserPageWB).getJavascriptInterface("neo3Dapp") as Neo3DappBrowserJSInterface
    }

    @After
    fun tearDown() = standIns.stop()

    /**
     * A copy parsed from text, so a test that adds keys such as signers or args leaves the shared
     * requests object unchanged.
     */
    private fun params(method: String) = JSONObject(requests.getJSONObject(method).toString())

    /**
     * One signer: the account's script hash with CalledByEntry scope.
     */
    private fun signers() = JSONArray().put(JSONObject().put("account", account.scriptHash.toString()).put("scopes", "CalledByEntry"))

    /**
     * The id defaults to the method name, which is what answer matches on.
     */
    private fun send(method: String, params: JSONObject = params(method), id: String = method) =
        bridge.myRequest(JSONObject().put("method", method).put("params", params).put("ID", id).toString())

    /** The answer the page got for this request ID, waiting for the handlers' node calls. */
    private fun answer(id: String): JSONObject {
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity.binding.appBrowserPageWB).lastEvaluatedJavascript?.let {
                // Only the wrapper is stripped. For example, window.postMessage({"ID":"a-1",...},
                // '*') becomes the object {"ID":"a-1",...}, and a script whose ID differs is
                // ignored.
                val json = JSONObject(it.removePrefix("window.postMessage(").removeSuffix(", '*')"))
                if (json.optString("ID") == id) return json
            }
            Thread.sleep(20)
        }
        throw AssertionError("no answer to $id")
    }

    private fun ask(method: String, params: JSONObject = params(method), id: String = method): JSONObject {
        send(method, params, id)
        return answer(id)
    }

    /** Waits for the dialog shown under tag, lets it fill its fields, then taps the view. */
    private fun tap(tag: String, viewId: Int, fill: (View) -> Unit = {}) {
        // The fragment's view is null until the dialog is shown, so this polls for about 15 s.
        // fill runs before the click, for example to type a password, and the looper is idled
        // afterwards so the click's posted work runs.
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view
            if (view != null) {
                fill(view)
                view.findViewById<View>(viewId).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(20)
        }
        throw AssertionError("no $tag")
    }

    @Test
    fun readRequestsAreAnsweredIntoThePage() {
        // Calls that need no consent are answered without any dialog.
        assertEquals("MiteTra", ask("getProvider").getJSONObject("data").getString("name"))
        assertEquals("MainNet", ask("getNetworks").getJSONObject("data").getString("defaultNetwork"))
        // a held asset gets its amount, one not held gets "0", both in request order
        val balances = ask("getNep17Balances").getJSONArray("data")
        assertEquals("2548730000", balances.getJSONObject(0).getString("amount"))
        assertEquals("0", balances.getJSONObject(1).getString("amount"))
        val read = ask("invokeRead").getJSONObject("data")
        assertEquals("HALT", read.getString("state"))
        assertEquals("2548730000", read.getJSONArray("stack").getJSONObject(0).getString("value"))
        // The request runs several scripts and returns their results together; the test expects 2
        // stack items.
        assertEquals(2, ask("invokeReadMulti").getJSONObject("data").getJSONArray("stack").length())
        assertEquals("AOh2SBcAAAA=", ask("getStorage").getString("data"))
        assertEquals(standIns.node.height, ask("getBlockCount").getLong("data"))
        assertEquals(2451800, ask("getBlock").getJSONObject("data").getInt("index"))
    }

    @Test
    fun pageTitleDescriptionAndMenu() {
        val web = shadowOf(activity.binding.appBrowserPageWB)
        // The activity loads the url extra as soon as it starts.
        assertEquals(page.toString(), web.lastLoadedUrl)
        // the page's head comes back through HTMLOUT after the page has loaded
        (web.getJavascriptInterface("HTMLOUT") as com.mitetra.app.pages.common.AppBrowserActivity.MyJavaScriptInterface)
            .processHTML(page.readText(), "N3 dApp test page")
        // The description is read from the HTML passed in, and the title is the second argument.
        assertEquals("A small N3 dApp for the wallet's dApp browser", activity.description)
        assertEquals("N3 dApp test page", activity.binding.appBrowserTitleTV.text.toString())
        activity.binding.appBrowserMenuIV.performClick()
        // tap waits for the menu dialog to show, then clicks refresh.
        tap("DialogBrowserMenu", R.id.refreshIV)
        assertEquals(1, web.reloadInvocations)
        activity.binding.appBrowserMenuIV.performClick()
        tap("DialogBrowserMenu", R.id.browserIV)
        // The browser button hands the page to an ACTION_VIEW intent, with the url as its data.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(page.toString(), opened.dataString)
    }

    @Test
    fun aDappThatAsksFirstLoadsOnlyOnceAgreedAndMayLackADescription() {
        // type 1 makes this activity ask before loading, so no url loads until the tips dialog is
        // entered.
        val asking = Robolectric.buildActivity(Neo3DappBrowserActivity::class.java,
            Intent(context, Neo3DappBrowserActivity::class.java).putExtra("url", page.toString()).putExtra("type", 1)).setup().get()
        val web = shadowOf(asking.binding.appBrowserPageWB)
        assertNull(web.lastLoadedUrl)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAppTipsEnterTV).performClick()
        assertEquals(page.toString(), web.lastLoadedUrl)
        (web.getJavascriptInterface("HTMLOUT") as com.mitetra.app.pages.common.AppBrowserActivity.MyJavaScriptInterface)
            .processHTML("<head><title>Bare</title></head>", "Bare")
        // A head without a description leaves description as the empty string.
        assertEquals("", asking.description)
        assertEquals("Bare", asking.binding.appBrowserTitleTV.text.toString())
    }

    @Test
    fun unknownMethodGetsNoAnswer() {
        // An unhandled method evaluates no script at all, so lastEvaluatedJavascript stays null.
        send("getPrivateKey", JSONObject(), "x-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity.binding.appBrowserPageWB).lastEvaluatedJavascript)
    }

    @Test
    fun getAccountAsksOnceThenAnswersFromTheCache() {
        send("getAccount", id = "a-1")
        // The first getAccount opens the connect dialog. Confirming it answers with the address
        // and the compressed public key in hex.
        tap("DialogDappConnect", R.id.confirmTV)
        val data = answer("a-1").getJSONObject("data")
        assertEquals(account.address, data.getString("address"))
        assertEquals(account.ecKeyPair.publicKey.encodedCompressedHex, data.getString("publicKey"))
        // approved for this url: the next request is answered the same without a dialog
        assertEquals(data.toString(), ask("getAccount", id = "a-2").getJSONObject("data").toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag("DialogDappConnect"))
    }

    @Test
    fun refusalsAnswerUserReject() {
        // Closing or cancelling each consent dialog (connect, sign, transaction) answers
        // "userReject" under that request's ID.
        send("getAccount", id = "a-1")
        tap("DialogDappConnect", R.id.closeIV)
        assertEquals("userReject", answer("a-1").getString("error"))
        send("signMessage", id = "s-1")
        tap("DialogDappSign", R.id.closeIV)
        assertEquals("userReject", answer("s-1").getString("error"))
        send("invoke", params("invoke").put("signers", signers()), "i-1")
        tap("DialogDappTransaction", R.id.cancelTV)
        assertEquals("userReject", answer("i-1").getString("error"))
    }

    @Test
    fun signedMessageVerifiesAndATamperedOneDoesNot() {
        // The signature and public key from the first answer are fed back into verifyMessage along
        // with the page's message. A changed message then verifies false.
        send("signMessageWithoutSalt")
        tap("DialogDappSign", R.id.confirmTV)
        val signed = answer("signMessageWithoutSalt").getJSONObject("data")
        assertEquals(account.ecKeyPair.publicKey.encodedCompressedHex, signed.getString("publicKey"))
        val verify = params("verifyMessage").put("data", signed.getString("signature")).put("publicKey", signed.getString("publicKey"))
        assertTrue(ask("verifyMessage", verify, "v-1").getJSONObject("data").getBoolean("result"))
        assertFalse(ask("verifyMessage", verify.put("message", "hello dApq"), "v-2").getJSONObject("data").getBoolean("result"))
        // signMessage puts 16 random bytes before the message and hands them back
        send("signMessage")
        tap("DialogDappSign", R.id.confirmTV)
        // The salt comes back as hex: 16 bytes at 2 digits each is 32 characters.
        assertEquals(32, answer("signMessage").getJSONObject("data").getString("salt").length)
    }

    @Test
    fun signTransactionSignsTheTransactionHash() {
        send("signTransaction")
        tap("DialogDappSign", R.id.confirmTV)
        val signature = answer("signTransaction").getJSONObject("data").getString("signature")
        val p = params("signTransaction")
        val tx = Transaction(Neow3j.build(HttpService(standIns.n3Url)), p.getInt("version").toByte(), p.getLong("nonce"),
            p.getLong("validUntilBlock"), listOf(AccountSigner.calledByEntry(Hash160("0xf0151f528127558851b39c2cd8aa47da7418ab28"))),
            p.getLong("systemFee"), p.getLong("networkFee"), listOf(), Numeric.hexStringToByteArray(p.getString("script")), listOf())
        // The hex signature is parsed and checked against the account's public key over that hash.
        assertTrue(Sign.verifySignature(tx.hashData, Sign.SignatureData.fromByteArray(Numeric.hexStringToByteArray(signature)), account.ecKeyPair.publicKey))
    }

    private fun confirmWithFeeAndPassword() {
        // Confirming the transaction dialog opens the password dialog. PASS must match the
        // password saveWalletFile encrypted with, so that the key can be decrypted.
        tap("DialogDappTransaction", R.id.confirmTV)
        tap("DialogPassword", R.id.confirmTV) { it.findViewById<EditText>(R.id.passwordET).setText(PASS) }
    }

    @Test
    fun invokeHandsBackTheSignedTransaction() {
        saveWalletFile()
        send("invoke", params("invoke").put("signers", signers()))
        confirmWithFeeAndPassword()
        val data = answer("invoke").getJSONObject("data")
        // signedTx is the base64 of the serialized transaction. Decoding it lets the test compare
        // the txid ("0x" + txId) and count the single witness.
        val tx = NeoSerializableInterface.from(Base64.getDecoder().decode(data.getString("signedTx")), Transaction::class.java)
        assertEquals(data.getString("txid"), "0x" + tx.txId)
        assertEquals(1, tx.witnesses.size)
        // The invoke answer carries no nodeUrl, unlike invokeMulti with broadcastOverride false.
        assertFalse(data.has("nodeUrl"))
    }

    @Test
    fun invokeMultiIsSentThenItsTransactionAndLogAreAnswered() {
        saveWalletFile()
        // With broadcastOverride false the wallet sends the transaction to the node and answers
        // with that node's URL.
        send("invokeMulti", params("invokeMulti").put("signers", signers()).put("broadcastOverride", false))
        confirmWithFeeAndPassword()
        val data = answer("invokeMulti").getJSONObject("data")
        assertEquals(standIns.n3Url, data.getString("nodeUrl"))
        val txid = data.getString("txid")
        assertEquals(txid, ask("getTransaction", JSONObject().put("txid", txid)).getJSONObject("data").getString("hash"))
        val log = ask("getApplicationLog", JSONObject().put("txid", txid)).getJSONObject("data")
        assertEquals("HALT", log.getJSONArray("executions").getJSONObject(0).getString("vmState"))
    }

    @Test
    fun badInvokeArgumentAnswersInternalError() {
        val args = JSONArray().put(JSONObject().put("type", "Hash160").put("value", "not-a-hash"))
        // "not-a-hash" cannot be read as a Hash160, so the request answers "internalError" without
        // a dialog.
        assertEquals("internalError", ask("invoke", params("invoke").put("args", args).put("signers", signers())).getString("error"))
    }

    /** The wallet file the password dialog decrypts. */
    private fun saveWalletFile() {
        // The key is NEP-2 encrypted with PASS and stored under accounts with its address, which
        // is where the password dialog reads it from.
        val key = NEP2.encrypt(PASS, account.ecKeyPair)
        FileUtils.saveWalletFile(context, account.address,
            JSONObject().put("accounts", JSONArray().put(JSONObject().put("address", account.address).put("key", key))).toString())
    }

    companion object {
        /**
         * The one password shared by the wallet file and the password dialog.
         */
        private const val PASS = "dapp-pass-1"
    }
}
