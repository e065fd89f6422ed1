/*
 * Opens the "url" intent extra in a simple in-app WebView, with the page title in the header, a
 * progress bar, and pull-to-refresh that reloads the page. Both the header back button and the
 * system back button walk the WebView history before leaving. Dark rendering follows the night
 * mode state at setup when the WebView supports forcing it. Links are rerouted by scheme in
 * shouldOverrideUrlLoading.
 */
package com.mitetra.app.pages.common

import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivityBrowserBinding

class BrowserActivity : BaseBindingActivity<ActivityBrowserBinding>() {

    private var url = ""

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        url = intent.getStringExtra("url") ?: ""
        // The return matters because finish() does not stop this method, and the refresh setup and
        // WebView load would otherwise still run.
        if (url.isEmpty()) {
            finish()
            return
        }
        binding.browserRefreshSR.setColorSchemeResources(R.color.colorPrimary)
        initWeb()
    }

    private fun initWeb() {
        binding.browserPage.let {
            it.clearCache(true)
            it.clearHistory()
            it.loadUrl(url)

            it.webChromeClient = WebChromeClient()
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.activityHead.setTitle(view?.title.orEmpty())
                    // This also ends the refresh spinner on page loads that were not started by a
                    // pull.
                    binding.browserRefreshSR.isRefreshing = false
                }

                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request == null)
                        return false
                    // http(s) links are loaded again through loadUrl, and any other scheme stops
                    // loading; every branch returns false, so the WebView also goes on with the
                    // original request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (request.url.toString().startsWith("http://")
                            || request.url.toString().startsWith("https://")) {
                            // 网页的加载使用loadUrl来完成
                            view?.loadUrl(request.url.toString())
                            return false
                        } else {
                            // 停止加载
                            view?.stopLoading()
                            return false
                        }
                    } else {
                        val url = request.toString()
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            // 停止加载
                            view?.stopLoading()
                            return false
                        } else {
                            // 网页的加载使用loadUrl来完成
                            view?.loadUrl(request.toString())
                            return false
                        }
                    }
                }
            }
            it.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, progress: Int) {
                    super.onProgressChanged(view, progress)
                    binding.browserProgressBar.progress = progress
                    // The bar is hidden once progress reaches 100 and shown again for any lower
                    // value, such as when a new page starts.
                    if (progress >= 100) {
                        binding.browserProgressBar.visibility = View.GONE
                    } else {
                        binding.browserProgressBar.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.browserPage.settings.apply {
            // Force dark is set once, when initWeb runs, from the night mode state at that time.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(this, if (isNightMode()) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF)
            }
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
        }

        binding.browserRefreshSR.setOnRefreshListener {
            binding.browserPage.reload()
        }

        // Routing through onBackPressed makes the header arrow step back through page history,
        // like the system back button.
        binding.activityHead.setBack { onBackPressed() }
    }

    override fun onBackPressed() {
        // Leaves the screen only when the WebView has no earlier page.
        if (binding.browserPage.canGoBack()) {
            binding.browserPage.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
