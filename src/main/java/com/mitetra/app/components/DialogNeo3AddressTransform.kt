/*
 * Shows a bottom sheet listing Neo3AddressTransformModel rows with confirm and cancel buttons, and
 * reports true for confirm or false for cancel to the caller's callback. The companion's show
 * opens it only when its own showing flag is clear, then attaches a listener that clears the flag
 * before forwarding the result. onCreateDialog builds the view binding, blocks cancelling by
 * outside touch and back key, and captures the sheet behavior. onStart, which runs after that,
 * expands the sheet, fills the adapter and wires both buttons; onDismiss clears the flag whatever
 * closed the sheet.
 */
package com.mitetra.app.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.adapters.Neo3AddressTransformAdapter
import com.mitetra.app.databinding.DialogNeo3AddressTransformBinding
import com.mitetra.app.models.Neo3AddressTransformModel

@SuppressLint("StaticFieldLeak")
class DialogNeo3AddressTransform(private val list: List<Neo3AddressTransformModel> = arrayListOf()) :
    BottomSheetDialogFragment() {

    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var mBinding: DialogNeo3AddressTransformBinding

    private val adapter by lazy { Neo3AddressTransformAdapter() }

    companion object {
        /**
         * This flag belongs to this class's companion only, so this sheet and the currency sheet
         * do not block each other.
         */
        private var showing = false
        fun show(
            manager: FragmentManager, list: List<Neo3AddressTransformModel>,
            callback: (Boolean) -> Unit
        ) {
            if (showing) return
            showing = true
            DialogNeo3AddressTransform(list).apply {
                show(manager, "Neo3AddressTransform")
                setOnResultListener { result ->
                    showing = false
                    callback(result)
                }
            }
        }
    }

    private var onResultListener: ((Boolean) -> Unit)? = null

    fun setOnResultListener(listener: (Boolean) -> Unit) {
        onResultListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setDimAmount(0.35f)
            setBackgroundDrawableResource(R.color.colorTransparent)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val view = View.inflate(context, R.layout.dialog_neo3_address_transform, null)
        // The binding is kept in a field because onStart reads the list view and both buttons from
        // it.
        mBinding = DialogNeo3AddressTransformBinding.bind(view)
        dialog.setContentView(mBinding.root)
        // The binding root's parent is the container that setContentView adds, and
        // BottomSheetBehavior.from needs it.
        behavior = BottomSheetBehavior.from(mBinding.root.parent as View)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        // Swallow the back key so the dialog can only be closed via its buttons
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
                    && event.repeatCount == 0
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBinding.rv.adapter = adapter
        // The list is cast before reaching the adapter, so the caller must pass a list that is
        // mutable at runtime, such as the default ArrayList.
        adapter.setNewInstance(list as MutableList<Neo3AddressTransformModel>)

        // Reports true, then closes; the result listener clears the showing flag, and onDismiss
        // clears it again.
        mBinding.confirmTv.setOnClickListener {
            onResultListener?.invoke(true)
            dialog?.dismiss()
        }
        // Same as confirm but reports false, so the caller always gets exactly one answer from a
        // button press.
        mBinding.cancelTv.setOnClickListener {
            onResultListener?.invoke(false)
            dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }
}
