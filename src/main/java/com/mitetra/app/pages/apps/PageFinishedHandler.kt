package com.mitetra.app.pages.apps

internal class PageFinishedHandler(private val activity: Neo3DappBrowserActivity) : (ArrayList<String>, String) -> Unit {

    override fun invoke(head: ArrayList<String>, title: String) {
        // Assumes at least one head entry; an empty list throws here.
        activity.description = head[0]
        // An empty title keeps whatever title is already shown.
        if (title != "") activity.binding.appBrowserTitleTV.text = title
    }

}
