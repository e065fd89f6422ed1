/*
 * Shows a transparent, non-cancellable loading dialog with a Lottie animation and optional message
 * text. It can close in three ways: after a 10-second auto-close, through setSuccess, which swaps
 * to a success animation, vibrates, runs a callback and dismisses, or through a timed
 * setDelayDismiss. Views are looked up in onStart, so setSuccess works only after the dialog has
 * started. Each dismissal runs onDismiss, which invokes the listener set through
 * setOnDismissListener.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.mitetra.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogLoader(
    private val message: Int? = null,
    private val autoClose: Boolean = false,
    private val loadingResId: Int? = null
) : DialogFragment() {

    /**
     * Cached by newInstance on this object. Repeated calls on the same object reuse and reshow one
     * dialog.
     */
    private var mDialog: DialogLoader? = null
    private var onDismissListener: (() -> Unit)? = null

    private lateinit var lottieLoadingV: LottieAnimationView
    private lateinit var lottieSuccessV: LottieAnimationView
    private lateinit var loadingTextTV: TextView

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_loader, null)

        dialog.window?.setDimAmount(0f)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // The lateinit views are bound here rather than in onCreateDialog, so calling setSuccess
        // before onStart throws an uninitialized-property error.
        lottieSuccessV = dialog!!.findViewById(R.id.dialogLoadingSuccessLottie)
        loadingTextTV = dialog!!.findViewById(R.id.dialogLoadingTextTV)
        lottieLoadingV = dialog!!.findViewById(R.id.dialogLoadingLottie)

        // When this is null, the animation declared in the layout stays in place.
        loadingResId?.let {
            lottieLoadingV.setAnimation(it)
        }

        if (message != null) {
            loadingTextTV.setText(message)
        } else {
            loadingTextTV.visibility = View.GONE
        }

        // Fires once 10_000 ms after start. The isShowing check means an already dismissed dialog
        // is left alone.
        if (autoClose) {
            GlobalScope.launch (Dispatchers.Main) {
                delay(10_000)
                if(dialog?.isShowing == true)
                    getDialog()?.dismiss()
            }
        }
    }

    fun setSuccess(text: String? = null, callback: () -> Unit): Unit {
        lottieLoadingV.cancelAnimation()
        lottieLoadingV.visibility = View.GONE
        if (text == null) loadingTextTV.visibility = View.GONE
        else loadingTextTV.text = text
        lottieSuccessV.visibility = View.VISIBLE
        lottieSuccessV.playAnimation()
        // Checked on every animation frame. Once the fraction reaches 1f, it vibrates, waits 100
        // ms, and then on the main thread runs the callback before dismissing.
        lottieSuccessV.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction == 1f) {
                vibrate()
                GlobalScope.launch {
                    delay(100)
                    withContext(Dispatchers.Main) {
                        callback()
                        getDialog()?.dismiss()
                    }
                }
            }
        }
    }

    fun newInstance(
        manage: FragmentManager,
        message: Int? = null,
        autoClose: Boolean = false,
        loadingResId: Int? = null
    ):
            DialogLoader? {
        // Only the first call builds a dialog from its arguments. Later calls ignore their
        // message, autoClose and loadingResId values and reshow the cached instance.
        if (mDialog == null) {
            synchronized(DialogLoader::class.java) {
                if (mDialog == null)
                    mDialog = DialogLoader(message, autoClose, loadingResId)
            }
        }
        // Shown under the fragment tag "loading".
        mDialog?.show(manage, "loading")
        return mDialog
    }

    private fun vibrate(milliseconds: Long = 500L) {
        val v = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            // On API O and later, a one-shot effect with amplitude 1 is used. Older APIs take only
            // the duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(milliseconds, 1))
            } else v.vibrate(milliseconds)
        }
    }

    /**
     * Defaults to 1500 ms. It runs in lifecycleScope, so the pending dismiss is cancelled if the
     * fragment's lifecycle is destroyed first.
     */
    fun setDelayDismiss(time: Long = 1500L) {
        lifecycleScope.launch {
            delay(time)
            withContext(Dispatchers.Main) {
                getDialog()?.dismiss()
            }

        }
    }
}
