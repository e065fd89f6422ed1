/*
 * Shows a password prompt as a bottom sheet and hands the typed text, or an empty string, to one
 * callback. Each companion show function creates a sheet, shows it and registers a listener that
 * clears the shared flag and forwards the result. onCreateDialog places the binding root inside
 * the sheet and keeps its behavior, and onStart expands the sheet and wires the views. Confirm and
 * close report and then null the listener, and onDismiss reports "" only if the listener is still
 * set.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.dylanc.viewbinding.FragmentBindingProperty
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.databinding.DialogTransferPassBinding

class DialogTransferPass : BottomSheetDialogFragment() {
    private val binding by FragmentBindingProperty(DialogTransferPassBinding::class.java)

    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var boxCV: ConstraintLayout
    private lateinit var closeIV: ImageView
    private var onDismissListener: ((String) -> Unit)? = null
    private lateinit var passET: EditText
    private lateinit var enterTV: TextView
    private var wif: String = ""

    companion object {
        /**
         * Shared by both show functions so that only one sheet is open at a time; it is cleared
         * when the dismiss listener runs or the sheet is dismissed.
         */
        var showing = false
        fun show(
            manager: FragmentManager,
            callback: (information: String) -> Unit
        ) {
            // A call made while a sheet is open returns at once, and its callback is never
            // invoked.
            if (showing) {
                return
            }
            showing = true
            val selectorSheet = DialogTransferPass()
            selectorSheet.show(manager, "selector")
            // The listener is registered after show(), which works because it is only read once
            // the user acts on the sheet or it is dismissed.
            selectorSheet.setOnDismissListener {
                showing = false
                callback.invoke(it)
            }
        }

        fun showDismiss(
            manager: FragmentManager,
            callback: (wif: String, dialogTransferPass: DialogTransferPass) -> Unit
        ) {
            if (showing) {
                return
            }
            showing = true
            val selectorSheet = DialogTransferPass()
            selectorSheet.show(manager, "selector")
            // The sheet is passed along with the text, so the caller can dismiss it or leave it
            // open.
            selectorSheet.setOnDismissListener { wif ->
                showing = false
                callback.invoke(wif, selectorSheet)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because onCreateDialog, which builds the themed dialog, runs after
        // it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.window?.setDimAmount(0.35f)
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        // setContentView puts the root inside the sheet's container, so the parent cast that
        // follows finds the sheet view.
        bottomSheetDialog.setContentView(binding.root)
        val contentView = binding.root
        // The cast needs the content view to be attached to the sheet's container already.
        val parent = contentView.parent as View
        behavior = BottomSheetBehavior.from(parent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing every flag drops any system UI flags inherited from the theme.
            bottomSheetDialog.window?.decorView?.systemUiVisibility = 0
        }
        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // Expanding in onStart opens the sheet at full height instead of its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        boxCV = dialog!!.findViewById<ConstraintLayout>(R.id.transferPassCL)
        closeIV = dialog!!.findViewById<ImageView>(R.id.closeIV)
        passET = dialog!!.findViewById<EditText>(R.id.passwordET)
        enterTV = dialog!!.findViewById<TextView>(R.id.confirmTV)

        // The editor action reports only text of at least 8 characters, so "abc12345" is reported
        // and "abc1234" is not. It neither clears the listener nor dismisses, so a later confirm,
        // close or dismiss reports again. Returning false leaves the action to the default
        // handling.
        passET.setOnEditorActionListener { _, _, _ ->
            if(passET.text.toString().length >= 8) {
                onDismissListener?.invoke(passET.text.toString())
            }
            false
        }

        enterTV.setOnClickListener {
            // Confirm has no length check, so an empty field reports "" just as close does.
            onDismissListener?.invoke(passET.text.toString())
            // The listener is cleared so the dismiss below does not report "" as well.
            onDismissListener = null
            dialog!!.dismiss()
        }

        // A tap on the sheet background hides the keyboard without reporting anything.
        boxCV.setOnClickListener {
            hideKeyboard(passET.windowToken)
        }

        closeIV.setOnClickListener {
            onDismissListener?.invoke("")
            onDismissListener = null
            dialog!!.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // This fires on every dismiss; confirm and close clear the listener after reporting, so
        // "" is only reported when nothing was reported before.
        if (onDismissListener != null) {
            onDismissListener?.invoke("")
        }
    }

    /**
     * Passing null turns off every report, including the "" on dismiss.
     */
    fun setOnDismissListener(listener: ((wif: String) -> Unit)?) {
        this.onDismissListener = listener
    }

    fun hideKeyboard(token: IBinder?) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if(token != null) {
            val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
