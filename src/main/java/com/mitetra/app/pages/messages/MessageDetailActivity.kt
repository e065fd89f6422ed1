/*
 * Shows a single message's title, time and content, all taken from the Intent extras that
 * MessageCenterFragment sets; a missing title or content shows as empty text.
 */
package com.mitetra.app.pages.messages

import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivityMessageDetailBinding
import com.mitetra.app.utils.CommonUtils

class MessageDetailActivity : BaseBindingActivity<ActivityMessageDetailBinding>() {

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))

        binding.messageDetailTitleTV.text = intent.getStringExtra("title") ?: ""
        // The time extra is in seconds and is multiplied by 1000 for milliseconds; a missing extra
        // becomes 0.
        binding.messageDetailTimeTV.text =
            CommonUtils.getDetailTime(intent.getLongExtra("time", 0) * 1000)
        binding.messageDetailContentTV.text = intent.getStringExtra("content") ?: ""

        initListener()
    }

    private fun initListener() {

    }

    private fun sendRead() {
        val toVp = Intent("news_count_update")
        sendBroadcast(toVp)
    }
}
