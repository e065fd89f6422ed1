package com.mitetra.app.pages.apps

internal class PageFinishedHandler(private val activity: Neo3DappBrowserActivity) : (ArrayList<String>, String) -> Unit {

    override fun invoke(head: ArrayList<String>, title: String) {
        // A page without a description gives an empty list, and so an empty description.
        activity.description = head.firstOrNull().orEmpty()
        // An empty title keeps whatever title is already shown; the bridge calls in off the UI thread.
        if (title != "") activity.runOnUiThread { activity.binding.appBrowserTitleTV.text = title }
    }

}
