/*
 * Shows a full-height bottom sheet that summarizes a migration for the user to confirm: both
 * amounts with their asset names, both addresses, both asset icons and a title. The companion
 * show() packs these nine strings into the fragment arguments, and the sheet reads them back
 * through safeArguments delegates when the view is built. The confirm button runs the result
 * listener and then dismisses the sheet. The close icon only dismisses, so the caller hears
 * nothing on cancel. A companion-level showing flag, cleared by both the result listener and
 * onDismiss, keeps more than one confirmation from opening at once.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.mitetra.app.R
import com.mitetra.app.databinding.DialogMigrationConfirmBinding
import com.mitetra.app.utils.ImageUtils

class DialogMigrationConfirm : BaseBottomSheetDialog<DialogMigrationConfirmBinding>() {
    private val sendAmount: String by safeArguments("sendAmount")
    private val receiveAmount: String by safeArguments("receiveAmount")
    private val fromAssetName: String by safeArguments("fromAssetName")
    private val toAssetName: String by safeArguments("toAssetName")
    private val fromAddress: String by safeArguments("fromAddress")
    private val toAddress: String by safeArguments("toAddress")
    private val fromAssetIcon: String by safeArguments("fromAssetIcon")
    private val toAssetIcon: String by safeArguments("toAssetIcon")
    private val title: String by safeArguments("title")

    override fun isMatchParent(): Boolean {
        return true
    }

    private var onResultListener: (() -> Unit)? = null

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        binding.apply {
            // Each icon string is loaded into its ImageView, and ic_default_asset is shown if
            // loading fails.
            ImageUtils.set(context, fromAssetIconIV, fromAssetIcon, error = R.mipmap.ic_default_asset)
            ImageUtils.set(context, toAssetIconIV, toAssetIcon, error = R.mipmap.ic_default_asset)
            // Amounts are shown exactly as passed in, joined to the asset name by a space; for
            // example, "2" and "ABC" display as "2 ABC".
            sendAmountTV.text = "$sendAmount $fromAssetName"
            receiveAmountTV.text = "$receiveAmount $toAssetName"
            fromAddressTV.text = fromAddress
            toAddressTV.text = toAddress
            titleTV.text = title
        }
        initListener()

    }

    private fun initListener() {
        binding.apply {
            closeIV.setOnClickListener { dismiss() }
            // The listener runs first, clearing the flag and calling back, and then the dismiss
            // clears the flag again through onDismiss.
            confirmTV.setOnClickListener {
                onResultListener?.let { it() }
                dialog?.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag here is the only reset when the user closes without confirming.
        showing = false
    }

    fun setOnResultListener(listener: () -> Unit) {
        onResultListener = listener
    }

    companion object {

        private var showing = false

        fun show(
            manager: FragmentManager,
            title: String,
            sendAmount: String,
            receiveAmount: String,
            fromAssetName: String,
            toAssetName: String,
            fromAddress: String,
            toAddress: String,
            fromAssetIcon: String,
            toAssetIcon: String,
            callback: (() -> Unit)
        ) {
            // A repeat call while a confirmation is open is ignored, and its callback is lost.
            if (showing) return
            showing = true

            "migrationConfirm".let { tag ->
                DialogMigrationConfirm().withArguments(
                    "title" to title,
                    "sendAmount" to sendAmount,
                    "receiveAmount" to receiveAmount,
                    "fromAssetName" to fromAssetName,
                    "toAssetName" to toAssetName,
                    "fromAddress" to fromAddress,
                    "toAddress" to toAddress,
                    "fromAssetIcon" to fromAssetIcon,
                    "toAssetIcon" to toAssetIcon
                ).apply {
                    show(
                        manager, tag
                    )
                    // The listener is attached after show() is requested, but it is stored on the
                    // same instance, so it is in place before the user can tap confirm.
                    setOnResultListener {
                        showing = false
                        callback()
                    }
                }
            }

        }
    }
}
