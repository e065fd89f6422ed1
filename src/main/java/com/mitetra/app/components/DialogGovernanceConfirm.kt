/*
 * Shows a bottom sheet that lists a governance item's name, location, number, hash and amount,
 * with a vote button. Callers go through the companion show, which uses the shared showing flag to
 * refuse a second sheet while one is open, and attaches the callback after the fragment is queued.
 * The view binding and sheet behavior are built in onCreateDialog. Then onStart expands the sheet,
 * fills the text fields and wires the button. Pressing vote runs the listener and dismisses the
 * sheet, and dismissal clears showing.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.databinding.DialogGovernanceConfirmBinding

class DialogGovernanceConfirm(
    private val name: String = "",
    private val location: String = "",
    private val number: String = "",
    private val hash: String = "",
    private val amount: String = "",
) : BottomSheetDialogFragment() {

    private lateinit var mBinding: DialogGovernanceConfirmBinding
    private var onConfirmListener: (() -> Unit)? = null
    /**
     * Taken from the content's parent view, which the bottom sheet dialog supplies once
     * setContentView has run in onCreateDialog.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    fun setOnConfirmListener(listener: () -> Unit) {
        this.onConfirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        // Neither a back press nor an outside touch closes the sheet, so it ends only through the
        // vote button or a dismissal by code.
        dialog.setCancelable(false)
        mBinding =
            DialogGovernanceConfirmBinding.bind(View.inflate(context, R.layout.dialog_governance_confirm, null))
        dialog.setContentView(mBinding.root)
        behavior = BottomSheetBehavior.from(mBinding.root.parent as View)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and up, resets the window's system UI visibility flags to 0.
            dialog.window?.decorView?.systemUiVisibility = 0
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Opens fully every time the sheet starts, instead of resting at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        initView()
        initListener()
    }

    private fun initView() {
        mBinding.nameTV.text = name
        mBinding.locationTV.text = location
        mBinding.numberTV.text = number
        mBinding.hashTV.text = hash
        mBinding.amountTV.text = amount
    }

    private fun initListener() {
        mBinding.voteTV.setOnClickListener {
            onConfirmListener?.invoke()
            // The listener runs before dismissal, so in the companion flow showing is already
            // false when onDismiss sets it false again.
            dialog?.dismiss()

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    companion object {

        /**
         * Shared by all instances; true from show until confirmation or dismissal, so show calls
         * made in between return without doing anything.
         */
        var showing = false

        fun show(
            manager: FragmentManager,
            name: String,
            location: String,
            number: String,
            hash: String,
            amount: String,
            callback: () -> Unit,
        ) {
            if (showing) return
            showing = true
            val fragment = DialogGovernanceConfirm(
                name,
                location,
                number,
                hash,
                amount,
            )
            fragment.show(manager, "governance")
            // Set after show has only queued the fragment; the button reads onConfirmListener at
            // click time, so the listener is in place before any click.
            fragment.setOnConfirmListener {
                showing = false
                callback.invoke()
            }
        }

    }

}
