/*
 * Receives WeChat's answer to a share and turns it into a toast before closing. initView creates
 * the API handle and passes it the starting intent, and onNewIntent passes on any later intent to
 * an instance that is already running. The SDK then calls onReq or onResp on this activity, and
 * both of them call finish.
 */
package com.mitetra.app.wxapi

import android.content.Intent
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivityWxentryBinding
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.ShareUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers a share request (ShareUtils.wechatImg) by starting this activity; the answer is
 * shown as a toast and the activity closes.
 */
class WXEntryActivity : BaseBindingActivity<ActivityWxentryBinding>(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, ShareUtils.WX_APP_ID, false)
        // handleIntent is false when the intent holds no WeChat answer; nothing then comes back.
        if (!api.handleIntent(intent, this)) finish()
    }

    /**
     * A running instance gets the next answer here. setIntent makes getIntent return this intent
     * rather than the one the activity started with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are not served; the activity only closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null resp gives a null errCode, which falls through to the failure toast.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> DialogUtils.toast(this, R.string.toast_sharing_success)
            BaseResp.ErrCode.ERR_USER_CANCEL -> DialogUtils.toastWarning(this, R.string.toast_sharing_cancel)
            else -> DialogUtils.toastError(this, R.string.toast_sharing_fail)
        }
        finish()
    }
}
