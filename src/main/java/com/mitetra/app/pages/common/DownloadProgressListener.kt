/*
 * Resizes the filled progress bar against the gray track for each reported percentage, and on
 * completion closes the dialog and clears the activity's isUpdate flag.
 */
package com.mitetra.app.pages.common

import android.app.Dialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class DownloadProgressListener(
    private val primaryBar: View,
    private val barDialog: Dialog,
    private val activity: WelcomeActivity,
    private val grayBar: View
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // A progress of 0 leaves the bar's width untouched.
        if (progress != 0) {
            val params = primaryBar.layoutParams as ConstraintLayout.LayoutParams
            // The filled bar takes the given percentage of the gray track's width
            fun setParams() {
                params.width = grayBar.width * progress / 100
                primaryBar.layoutParams = params
            }
            // The gray track's width is read only when the posted runnable runs on the UI thread;
            // for example, a 400-pixel track at 25 gives 100.
            primaryBar.post { setParams() }
        }
        // Unlike the dismiss action, completion does not call version().
        if (progress == 100) {
            barDialog.dismiss()
            activity.isUpdate = false
        }
    }
}
