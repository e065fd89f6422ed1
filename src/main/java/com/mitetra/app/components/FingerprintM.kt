/*
 * Runs a fingerprint scan through FingerprintManagerCompat, optionally behind a DialogFingerprint,
 * and reports the outcome as int codes through one callback. authenticate stores the context and
 * callback, creates a cancellation signal whose cancel dismisses the dialog, starts the scan and
 * then shows the dialog. The system callbacks map a match to onSuccess, each miss to onFailed, and
 * the fourth miss or any error other than a cancel to onCancel. Cancelling the dialog reports
 * onCancel and cancels the scan, and dismissing it cancels the scan if it is still running.
 */
package com.mitetra.app.components

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import com.mitetra.app.R
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils

class FingerprintM {
    /**
     * The callback receives only onSuccess, onFailed or onCancel from this class.
     */
    var unavailable: Int = 0
        private set
    val noneEnrolled: Int = 1
    val onSuccess: Int = 2
    val onFailed: Int = 3
    val onCancel: Int = 4
    private var mContext: Context? = null
    private var fingerprintCallback: ((userAction: Int) -> Unit)? = null
    private var fingerprintManagerCompat: FingerprintManagerCompat? = null
    /**
     * Never assigned, so the scan runs without a crypto object.
     */
    private var cryptoObject: FingerprintManagerCompat.CryptoObject? = null
    /**
     * Reset only on success, not by authenticate, so misses carry over from one authenticate call
     * to the next.
     */
    private var failCount = 0
    var fingerprintDialog: DialogFingerprint? = null
    var cancellationSignal: androidx.core.os.CancellationSignal? = null

    /**
     * Returns false when there is no sensor or no fingerprint is enrolled.
     */
    fun canAuthenticate(context: Context): Boolean {
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            return false
        }

        if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            return false
        }

        return true
    }

    fun authenticate(
        context: Context,
        manager: FragmentManager,
        hasDialog: Boolean = true,
        callback: (userAction: Int) -> Unit
    ) {
        mContext = context
        fingerprintCallback = callback
        fingerprintManagerCompat = FingerprintManagerCompat.from(context)
        // A fresh signal on each call; any cancel of it also dismisses the dialog.
        cancellationSignal = androidx.core.os.CancellationSignal().apply {
            setOnCancelListener { fingerprintDialog?.dismiss() }
        }
        fingerprintManagerCompat?.authenticate(cryptoObject, 0, cancellationSignal, authenticationCallback, null)
        if(hasDialog) {
            // newInstance may yield null, in which case no dialog is shown and the scan still
            // runs.
            fingerprintDialog = DialogFingerprint().newInstance()?.setActionListener(dialogActionListener)
            fingerprintDialog?.show(manager, "MiteTra")
        }
    }

    private val dialogActionListener = object : DialogFingerprint.OnDialogActionListener {
        override fun onCancel() {
            fingerprintCallback?.invoke(onCancel)
            cancellationSignal?.cancel()
        }

        override fun onDismiss() {
            // Cancels only a signal that is still live; a null signal makes the test false and
            // nothing happens.
            if (cancellationSignal?.isCanceled == false) {
                cancellationSignal!!.cancel()
            }
        }
    }

    private val authenticationCallback = object : FingerprintManagerCompat.AuthenticationCallback() {
        override fun onAuthenticationError(
            errMsgId: Int,
            errString: CharSequence
        ) {
            super.onAuthenticationError(errMsgId, errString)
            // A cancelled scan is not logged or reported.
            if(errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                CommonUtils.log(errString.toString())
                fingerprintDialog?.dismiss()
                fingerprintCallback?.invoke(onCancel)
            }
        }

        override fun onAuthenticationHelp(
            helpMsgId: Int,
            helpString: CharSequence
        ) {
            super.onAuthenticationHelp(helpMsgId, helpString)
        }

        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            fingerprintCallback?.invoke(onSuccess)
            fingerprintDialog?.dismiss()
            // The success tip is set after the dismiss call has already been made.
            fingerprintDialog?.setTip(R.string.fingerprint_verification_succeeded)
            failCount = 0
        }

        override fun onAuthenticationFailed() {
            failCount++
            super.onAuthenticationFailed()
            fingerprintCallback?.invoke(onFailed)
            // Misses one to three show the retry tip. The fourth shows the stronger tip,
            // dismisses, toasts, and reports onCancel right after onFailed.
            if(failCount >= 4) {
                fingerprintDialog?.setTip(R.string.error_fingerprint_verification_failed_more)
                fingerprintDialog?.dismiss()
                DialogUtils.toastError(mContext, R.string.error_fingerprint_verification_failed_more)
                fingerprintCallback?.invoke(onCancel)
            } else {
                fingerprintDialog?.setTip(R.string.error_fingerprint_verification_failed_tip)
            }
        }
    }
}
