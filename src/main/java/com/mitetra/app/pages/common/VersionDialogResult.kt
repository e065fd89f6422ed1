/*
 * Handles the update dialog's answer: accepting starts the download; declining exits when
 * force_update is 1, enters otherwise, then clears isUpdate.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.models.VersionRes

internal class VersionDialogResult(
    private val activity: WelcomeActivity,
    private val resultData: VersionRes
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            activity.startDownload(resultData)
        } else {
            if (resultData.force_update == 1) {
                activity.exit()
            } else {
                activity.enter()
            }
            activity.isUpdate = false
        }
    }
}
