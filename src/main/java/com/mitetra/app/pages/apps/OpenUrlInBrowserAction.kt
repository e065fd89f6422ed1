/*
 * Opens the activity's current URL in whichever app handles a plain view intent.
 */
package com.mitetra.app.pages.apps

import android.content.Intent
import android.net.Uri

internal class OpenUrlInBrowserAction(private val activity: Neo3DappBrowserActivity) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.url))
        activity.startActivity(intent)
    }

}
