/*
 * Hosts an in-app WebView that opens the "url" intent extra, optionally after a confirmation
 * dialog, and tracks the page the user ends up on. When each page finishes, the WebViewClient
 * injects script that sends the page HTML and title back through MyJavaScriptInterface. That
 * interface pulls meta description contents out of the HTML, and the callback stores the first one
 * and updates the title bar. Links with http(s) and some custom schemes are rerouted in
 * shouldOverrideUrlLoading. The toolbar menu is only wired once a page has finished, and it can
 * refresh or open the current URL in an external app.
 */
package com.mitetra.app.pages.common

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.components.DialogBrowserMenu
import com.mitetra.app.databinding.ActivityAppBrowserBinding
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils

class AppBrowserActivity : BaseBindingActivity<ActivityAppBrowserBinding>() {

    /**
     * Last icon reported by the chrome client for the shown page.
     */
    private var favicon: Bitmap? = null
    /**
     * 1 means the page loads only after the user confirms the dialog in initWeb; any other value
     * loads it at once.
     */
    private var type = 0
    /**
     * Starts as the intent URL and is overwritten with each finished page's URL, so the menu's
     * external open targets the page on screen.
     */
    var url = ""
    private var name = ""
    /**
     * Content of the first meta description tag on the last finished page, or empty when there is
     * none.
     */
    var description = ""

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))

        url = intent.getStringExtra("url") ?: ""
        type = intent.getIntExtra("type", 0)
        name = intent.getStringExtra("name") ?: ""
        // The return is needed because finish() does not end this method, and the WebView would
        // otherwise be set up with an empty URL.
        if (url.isEmpty()) {
            finish()
            return
        }
        binding.closeIV.setOnClickListener { finish() }

        binding.backIV.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        initWeb()
    }

    private fun initWeb() {
        // For type 1 the dialog callback does the only load: confirming loads the URL, declining
        // closes the screen, and the type check before the direct load below skips it.
        if (type == 1) {
            DialogUtils.appTips(this, if (name != "") name else url) {
                if (!it) {
                    finish()
                } else {
                    binding.webView.loadUrl(url)
                }
            }
        }

        binding.webView.settings.apply {
            allowFileAccess = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            useWideViewPort = true
            setSupportMultipleWindows(false)
            databaseEnabled = true
            domStorageEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            pluginState = WebSettings.PluginState.ON_DEMAND
            // Remote debugging is turned on only when the app's manifest flags it as debuggable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 允许WebView使用Chrome DEBUG
                WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                // 设置混合内容支持
                binding.webView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        val jsInterface = MyJavaScriptInterface()
        // Cache and history are wiped before the first load, so back navigation never returns to
        // pages from an earlier session.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        if (type != 1) binding.webView.loadUrl(url)
        // Page script reaches this object as window.HTMLOUT, which the script injected in
        // onPageFinished relies on.
        binding.webView.addJavascriptInterface(jsInterface, "HTMLOUT")
        val self = this
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The `url` parameter shadows the activity field here, hence the explicit self.
                self.url = url ?: ""
                binding.titleTV.text = view?.title.orEmpty()


                // 获取描述
                view?.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML"
                        + "+'</head>', document.title)")

                // The listener is replaced on every finished page, so only the latest page's
                // result is kept; JavascriptInterface methods run on a background thread, which is
                // why the title change is posted to the UI thread.
                jsInterface.htmlCallback { head, title ->
                    self.description = head.firstOrNull().orEmpty()
                    if (title != "") {
                        self.runOnUiThread { binding.titleTV.text = title }
                    }
                }

                // Before the first page finishes, menuIV has no click listener.
                initListener()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request == null)
                    return false
                // Below API 26, http(s) links are loaded with loadUrl and return false, and any
                // other scheme stops loading and is consumed with true; for example, "tel:1" on
                // API 24 stops loading and returns true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (request.url.toString().startsWith("http://")
                        || request.url.toString().startsWith("https://")) {
                        // 网页的加载使用loadUrl来完成
                        view?.loadUrl(request.url.toString())
                        return false
                    } else {
                        // 停止加载
                        view?.stopLoading()

                        return true
                    }
                }
                if (request.url.toString().startsWith("http://")
                    || request.url.toString().startsWith("https://")) {
                    // 网页的加载使用loadUrl来完成
                    view?.loadUrl(request.url.toString())
                    return false
                }
                // Baidu app schemes reload the current page, other schemes are left to the WebView
                try {
                    // From API 26, a scheme such as "intent:" returns false, while these two
                    // schemes reload the last finished URL and are consumed.
                    if (!request.url.toString().startsWith("baiduboxapp://")
                        && !request.url.toString().startsWith("baiduboxlite://")) {
                        return false
                    }
                    view?.loadUrl(self.url)
                } catch (e: Exception) {
                }
                return true
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                binding.progressBar.progress = progress
                if (progress >= 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                favicon = icon
            }
        }
    }

    private fun initListener() {

        binding.closeIV.setOnClickListener {
            finish()
        }

        binding.menuIV.setOnClickListener {
            DialogBrowserMenu.show(supportFragmentManager, {
                // refresh
                binding.webView.reload()
            }) {
                // Uses the url field, which holds the last finished page rather than the intent
                // URL once a page has loaded.
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Only the JavascriptInterface methods can be called from page script; htmlCallback is for the
     * activity.
     */
    class MyJavaScriptInterface {
        private var htmlListener: ((contentsToDisplay: ArrayList<String>, title: String) -> Unit)? = null
        private var getTitleListener: ((title: String) -> Unit)? = null

        @JavascriptInterface
        fun processHTML(html: String?, title: String?) {
            val htmlTemp = html ?: ""
            // process the html as needed by the app
            val results = arrayListOf<String>()

            // 判断是否存在Description信息
            val findMeta = "<meta.*description.*?(?:>|/>)".toRegex().findAll(htmlTemp)
            // The lazy group stops at the first closing quote, so each match is a full
            // content="..." attribute.
            val findContent = "content=\"([^\"]*?)\"".toRegex()
            var lastIndex = 0
            // lastIndex moves the search past each earlier match, so repeated identical tags map
            // to successive positions.
            findMeta.forEach {
                val startIndex = htmlTemp.substring(lastIndex).indexOf(it.value) + lastIndex
                lastIndex = startIndex + it.value.length
                // Meta tags that have no content attribute are skipped.
                val value = findContent.find(it.value)?.value ?: return@forEach
                val contextLength = value.length
                // Drops the 9-character content=" prefix and the closing quote; for example,
                // content="Hello" has length 15, and subSequence(9, 14) gives Hello.
                results.add(value.subSequence(9, contextLength - 1).toString())
            }

            // Nothing is reported until htmlCallback has set a listener; a null title is passed on
            // as empty.
            htmlListener?.invoke(results, title ?: "")
        }

        @JavascriptInterface
        fun getTitle(title: String?) {
            CommonUtils.log("title")
            CommonUtils.log(title.toString())
        }

        fun htmlCallback(listener: (contentsToDisplay: ArrayList<String>, title: String) -> Unit) {
            htmlListener = listener
        }
    }
}
