/*
 * Reloads the page shown in the activity's web view.
 */
package com.mitetra.app.pages.apps

internal class ReloadWebViewAction(private val activity: Neo3DappBrowserActivity) : () -> Unit {

    override fun invoke() {
        activity.binding.appBrowserPageWB.reload()
    }

}
