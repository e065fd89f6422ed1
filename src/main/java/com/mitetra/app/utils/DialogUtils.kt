/*
 * Builds and shows every dialog, bottom sheet and toast the app uses, plus turning numeric error
 * codes into localized messages. Most centered dialogs go through the private create(), which
 * inflates a layout, shows the dialog and returns it already visible, so callers find views and
 * attach listeners after it is on screen. Bottom sheets are built inline with the same 0.35 dim
 * and transparent background. Button results return through caller-supplied callbacks, and the
 * shared toaster field keeps only the latest toast on screen. error() tries getErrorMsgByCode
 * first and builds its own text only when no mapping exists.
 */
package com.mitetra.app.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.fenmetro.hmage.Hmager
import com.mitetra.app.R
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.models.ErrorEnum
import com.mitetra.app.models.LineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DialogUtils {

    /**
     * The toast shown most recently, kept so the next toast() call can cancel it before showing a
     * new one; null until the first toast appears.
     */
    private var toaster: Toast? = null

    /**
     * Success-style toast: forwards with type 0, so it shows the success background and icon.
     */
    fun toast(context: Context?, msg: Any?, duration: Int = Toast.LENGTH_SHORT) {
        toast(context, msg, duration, 0)
    }

    /* 警告*/
    fun toastWarning(context: Context?, msg: Any?, duration: Int = Toast.LENGTH_SHORT) {
        toast(context, msg, duration, 1)
    }

    /* 错误*/
    fun toastError(context: Context?, msg: Any?, duration: Int = Toast.LENGTH_SHORT) {
        toast(context, msg, duration, 2)
    }

    /**
     * Shows a custom toast and returns it, or returns null when msg is null, context is null or
     * the resolved text is blank. A String msg is used as is; any other msg is cast to Int and
     * resolved as a string resource, so a value of another type throws ClassCastException.
     * Example: toastWarning(ctx, R.string.x) resolves the resource, takes branch 1 and shows the
     * warning drawables.
     */
    fun toast(
        context: Context?,
        msg: Any?,
        duration: Int = Toast.LENGTH_SHORT,
        type: Int = 0
    ): Toast? {
        if (msg == null) {
            return null
        }
        // A String msg skips the resource lookup; with a null context the lookup yields null and
        // the check below returns early.
        val tmpMsg = if (msg is String) {
            msg
        } else {
            context?.getString(msg as Int)
        }
        if (context == null || tmpMsg.isNullOrBlank()) {
            return null
        }
        val toastView = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null)
        val mLinearLayout = toastView.findViewById<LinearLayoutCompat>(R.id.linearLayout)
        val mImageView = toastView.findViewById<ImageView>(R.id.iv)
        val messageTV = toastView.findViewById<TextView>(R.id.tv)

        // Type 0, 1 and 2 pick the success, warning and error looks; any other value leaves the
        // background and icon that dialog_toast.xml defines.
        when (type) {
            //成功
            0 -> {
                mLinearLayout.setBackgroundResource(R.drawable.toast_success)
                mImageView.setImageResource(R.drawable.ic_toast_success)
            }
            1 -> {
                mLinearLayout.setBackgroundResource(R.drawable.toast_warning)
                mImageView.setImageResource(R.drawable.ic_toast_warning)
            }
            2 -> {
                mLinearLayout.setBackgroundResource(R.drawable.toast_error)
                mImageView.setImageResource(R.drawable.ic_toast_error)
            }
        }
        messageTV.text = tmpMsg
        // Cancelling the previous toast first stops a burst of calls from queuing toasts one after
        // another.
        toaster?.cancel()
        return Toast(context).apply {
            view = toastView
            // Pins the toast to the top edge and stretches it to the full screen width, with no
            // offset.
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            setDuration(duration)
            show()
            toaster = this
        }
    }

    @SuppressLint("InflateParams")
    fun downloadBar(context: Context): Dialog {
        val dialog = create(context, R.layout.dialog_download)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    @SuppressLint("InflateParams")
    fun updateInfo(context: Context, version: String, content: String, callback: (proceed: Boolean) -> Unit) {
        val dialog = create(context, R.layout.dialog_update_info)
        val cancelIV = dialog.findViewById<ImageView>(R.id.dialogUpdateCloseIV)
        val versionTV = dialog.findViewById<TextView>(R.id.dialogUpdateVersionTV)
        val contentTV = dialog.findViewById<TextView>(R.id.dialogUpdateContentTV)
        val updateTV = dialog.findViewById<TextView>(R.id.dialogUpdateEnterTV)
        val backupTV = dialog.findViewById<TextView>(R.id.dialogUpdateCancelTV)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        contentTV.text = content
        versionTV.text = version
        updateTV.setOnClickListener {
            // Update dismisses before calling back, while the two decline paths call back first;
            // swapping the order changes what the callback sees if it checks or reopens dialogs.
            dialog.dismiss()
            callback.invoke(true)
        }
        backupTV.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
        }
        cancelIV.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
        }
    }

    @SuppressLint("InflateParams")
    fun backupTip(context: Context, callback: () -> Unit) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val contentView = View.inflate(context, R.layout.dialog_backup, null)
        dialog.setContentView(contentView)
        // The view is looked up on the dialog after setContentView, and the lookup can return
        // null, so the listener is set through a safe call.
        val backupTV = dialog.findViewById<TextView>(R.id.dialogBackupTipBtnTV)
        backupTV?.setOnClickListener {
            callback.invoke()
            dialog.dismiss()
        }
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        dialog.show()
    }

    @SuppressLint("InflateParams")
    fun confirmTip(context: Context, title: Int, content: Any, ok: Int, no: Int, canClose: Boolean = true, callback: (confirm: Boolean) -> Unit) {
        val dialog = create(context, R.layout.dialog_confirm)
        val titleTV = dialog.findViewById<TextView>(R.id.dialogConfirmTitleTV)
        val contentTV = dialog.findViewById<TextView>(R.id.dialogConfirmContentTV)
        val enterTV = dialog.findViewById<TextView>(R.id.dialogConfirmEnterTV)
        val cancelTV = dialog.findViewById<TextView>(R.id.dialogConfirmCancelTV)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        enterTV.text = context.getString(ok)
        cancelTV.text = context.getString(no)
        dialog.setCanceledOnTouchOutside(canClose)
        // Example: content = R.string.x resolves through getString; content = "Hi" skips this
        // branch and is set by the String check below.
        if (content != -1 && content is Int) {
            contentTV.text = context.getString(content)
        }
        if (title != -1) {
            titleTV.text = context.getString(title)
        }
        if (content is String) {
            contentTV.text = content
        }
        enterTV.setOnClickListener {
            dialog.dismiss()
            callback.invoke(true)
        }
        cancelTV.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
        }
    }

    @SuppressLint("InflateParams")
    fun inputDialog(context: Context, title: Int, hint: Int, ok: Int, no: Int, canClose: Boolean = true, callback: (input: String, confirm: Boolean) -> Unit) {
        val dialog = create(context, R.layout.dialog_input)
        val titleTV = dialog.findViewById<TextView>(R.id.dialogInputTitleTV)
        val inputTIL = dialog.findViewById<TextInputLayout>(R.id.dialogInputTIL)
        val inputET = dialog.findViewById<EditText>(R.id.dialogInputET)
        val enterTV = dialog.findViewById<TextView>(R.id.dialogConfirmEnterTV)
        val cancelTV = dialog.findViewById<TextView>(R.id.dialogConfirmCancelTV)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        enterTV.text = context.getString(ok)
        cancelTV.text = context.getString(no)
        dialog.setCanceledOnTouchOutside(canClose)
        if (title != -1) {
            titleTV.text = context.getString(title)
            // The title view is shown only when a title is given, so with -1 it keeps whatever
            // visibility the layout gives it.
            titleTV.visibility = View.VISIBLE
        }
        if (hint != -1) {
            inputET.hint = context.getString(hint)
        }
        enterTV.setOnClickListener {
            // Length is checked before emptiness, so 9 characters show the error while an empty
            // field is ignored silently. Example: "abcdefghi" sets the error text; "" does
            // nothing.
            if (inputET.text.length > 8) {
                inputTIL.error = context.getString(R.string.my_account_info_nickname_len_error_text)
                return@setOnClickListener
            }
            if (inputET.text.isEmpty()) {
                return@setOnClickListener
            }
            dialog.dismiss()
            callback.invoke(inputET.text.toString(), true)
        }
        cancelTV.setOnClickListener {
            callback.invoke("", false)
            dialog.dismiss()
        }
    }

    @SuppressLint("InflateParams")
    fun inputNameDialog(context: Context, title: String = "", hint: String = "", ok: String = "", no: String = "", canClose: Boolean = true,  callback: (input: String, confirm: Boolean, et: EditText?) -> Unit) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val contentView = View.inflate(context, R.layout.dialog_input_name, null)
        val titleTV = contentView.findViewById<TextView>(R.id.dialogInputTitleTV)
        val inputTIL = contentView.findViewById<TextInputLayout>(R.id.dialogInputTIL)
        val inputET = contentView.findViewById<EditText>(R.id.dialogInputET)
        val enterTV = contentView.findViewById<TextView>(R.id.dialogInputEnterTV)
        val backIV = contentView.findViewById<ImageView>(R.id.backIV)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        dialog.setCanceledOnTouchOutside(canClose)
        if (title.isNotEmpty()) {
            titleTV?.text = title
            titleTV?.visibility = View.VISIBLE
        }
        if (hint.isNotEmpty()) {
            inputET?.hint = hint
        }
        enterTV?.text = if (ok.isNotEmpty()) {
            ok
        } else {
            context.getString(R.string.dialog_confirm)
        }
        // Tapping the sheet content reports an empty string with true and hands over the EditText;
        // this is the one path that passes a non-null EditText, and it does not dismiss the sheet.
        contentView?.setOnClickListener {
            callback.invoke("", true, inputET)
        }
        // Returning false leaves the editor action to default handling when the input is rejected;
        // true consumes it once the sheet is closed and the text is reported.
        inputET.setOnEditorActionListener { _, _, _ ->
            if ((inputET?.text?.length ?: 0) > 8) {
                inputTIL?.error = context.getString(R.string.error_wallet_name_length)
                return@setOnEditorActionListener false
            }
            // isNullOrBlank also rejects input made only of spaces, which inputDialog's isEmpty
            // check accepts.
            if (inputET?.text.isNullOrBlank()) {
                return@setOnEditorActionListener false
            }
            dialog.dismiss()
            callback.invoke(inputET?.text.toString(), true, null)
            return@setOnEditorActionListener true
        }
        enterTV?.setOnClickListener {
            if ((inputET?.text?.length ?: 0) > 8) {
                inputTIL?.error = context.getString(R.string.error_wallet_name_length)
                return@setOnClickListener
            }
            if (inputET?.text.isNullOrBlank()) {
                return@setOnClickListener
            }
            dialog.dismiss()
            callback.invoke(inputET?.text.toString(), true, null)
        }
        backIV?.setOnClickListener {
            callback.invoke("", false, null)
            dialog.dismiss()
        }
        // Opens the sheet fully expanded instead of at its peek height; from() requires the parent
        // to be the sheet container, so this must follow setContentView.
        BottomSheetBehavior.from(contentView.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        dialog.window?.setDimAmount(0.35f)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
    }

    @SuppressLint("InflateParams")
    fun appTips(context: Context, url: String = "", callback: (proceed: Boolean) -> Unit) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val contentView = View.inflate(context, R.layout.dialog_app_tips, null)
        val closeIV = contentView.findViewById<ImageView>(R.id.dialogAppTipsCloseIV)
        val tipsTV = contentView.findViewById<TextView>(R.id.dialogAppTipsTV)
        val enterTV = contentView.findViewById<TextView>(R.id.dialogAppTipsEnterTV)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        tipsTV.text = context.getString(R.string.application_dapp_access_content_text, url)
        closeIV.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
        }
        enterTV.setOnClickListener {
            callback.invoke(true)
            dialog.dismiss()
        }
        dialog.window?.setDimAmount(0.35f)
        dialog.show()
        // Outside taps and back presses are both disabled, so each way out goes through the
        // callback.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
    }

    @SuppressLint("InflateParams")
    fun assetWarning(context: Context, content: String? = null, callback: (proceed: Boolean) -> Unit) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val contentView = View.inflate(context, R.layout.dialog_asset_warning, null)
        val closeIV = contentView.findViewById<ImageView>(R.id.dialogAssetWarningCloseIV)
        val tipsTV = contentView.findViewById<TextView>(R.id.dialogAssetWarningTipsTV)
        val enterTV = contentView.findViewById<TextView>(R.id.dialogAssetWarningEnterTV)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        if (!content.isNullOrBlank()) {
            tipsTV.text = content
        }
        closeIV.setOnClickListener {
            callback.invoke(false)
            dialog.dismiss()
        }
        enterTV.setOnClickListener {
            callback.invoke(true)
            dialog.dismiss()
        }
        dialog.window?.setDimAmount(0.35f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
    }

    @SuppressLint("InflateParams")
    fun shareImg(context: Context, title: String, bmp: Bitmap? = null) {
        val dialog = create(context, R.layout.dialog_share_img)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val box = dialog.findViewById<LinearLayout>(R.id.dialog_share_img_box)
        val shareIV = dialog.findViewById<ImageView>(R.id.dialogShareIV)
        val wechatTV: TextView = dialog.findViewById(R.id.shareImgWechatTV)
        val momentsTV: TextView = dialog.findViewById(R.id.shareImgMomentsTV)
        val downloadTV: TextView = dialog.findViewById(R.id.shareImgDownloadTV)
        val cancelTV: TextView = dialog.findViewById(R.id.shareImgCancelTV)
        wechatTV.setOnClickListener {
            // Each share uses the deprecated loader, which closes itself after 10 seconds; the
            // share callback closes it sooner and shows an error toast when the share fails.
            val loader = loader(context)
            // scene 0: chat session
            ShareUtils.wechatImg(context, bmp, 0) {
                loader.dismiss()
                if (!it) {
                    toastError(context, R.string.toast_sharing_fail)
                }
            }
        }
        momentsTV.setOnClickListener {
            val loader = loader(context)
            // scene 1: moments timeline
            ShareUtils.wechatImg(context, bmp, 1) {
                loader.dismiss()
                if (!it) {
                    toastError(context, R.string.toast_sharing_fail)
                }
            }
        }
        downloadTV.setOnClickListener {
            // With a null bitmap the save button does nothing; otherwise the image is saved under
            // title and the success toast follows.
            bmp?.let { b ->
                ImageUtils.saveImage(context, title, b)
                toast(context, R.string.global_saved_successfully)
            }
        }
        box.setOnClickListener {
            dialog.dismiss()
        }
        // Loads the bitmap at top priority, fitting it inside the view with corners rounded by 15
        // dp converted to pixels.
        Glide.with(context)
                .asBitmap()
                .load(bmp)
                .priority(Priority.IMMEDIATE)
                .apply(RequestOptions().transforms(CenterInside(), RoundedCorners(CommonUtils.dp2px(context, 15f))))
                .into(shareIV)
        cancelTV.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Unwraps a LineResult.Error into its code and exception message.
     */
    fun error(context: Context?, error: LineResult.Error) {
        error(context, error.errorCode, error.exception.message)
    }

    /**
     * Logs the code, the message and the caller's stack, then shows an error toast. The mapped
     * text for a known code wins. Otherwise code -1 with no message shows error_failed, code -1
     * with a message shows the message alone, and any other code is prefixed. Example: 42 with
     * "bad" shows "[42] bad". A null context or code only logs.
     */
    fun error(context: Context?, code: Int?, errorMsg: String? = "") {
        Log.e("DialogUtil", "[" + code + "]--" + errorMsg)
        // A new Throwable records the stack at this call, so the log shows who raised the error.
        Log.e("DialogUtil", Log.getStackTraceString(Throwable()))
        if (context == null || code == null) {
            return
        }
        val mErrorMsg = getErrorMsgByCode(code, context)
        if (null != mErrorMsg) {
            toastError(context, mErrorMsg)
            return
        }
        if (code == -1 && errorMsg.isNullOrBlank()) {
            toastError(context, R.string.error_failed)
            return
        }

        val code2Str = if (code != -1) "[$code] $errorMsg" else errorMsg

        toastError(context, code2Str)
    }

    /**
     * Returns the localized text for code, or null when neither table lists it, which makes
     * error() build its own message. The first table is checked before the second. Example: 99997
     * maps to error_request; 400000 and 99698 share one transfer message.
     */
    fun getErrorMsgByCode(code: Int, context: Context): String? {
        val errorStr1: String? = when {
            code == 500 -> context.getString(R.string.error_server)
            code == 403 -> context.getString(R.string.error_no_long)
            code == 1011 -> context.getString(R.string.wallet_transfer_error_rpc_timeout)
            code == 1018 -> context.getString(R.string.wallet_transfer_error_rpc)
            code == 1013 -> context.getString(R.string.error_rpc)
            code == 99998 -> context.getString(R.string.error_parse)
            code == 99996 -> context.getString(R.string.error_request)
            code == 99997 -> context.getString(R.string.error_request)
            code == 99999 -> context.getString(R.string.error_request)
            else -> null
        }
        if (errorStr1 != null) {
            return errorStr1
        }
        val errorStr2: String? = when {
            code == 100000 -> context.getString(R.string.error_100000)
            code == 200003 -> context.getString(R.string.error_200003)
            code == 200005 -> context.getString(R.string.error_200005)
            code == 200006 -> context.getString(R.string.error_200006)
            code == 200009 -> context.getString(R.string.error_200009)
            code == 200010 -> context.getString(R.string.error_200010)
            code == 200017 -> context.getString(R.string.error_200017)
            code == 200018 -> context.getString(R.string.error_200018)
            code == 200019 -> context.getString(R.string.error_200019)
            code == 200020 -> context.getString(R.string.error_200020)
            code == 200021 -> context.getString(R.string.error_200021)
            code == 200023 -> context.getString(R.string.error_200023)
            code == 200024 -> context.getString(R.string.error_200024)
            code == 210010 -> context.getString(R.string.error_210010)
            code == 300001 -> context.getString(R.string.error_300001)
            code == 300002 -> context.getString(R.string.error_300002)
            code == 300003 -> context.getString(R.string.error_300003)
            code == 300004 -> context.getString(R.string.error_300004)
            code == 300005 -> context.getString(R.string.error_300005)
            code == 300100 -> context.getString(R.string.error_300100)
            code == 300101 -> context.getString(R.string.error_300101)
            code == 300102 -> context.getString(R.string.error_300102)
            code == 300104 -> context.getString(R.string.error_300104)
            code == 400001 -> context.getString(R.string.error_400001)
            code == 400002 -> context.getString(R.string.error_400002)
            code == 400003 -> context.getString(R.string.error_400003)
            code == 400004 -> context.getString(R.string.error_400004)
            code == 400007 -> context.getString(R.string.error_400007)
            code == 400008 -> context.getString(R.string.error_400008)
            code == 400009 -> context.getString(R.string.error_400009)
            code == 4000010 -> context.getString(R.string.error_400010)
            code == 99994 -> context.getString(R.string.error_timeout)
            code == 99599 -> context.getString(R.string.error_password)
            code == 400000 || code == 99698 -> context.getString(R.string.wallet_transfer_error_send)
            code == 99699 -> context.getString(R.string.wallet_transfer_error_create)
            code == 99499 -> context.getString(R.string.wallet_transfer_error_insufficient_balance)
            code == 205001 -> context.getString(R.string.wallet_transfer_error_transfer_not_accept)
            code == 205010 -> context.getString(R.string.wallet_send_transfer_to_address_hint_n3)
            code == 2021916 -> context.getString(R.string.invaliditor_neo3_address)
            // The ErrorEnum code is tested after all fixed codes in this table, so if it equals
            // one of them the fixed mapping wins.
            code == ErrorEnum.ErrorENSDomainNotFound.code -> context.getString(R.string.ens_domain_not_found)
            else -> null
        }
        return errorStr2
    }

    /**
     * Fragment-based loader; the !! throws a NullPointerException if newInstance returns null.
     */
    fun loader(
            manager: FragmentManager,
            msgRes: Int? = null,
            autoClose: Boolean = false,
            loadingResId: Int? = null
    ): DialogLoader {
        return DialogLoader().newInstance(manager, msgRes, autoClose, loadingResId)!!
    }

    @SuppressLint("InflateParams")
    @Deprecated("")
    fun loader(context: Context, msg: String = "", autoClose: Long? = 10000L): Dialog {
        val dialog = create(context, R.layout.dialog_loading)
        dialog.findViewById<TextView>(R.id.dialogLoadingTextTV).text = msg
        dialog.setCancelable(false)
        if (autoClose != null && autoClose > 0) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(autoClose)
                // The caller may already have dismissed the dialog, so the timer only closes one
                // that is still showing.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        return dialog
    }

    @SuppressLint("InflateParams")
    @Deprecated("")
    fun loader(context: Context, msgRes: Int, autoClose: Boolean = false, cancelable: Boolean = false): Dialog {
        val contentView = View.inflate(context, R.layout.dialog_loading, null)
        contentView.findViewById<TextView>(R.id.dialogLoadingTextTV).setText(msgRes)
        val dialog: Dialog
        // API 23 and above build a plain Dialog; API 22 and below build it through
        // AlertDialog.Builder.
        if (Build.VERSION.SDK_INT > 22) {
            dialog = Dialog(context)
            dialog.setCancelable(cancelable)
            dialog.setContentView(contentView)
            dialog.create()
        } else {
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(cancelable)
            builder.setView(contentView)
            dialog = builder.create()
        }
        dialog.show()
        // The background is made transparent after show(), matching create().
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        if (autoClose) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(10000)
                if (dialog.isShowing) dialog.dismiss()
            }
        }
        return dialog
    }

    /**
     * Inflates layout, builds the dialog by the same API split as loader, dims behind it by 0.35,
     * shows it and clears the window background. The returned dialog is already visible, which is
     * why callers change its layout size and listeners afterwards.
     */
    private fun create(context: Context, layout: Int): Dialog {
        val dialog: Dialog
        val contentView = View.inflate(context, layout, null)
        if (Build.VERSION.SDK_INT > 22) {
            dialog = Dialog(context).apply {
                setContentView(contentView)
                create()
            }
        } else {
            val builder = AlertDialog.Builder(context)
            builder.setView(contentView)
            dialog = builder.create()
        }
        dialog.window?.setDimAmount(0.35f)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        return dialog
    }

    /**
     * Opens the image browser on list starting at index, passing snaps along and setting a
     * long-click listener on the browser it returns, if any; context is not used.
     */
    fun imageBrowse(context: Context, manager: FragmentManager, list: ArrayList<String>, index: Int, snaps: ArrayList<String> = arrayListOf()) {
        Hmager.browse(manager, list, index, snaps)?.setOnLongClickListener { _: String, _: Int ->
        }
    }
}
