/*
 * Shows a list of address-type strings in a dialog anchored at a given distance from the top of
 * the screen, and reports the position the user taps. The companion show builds the dialog, shows
 * it and then attaches a result callback and a dismiss callback. Both callbacks clear a shared
 * showing flag, which blocks a second dialog while one is up. onCreateDialog styles the window,
 * onResume sizes it to the space below the offset, and onStart binds the list and the tap
 * handlers.
 */
package com.mitetra.app.components

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.adapters.AddressTypeAdapter
import com.mitetra.app.models.AddressTypeEnum
import com.mitetra.app.utils.CommonUtils

/**
 * top is the pixel offset from the top of the window, items fills the list, and createType is
 * passed to the adapter as its selected value.
 */
@SuppressLint("ClickableViewAccessibility")
class DialogAddressType(
    private var top: Int = 0,
    private var items: ArrayList<String> = arrayListOf(),
    private val createType: String = AddressTypeEnum.All.name
) : DialogFragment() {

    private val itemAdapter: AddressTypeAdapter by lazy { AddressTypeAdapter() }

    private lateinit var listRV: RecyclerView
    private lateinit var shadowV: View

    private var onResultListener: ((Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no dim and a transparent background, everything visible comes from the inflated
        // layout.
        dialog.window?.setDimAmount(0f)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(android.view.Gravity.TOP)
        var params = dialog.window?.attributes
        // With top gravity, y is measured from the top of the window, so top = 200 places the
        // dialog 200 px down.
        params?.y = top
        dialog.setContentView(View.inflate(context, R.layout.dialog_top_select, null))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = 0
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The height fills what is left below the offset and the status bar: a 2000 px screen, top
        // 200 and a 60 px status bar give 1740.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.screenHeight - top - CommonUtils.getStatusBarHeight(requireContext()).toInt())
    }

    override fun onStart() {
        super.onStart()
        dialog!!.apply {
            listRV = findViewById(R.id.topPopupListRV)
            shadowV = findViewById(R.id.topPopupShadowView)

            listRV.layoutManager = LinearLayoutManager(listRV.context)
            listRV.adapter = itemAdapter
            itemAdapter.setNewInstance(items)
            itemAdapter.selected = createType
            // Passes the position rather than the string, then dismisses, which also runs the
            // dismiss listener.
            itemAdapter.setOnItemClickListener { _, _, position ->
                onResultListener?.invoke(position)
                dialog?.dismiss()
            }
            // A tap on the shadow area closes the dialog without a result, so only the dismiss
            // listener runs.
            shadowV.setOnClickListener { dialog?.dismiss() }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    fun setOnResultListener(listener: ((Int) -> Unit)?) {
        this.onResultListener = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        this.onDismissListener = listener
    }

    companion object {
        private var showing = false

        fun show(manager: FragmentManager, selections:ArrayList<String>, top: Int, type: String, callback: (Int) -> Unit) {
            // A second call while a dialog is up is dropped, together with its callback.
            if (showing) {
                return
            }

            showing = true

            val dialog = DialogAddressType(top, selections, type)
            dialog.arguments = Bundle()
            dialog.show(manager, "selector")
            dialog.setOnResultListener {
                callback.invoke(it)
                showing = false
            }

            dialog.setOnDismissListener {
                showing = false
            }
        }

    }
}
