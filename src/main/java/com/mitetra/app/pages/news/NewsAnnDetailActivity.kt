/*
 * Shows one community announcement, looked up by the "id" long extra, in a coroutine on the main
 * thread. On success it fills the title and source/time views and loads the HTML into a read-only
 * rich-text web view. On failure it shows an error dialog with the error code. A JavaScript bridge
 * named "sdk" lets the page's script open an image browser at a chosen index, over every image
 * source the view reports.
 */
package com.mitetra.app.pages.news

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.core.widget.NestedScrollView
import com.mitetra.app.R
import com.mitetra.app.api.repository.NewsRepository
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivityNewsAnnDetailBinding
import com.mitetra.app.models.LineResult
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsAnnDetailActivity : BaseBindingActivity<ActivityNewsAnnDetailBinding>() {

    private lateinit var mContext: Context
    override fun initView() {
        mContext = this

        // Registered before any HTML is set, so scripts in the loaded content can reach it as sdk.
        binding.annDetailContentRET.addJavascriptInterface(SDK(), "sdk")

        initPage()
        initListener()
    }

    private fun initPage() {
        GlobalScope.launch(Dispatchers.Main) {
            val repository = NewsRepository()

            // When the extra is missing this is 0, and 0 is sent to the repository as it is.
            val id = intent.getLongExtra("id", 0)

            when (val it = repository.getCommunityDetail(id)) {
                is LineResult.Success -> {
                    val item = it.data
                    binding.annDetailTitleTV.text = item.title
                    binding.annDetailSourceTV.text =
                        getString(R.string.news_system_announcement_from_text) + " " + item.source
                    // created_at is treated as seconds and scaled to milliseconds, e.g. 1700000000
                    // becomes 1700000000000 before formatting.
                    binding.annDetailSourceTV.text =
                        CommonUtils.getDetailTime(item.created_at * 1000)
                    initRichText(item.content)
                }
                is LineResult.Error -> {
                    // The qualified this is needed because inside the coroutine block this refers
                    // to the CoroutineScope, not the activity.
                    DialogUtils.error(this@NewsAnnDetailActivity, it.errorCode)
                }
            }
        }
    }

    private fun initRichText(content: String) {
        val annDetailContentRET = binding.annDetailContentRET
        // Set before setHtml so the content's scripts have DOM storage when the page loads.
        annDetailContentRET.settings.domStorageEnabled = true
        annDetailContentRET.setHtml(content)
        annDetailContentRET.setInputEnabled(false)
        // View.setPadding takes raw pixels, not dp.
        annDetailContentRET.setPadding(20, 0, 20, 0)
    }

    private fun initListener() {
        val scrollNSV = binding.newsAnnScrollNSV

        scrollNSV.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        })
    }


    // Exposed to the page's JavaScript under the name "sdk"
    inner class SDK {
        /**
         * JavaScript calls arrive on a background thread, so the dialog is opened on the UI thread.
         */
        @JavascriptInterface
        fun showDialog(index: Int) {
            runOnUiThread(Runnable {

                // The image sources are read inside the runnable, so the web view is only touched
                // on the UI thread. The script's index is passed on unchanged as the starting
                // image.
                DialogUtils.imageBrowse(
                    mContext,
                    supportFragmentManager,
                    binding.annDetailContentRET.getImageSrcArr(),
                    index
                )

            })
        }
    }
}
