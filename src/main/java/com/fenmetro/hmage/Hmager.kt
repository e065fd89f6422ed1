/*
 * Holds the image-loading callbacks that the application installs, and opens a full-screen viewer
 * over a list of image URLs. browse builds an HmageBrowserAdapter and a BrowserDialog. It points
 * the adapter's tap and leave listeners at dismissing the dialog, and stores the adapter and start
 * index on the dialog before showing it. The dialog reads those two fields when it builds its
 * HmageOriginPager, so they exist only on the instance that browse made. Every loader field starts
 * null and callers invoke it with ?., so an unset loader is simply skipped.
 */
package com.fenmetro.hmage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.fenmetro.hmage.browser.HmageBrowserAdapter
import com.fenmetro.hmage.picker.HmageOriginPager

import java.io.File

/**
 * The image viewer's settings: the loaders the application hands in (BaseApplication.initHmage)
 * and browse, which shows a list of images full screen in a pager dialog.
 */
object Hmager {
    var debug = false
    /**
     * Passed to setStyle as the dialog theme. With 0, DialogFragment picks a theme suited to
     * STYLE_NO_TITLE.
     */
    var theme = 0
    /**
     * The still-image page calls this with its snapshot as thumb and itself as view, which is why
     * view is typed Any.
     */
    var loadImage: ((context: Context, thumb: String, url: String, placeholder: Int, view: Any) -> Unit)? = null
    var loadBitmap: ((context: Context, url: String, placeholder: Int, callback: (Bitmap) -> Unit) -> Unit)? = null
    var loadFile: ((context: Context, url: String, placeholder: Int, callback: (File) -> Unit) -> Unit)? = null
    var loadLimitBitmap: ((context: Context, url: String, placeholder: Int, size: Pair<Int, Int>, callback: (Bitmap) -> Unit) -> Unit)? = null
    var setGridItem: ((context: Context, imageView: ImageView, src: String, size: Int, duration: Int, errorRes: Int) -> Unit)? = null
    var setGif: ((context: Context, view: ImageView, url: String, placeholder: Int) -> Unit)? = null
    var pauseGlide: ((context: Context) -> Unit)? = null
    var resumeGlide: ((context: Context) -> Unit)? = null

    /**
     * Shows list from index on; a tap or a drag off the screen closes it. Returns the pager's
     * adapter so the caller can set its click listeners, or null for an empty list.
     */
    fun browse(manager: FragmentManager, list: ArrayList<String>, index: Int = 0, snaps: ArrayList<String> = arrayListOf()): HmageBrowserAdapter? {
        // An empty list opens nothing and returns no adapter, so the caller has no listeners to
        // set.
        if (list.isEmpty()) return null
        val dialog = BrowserDialog()
        val adapter = HmageBrowserAdapter(list, snaps)
        // dismissAllowingStateLoss does not throw if the host's state has already been saved. Both
        // listener arguments are ignored.
        adapter.setOnClickListener { _, _ -> dialog.dismissAllowingStateLoss() }
        adapter.setOnLeaveListener { _, _ -> dialog.dismissAllowingStateLoss() }
        // Both fields must be set before show, because onCreate dismisses when there is no adapter
        // and onCreateView reads index.
        dialog.adapter = adapter
        dialog.index = index
        dialog.show(manager, "hmage")
        return adapter
    }

    class BrowserDialog : DialogFragment() {
        var adapter: HmageBrowserAdapter? = null
        var index = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NO_TITLE, Hmager.theme)
            // The adapter is not kept across a re-creation: the viewer then closes.
            if (adapter == null) dismissAllowingStateLoss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return HmageOriginPager(inflater.context).apply {
                setBackgroundColor(Color.BLACK)
                // Only its drag state is handed on: the pager's onPageScrolled is also ViewPager's own
                // dispatcher, so the pager as its own listener would call itself without end.
                val pager = this
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageScrollStateChanged(state: Int) = pager.onPageScrollStateChanged(state)
                })
                adapter = this@BrowserDialog.adapter
                // Set after the adapter, because ViewPager drops a current item while it has no
                // adapter. An index past the end lands on the last page.
                currentItem = index
            }
        }

        override fun onStart() {
            super.onStart()
            // Done in onStart, once the dialog's window exists, so the pager fills the screen
            // instead of keeping the default dialog size.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
