/*
 * Hosts a dapp page in a WebView and answers its N3 requests. Neo3DappBrowserJSInterface,
 * registered as neo3Dapp, is given the view model, whose per-method LiveData fields carry the
 * requests; listenForDappRequest observes each one and launches its handler, and every handler
 * puts its answer on jsResponse. The single jsResponse observer serializes that map with Gson and
 * posts it into the page. The interfaces and clients are attached in initView before any loadUrl,
 * since a JavaScript interface only appears to pages loaded after it is added.
 */
package com.mitetra.app.pages.apps

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mitetra.app.BuildConfig
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.components.DialogBrowserMenu
import com.mitetra.app.components.DialogDappSign
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.databinding.ActivityNeo3DappBrowserBinding
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.pages.common.AppBrowserActivity
import com.mitetra.app.utils.DialogUtils
import kotlinx.coroutines.launch

/**
 * The N3 dApp browser. The page sends each request as a JSON string {method, params, ID} to
 * window.neo3Dapp.myRequest(...); every answer ({data, ID} or {error, ID}) comes back to the page
 * through window.postMessage. Extras: url, name, iconUrl, type (1 asks before loading).
 */
class Neo3DappBrowserActivity : BaseVBActivity<ActivityNeo3DappBrowserBinding, Neo3DappViewModel>() {
    var loader: DialogLoader? = null
    var url = ""
    var name = ""
    var iconUrl: String? = null
    /**
     * Set by onReceivedIcon; stays null until the page supplies an icon.
     */
    var favicon: Bitmap? = null
    var description = ""

    override fun initVM() = getActivityViewModel(Neo3DappViewModel::class.java)

    override fun startObserve() {
        mViewModel.jsResponse.observe(this) {
            // The map becomes a JavaScript object literal, so {"error":"userReject","ID":"7"} is
            // posted as window.postMessage({"error":"userReject","ID":"7"}, '*'); '*' lets a
            // listener on any origin receive it.
            if (it != null) binding.appBrowserPageWB.evaluateJavascript("window.postMessage(${Gson().toJson(it)}, '*')", null)
        }
        // Request listeners are registered here, alongside the response observer, so both share
        // this activity's lifecycle.
        listenForDappRequest()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        url = intent.getStringExtra("url") ?: ""
        name = intent.getStringExtra("name") ?: ""
        iconUrl = intent.getStringExtra("iconUrl")
        // Without a url there is nothing to show, so the activity closes before any view is set
        // up.
        if (url.isEmpty()) {
            finish()
            return
        }
        // type 1 asks before the page is loaded
        val asksFirst = intent.getIntExtra("type", 0) == 1
        if (asksFirst) {
            // Declining the prompt closes the browser and accepting loads the url; the WebView
            // setup below skips its own load in this case.
            DialogUtils.appTips(this, if (name != "") name else url) { if (!it) finish() else binding.appBrowserPageWB.loadUrl(url) }
        }
        binding.appBrowserCloseIV.setOnClickListener { finish() }
        binding.backIV.setOnClickListener { onBackPressed() }
        binding.appBrowserMenuIV.setOnClickListener {
            DialogBrowserMenu.show(supportFragmentManager, ReloadWebViewAction(this), OpenUrlInBrowserAction(this))
        }
        val htmlOut = AppBrowserActivity.MyJavaScriptInterface()
        htmlOut.htmlCallback(PageFinishedHandler(this))
        binding.appBrowserPageWB.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The second argument is the JavaScript global name, so the page reaches this bridge
            // as window.neo3Dapp.
            addJavascriptInterface(Neo3DappBrowserJSInterface(mViewModel), "neo3Dapp")
            addJavascriptInterface(htmlOut, "HTMLOUT")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    binding.appBrowserTitleTV.text = view.title.orEmpty()
                    // the page description and title come back through PageFinishedHandler
                    view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>', document.title)")
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    binding.appBrowserProgressBarPB.progress = progress
                    // The bar hides once loading reaches 100 and reappears on the next load's
                    // progress.
                    binding.appBrowserProgressBarPB.visibility = if (progress >= 100) View.GONE else View.VISIBLE
                }

                override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
                    this@Neo3DappBrowserActivity.favicon = icon
                }
            }
            // Loads here only when no prompt was shown, so the url is loaded exactly once either
            // way.
            if (!asksFirst) loadUrl(this@Neo3DappBrowserActivity.url)
        }
    }

    /**
     * Hands each request the bridge posts to its handler; every handler answers through jsResponse.
     */
    private fun listenForDappRequest() {
        val vm = mViewModel
        listen(vm.getProviderRequest) {
            // Answers with the app name and version under the caller's ID.
            vm.jsResponse.value = mapOf("data" to mapOf("name" to getString(R.string.app_name), "version" to BuildConfig.VERSION_NAME), "ID" to it.ID)
        }
        // every request goes to the main net node
        listen(vm.networkRequest) {
            vm.jsResponse.value = mapOf("data" to mapOf("networks" to listOf("MainNet"), "defaultNetwork" to "MainNet"), "ID" to it.ID)
        }
        listen(vm.accountsRequest) { handleDappConnectRequest(it) }
        listen(vm.getNep17BalancesRequest) { Nep17BalancesHandler(it, this).handle() }
        // Observed directly rather than through listen because the value is a Pair: first the
        // request, second whether to salt the message.
        vm.signMessageRequest.observe(this) {
            if (it == null) return@observe
            // A params value that is not a map, or has no message, shows an empty text.
            val message = (it.first.params as? Map<*, *>)?.get("message")?.toString().orEmpty()
            DialogDappSign.show(supportFragmentManager, message, DappSignMessageCallback(this, it.first, it.second))
        }
        listen(vm.signTransactionRequest) {
            // The dialog shows the full request params, pretty-printed.
            DialogDappSign.show(supportFragmentManager, GsonBuilder().setPrettyPrinting().create().toJson(it.params), DappRequestPermissionCallback(this, it))
        }
        listen(vm.invokeRequest) { processDappRequest(it) }
        listen(vm.invokeMultiRequest) { handleDappTransactionRequest(it) }
        listen(vm.invokeReadRequest) { InvokeReadRequest(it, this).invoke() }
        listen(vm.invokeReadMultiRequest) { InvokeReadMultiRequest(it, this).invoke() }
        listen(vm.getStorageRequest) { Neo3DappGetStorageHandler(it, this).handle() }
        listen(vm.verifyMessageRequest) { verifyDappSignature(it) }
        listen(vm.getBlockRequest) { BlockIndexRequest(it, this).invoke(lifecycleScope) }
        listen(vm.getBlockCountRequest) { Neo3DappBlockCountHandler(it, this).handle() }
        listen(vm.getTransactionRequest) { Neo3DappTransactionHandler(it, this).handle() }
        listen(vm.getApplicationLog) { ApplicationLogHandler(it, this).handle() }
    }

    private fun listen(request: LiveData<Neo3DappMessage?>, handle: suspend (Neo3DappMessage) -> Unit) {
        // Each non-null request starts its own coroutine on lifecycleScope, so a slow handler does
        // not hold up later ones, and all are cancelled with the activity.
        request.observe(this) { if (it != null) lifecycleScope.launch { handle(it) } }
    }

    /**
     * On the main thread, since the signing and sending paths call these from the IO dispatcher.
     */
    fun userReject(id: String) = runOnUiThread {
        mViewModel.jsResponse.value = mapOf("error" to "userReject", "ID" to id)
    }

    fun internalError(id: String) = runOnUiThread {
        mViewModel.jsResponse.value = mapOf("error" to "internalError", "ID" to id)
    }

    override fun onBackPressed() {
        // Back first walks the WebView history; only on its first page does it close the activity.
        if (binding.appBrowserPageWB.canGoBack()) binding.appBrowserPageWB.goBack() else super.onBackPressed()
    }
}
