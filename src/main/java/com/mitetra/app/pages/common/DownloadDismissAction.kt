/*
 * Closes the download progress dialog, clears the activity's isUpdate flag, then calls its version
 * method.
 */
package com.mitetra.app.pages.common

import android.app.Dialog

internal class DownloadDismissAction(
    private val barDialog: Dialog,
    private val activity: WelcomeActivity
) : () -> Unit {
    override fun invoke() {
        barDialog.dismiss()
        activity.isUpdate = false
        activity.version()
    }
}
