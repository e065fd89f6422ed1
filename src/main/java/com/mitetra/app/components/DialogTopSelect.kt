/*
 * Shows a list of strings as a dropdown anchored at a caller-given vertical offset from the top of
 * the screen, and reports the position of the tapped row. The companion show() is the entry point:
 * it builds the fragment from the offset and the list, shows it, and then attaches the result and
 * dismiss listeners. onCreateDialog places the transparent, undimmed window, onResume sizes it,
 * and onStart binds the list and the click handlers. The shared showing flag blocks a second
 * dropdown until a row is picked or the dialog is dismissed.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.adapters.TopSelectItemAdapter
import com.mitetra.app.utils.CommonUtils

class DialogTopSelect(_top: Int = 0, _items: ArrayList<String> = arrayListOf()) : DialogFragment() {
    private val itemAdapter: TopSelectItemAdapter by lazy { TopSelectItemAdapter() }

    private lateinit var listRV: RecyclerView
    private lateinit var shadowV: View

    private var top: Int = _top
    private var items: ArrayList<String> = _items

    private var onResultListener: ((position: Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim of zero means the window itself does not darken the screen behind it.
        dialog.window?.setDimAmount(0F)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(Gravity.TOP)

        // set top offset
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        // With Gravity.TOP, y is the window's offset in pixels down from the top edge, so top =
        // 200 places the dialog 200 px down.
        params?.y = top

        val contentView: View = View.inflate(context, R.layout.dialog_top_select, null)
        dialog.setContentView(contentView)

        // clear system UI visibility flags
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = 0
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The height fills the screen below the offset minus the status bar, for example 2000 −
        // 200 − 60 = 1740 px.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            CommonUtils.screenHeight - top - CommonUtils.getStatusBarHeight(requireContext())
                .toInt()
        )
    }

    override fun onStart() {
        super.onStart()

        listRV = dialog!!.findViewById(R.id.topPopupListRV)
        shadowV = dialog!!.findViewById(R.id.topPopupShadowView)

        // init recyclerview
        listRV.layoutManager = LinearLayoutManager(listRV.context)
        listRV.adapter = itemAdapter
        // The adapter is reloaded with items on every onStart.
        itemAdapter.setNewInstance(items)

        // The result is reported before dismiss(), so the caller receives the position first and
        // onDismiss then runs the dismiss listener.
        itemAdapter.setOnItemClickListener { _, _, position ->
            onResultListener?.invoke(position)
            dialog?.dismiss()
        }

        // Tapping the shadow view closes the dialog without a result, so only the dismiss listener
        // runs.
        shadowV.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismissListener?.invoke()
    }

    fun setOnResultListener(listener: ((index: Int) -> Unit)) {
        this.onResultListener = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)) {
        this.onDismissListener = listener
    }

    companion object {
        /**
         * This flag is shared by every instance. It is true from show() until a result or a
         * dismissal, and while it is true, further show() calls return without doing anything.
         */
        var showing = false

        fun show(
            manager: FragmentManager,
            selections: ArrayList<String>,
            top: Int,
            callback: ((index: Int) -> Unit)
        ) {
            if (showing) return
            showing = true

            val selector = DialogTopSelect(top, selections)
            selector.arguments = Bundle()
            // show() only commits a fragment transaction, so the listeners set just after it are
            // in place before onStart or onDismiss runs.
            selector.show(manager, "selector")

            selector.setOnResultListener {
                callback(it)

                // The dismiss listener clears the flag as well, so either path resets it.
                showing = false
            }

            selector.setOnDismissListener {
                showing = false
            }
        }
    }
}
