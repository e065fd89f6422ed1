/*
 * Shows a small text bubble near a screen point given in pixels. The window is anchored to the
 * bottom-end corner, and its offsets are worked out from the screen size. The companion `show`
 * uses a shared `showing` flag to allow only one bubble. It clears that flag through the dismiss
 * listener it installs.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mitetra.app.R
import com.mitetra.app.utils.CommonUtils

class BubbleDialog(private var x: Float = 0f, private var y: Float = 0f, private var contextText: String = "") : DialogFragment() {

    private var onDismissListener: (() -> Unit)? = null
    private lateinit var triangleIV: ImageView
    private lateinit var contextTV: TextView

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.2f)
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Wrap content lets the bubble size itself to its text.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(Gravity.BOTTOM or Gravity.END)
        // With END gravity, x is measured from the right edge: screen width 1080, x 500 and dp2px
        // returning 300 give 280.
        dialog.window?.attributes?.x = CommonUtils.screenWidth - x.toInt() - CommonUtils.dp2px(requireContext(), 100f)
        // With BOTTOM gravity, y is measured from the bottom edge: height 2000 and y 1500 give
        // 500, so the bubble's bottom lines up with the point.
        dialog.window?.attributes?.y = CommonUtils.screenHeight - y.toInt()
        dialog.setContentView(View.inflate(context, R.layout.dialog_bubble, null))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.decorView?.systemUiVisibility = 0
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.let {
            triangleIV = it.findViewById(R.id.dialogBubbleTriangleIV)
            contextTV = it.findViewById(R.id.dialogBubbleContextTV)
        }
        contextTV.text = contextText
        contextTV.measure(0, 0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {

        /**
         * Set by show and cleared only through the dismiss listener that show installs.
         */
        var showing = false

        fun show(manager: FragmentManager, x: Float, y: Float, contextText: String = "") {
            if (showing) {
                return
            }
            showing = true
            val fragment = BubbleDialog(x, y, contextText)
            fragment.arguments = Bundle()
            fragment.show(manager, "bubble")
            fragment.setOnDismissListener {
                showing = false
            }
        }

    }

}
