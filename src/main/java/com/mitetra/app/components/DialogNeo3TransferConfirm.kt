/*
 * A bottom-sheet dialog asks the user to confirm a NEO3 transfer, showing the recipient address,
 * amount, symbol and GAS fees. The companion show packs the values into the fragment arguments,
 * shows the fragment and installs a listener that forwards the user's choice to the callback.
 * onCreateDialog inflates the layout and takes its BottomSheetBehavior, and onStart then binds the
 * views and fills them from the arguments. The confirm button reports true, while the close button
 * and any other dismissal report false. A shared static flag stops a second dialog from opening
 * while one is up.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.models.SpannableSetItem
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.CommonUtils.highlight
import com.mitetra.app.utils.ImageUtils

class DialogNeo3TransferConfirm : BottomSheetDialogFragment() {
    private lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var boxCV: ConstraintLayout
    private lateinit var closeIV: ImageView
    private lateinit var assetLogoIV: ImageView
    private lateinit var addressText: TextView
    private lateinit var addressTV: TextView
    private lateinit var amountTV: TextView
    private lateinit var feeTV: TextView
    private lateinit var sysFeeTV: TextView
    private lateinit var networkFeeTV: TextView
    private lateinit var enterTV: TextView
    private lateinit var feeText: TextView

    companion object {
        /**
         * Process-wide flag shared by all instances: show sets it, and both the installed listener
         * and onDismiss clear it.
         */
        var showing = false
        fun show(manager: FragmentManager, imageUrl: String, addressStr: String, amountStr: String, symbolStr: String, feeStr: String, sysFee:String="", networkFee:String="", isNft:Boolean=false, isVote:Boolean=false, callback: (isConfirm:Boolean, dialog: DialogNeo3TransferConfirm) -> Unit): DialogNeo3TransferConfirm? {
            // A second call while a dialog is on screen opens nothing and returns null.
            if (showing) return null
            showing = true

            val dialog = DialogNeo3TransferConfirm()
            dialog.arguments = Bundle().also {
                it.putString("imageUrl", imageUrl)
                it.putString("addressStr", addressStr)
                it.putString("amountStr", amountStr)
                it.putString("symbolStr", symbolStr)
                it.putString("feeStr", feeStr)
                it.putString("sysFee", sysFee)
                it.putString("networkFee", networkFee)
                it.putBoolean("isNft",isNft)
                it.putBoolean("isVote",isVote)
            }
            dialog.show(manager, "selector")
            // The listener can be set after show() because it is only called later, from click
            // handlers or onDismiss.
            dialog.setOnDismissListener {
                showing = false
                callback(it, dialog)
            }
            return dialog
        }
    }

    private var onDismissListener: ((Boolean) -> Unit)? = null
    private var confirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        val contentView = View.inflate(context, R.layout.dialog_neo3_transfer_confirm, null)
        dialog.setContentView(contentView)
        // The inflated view's parent is the bottom-sheet container, so the behavior is taken from
        // the parent and not from the content view.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = 0
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Expanding on start shows the whole sheet at once rather than a partly collapsed peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The content was set directly on the dialog, so the views are found through the dialog
        // here; it already exists because onCreateDialog has run.
        boxCV = dialog!!.findViewById(R.id.neo3TransferConfirmCL)
        closeIV = dialog!!.findViewById(R.id.neo3TransferConfirmTitleCloseIV)

        assetLogoIV = dialog!!.findViewById(R.id.neo3TransferConfirmAssetImageIV)
        addressText =dialog!!.findViewById(R.id.neo3TransferConfirmAddressLabelTV)
        addressTV = dialog!!.findViewById(R.id.neo3TransferConfirmAddressTV)
        amountTV = dialog!!.findViewById(R.id.neo3TransferConfirmAmountTV)
        feeTV = dialog!!.findViewById(R.id.neo3TransferConfirmFeeTV)
        sysFeeTV = dialog!!.findViewById(R.id.neo3TransferConfirmSysFeeTV)
        networkFeeTV = dialog!!.findViewById(R.id.neo3TransferConfirmNetFeeTV)
        enterTV = dialog!!.findViewById(R.id.neo3TransferConfirmEnterTV)
        feeText =dialog!!.findViewById(R.id.neo3TransferConfirmFeeLabelTV)

        val imageUrl = arguments?.getString("imageUrl")
        val addressStr = arguments?.getString("addressStr")
        val amountStr = arguments?.getString("amountStr")
        val symbolStr = arguments?.getString("symbolStr")
        val feeStr = arguments?.getString("feeStr")
        val sysFee = arguments?.getString("sysFee")
        val networkFee = arguments?.getString("networkFee")
        // A missing key falls back to false for both flags.
        val isNft = arguments?.getBoolean("isNft",false)?:false
        val isVote = arguments?.getBoolean("isVote",false)?:false

        ImageUtils.set(requireContext(), assetLogoIV, imageUrl, placeholder = R.mipmap.ic_default_asset)
        addressTV.text = addressStr
        // Vote mode relabels the address as a public key and hides the asset logo and the fee row.
        if (isVote){
            addressText.text = getString(R.string.wallet_transfer_dialog_confirm_publicKey)
            assetLogoIV.visibility= View.GONE
            feeTV.visibility= View.GONE
            feeText.visibility=View.GONE
        }

        // An empty fee string is shown as "0 GAS"; for example, "0.12" becomes "0.12 GAS".
        if (feeStr != "") {
            feeTV.text = "$feeStr GAS"
        } else {
            feeTV.text = "0 GAS"
        }
        sysFeeTV.text = "$sysFee GAS"
        networkFeeTV.text = "$networkFee GAS"
        // For an NFT, amount "1" and symbol "42" read "1 #42". In vote mode the amount view keeps
        // its layout text.
        if(isNft||isVote) {
            if (isNft) {
                amountTV.text = "$amountStr #$symbolStr"
            }
        }else {
            // For a plain asset, amount "10" and symbol "NEO" become "10 NEO", with "10" drawn
            // bold at 24sp through highlight.
            val text = "$amountStr $symbolStr"
            val sequence: CharSequence = if (context != null) {
                val size = CommonUtils.sp2px(requireContext(), 24f)
                text.highlight(
                    arrayListOf(
                        SpannableSetItem(amountStr!!, textSize = size, isBold = true)
                    )
                )
            } else {
                // Without an attached context, the sp-to-px size can't be computed, so the plain
                // unstyled string is used.
                text
            }
            amountTV.text = sequence
        }

        enterTV.setOnClickListener {
            // Set before the listener runs, so that a later dismissal of this dialog does not also
            // report false. This handler does not dismiss the dialog.
            confirmed = true
            onDismissListener?.invoke(true)
        }
        closeIV.setOnClickListener {
            dialog!!.dismiss()
            onDismissListener?.invoke(false)
        }
    }

    /**
     * Every dismissal, including swipe or tapping outside, reports false to the listener unless
     * the user has already confirmed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The static flag is also cleared here, so a dismissal still frees the slot even if the
        // dialog was not opened through show.
        super.onDismiss(dialog)
        showing = false
        if (!confirmed) onDismissListener?.invoke(false)
    }

    /**
     * show already installs a listener, so calling this afterwards replaces it and the show
     * callback no longer runs.
     */
    fun setOnDismissListener(listener: (isConfirm: Boolean) -> Unit) {
        onDismissListener = listener
    }

    /**
     * Does nothing for a null token. Otherwise it asks the input method manager to hide the soft
     * keyboard with HIDE_NOT_ALWAYS.
     */
    fun hideKeyboard(windowToken: IBinder?) {
        windowToken?.let {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
