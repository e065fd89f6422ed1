/*
 * Base for bottom sheet dialogs whose views come from a view binding delegate. The fragment
 * lifecycle sets a fixed order: the style is set in onCreate and the dialog window is tuned in
 * onCreateDialog. The bound view is inflated in onCreateView, the sheet's behavior is captured in
 * onViewCreated, and the sheet is expanded in onStart. Each step ends by calling an empty open
 * hook, so subclasses can add work at that point.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R

/**
 * Base bottom sheet dialog with view binding.
 * Subclasses configure the dialog through afterOnCreate and the other callbacks.
 */
abstract class BaseBottomSheetDialog<VB : ViewBinding> :
    BottomSheetDialogFragment(), FragmentBinding<VB> by FragmentBindingDelegate() {

    /**
     * Null until onViewCreated finds the sheet container; it stays null if the container is
     * absent, and then the expand in onStart does nothing.
     */
    var behavior: BottomSheetBehavior<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here because the dialog built later in onCreateDialog reads it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        afterOnCreate()
        isCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = 0
        }
        afterOnCreateDialog(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = createViewWithBinding(inflater, container)
        attachToViewModel()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val dialog = dialog
        // design_bottom_sheet is the Material container that holds the inflated content inside the
        // dialog.
        val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        if (isMatchParent()) {
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        bottomSheet?.let { behavior = BottomSheetBehavior.from(it) }

        // Subclass setup runs before the superclass's onViewCreated.
        afterOnViewCreated()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        afterOnStart()
    }

    //
    // Callback
    //

    open fun afterOnCreate() {}

    open fun afterOnCreateDialog(dialog: Dialog) {}

    open fun afterOnViewCreated() {}

    open fun afterOnStart() {}

    open fun attachToViewModel() {}

    //
    // Option
    //

    open fun isMatchParent(): Boolean = false

}
