/*
 * Builds one full-screen image view per path for a pager. Paths ending in .gif or .GIF get an
 * HmageBrowserGif, and all others get an HmageBrowserSSIV. Each page receives its path plus the
 * matching snapshot, or an empty string when no snapshots are kept. Click and long-click callbacks
 * are read from the fields when the gesture happens, so they can be set at any time. The leave
 * callback is passed over when a page is built, so it must be set before pages are created.
 */
package com.fenmetro.hmage.browser

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class HmageBrowserAdapter(_list: ArrayList<String>, _snaps: ArrayList<String>): PagerAdapter() {
    private val data: ArrayList<String> = _list
    // Snapshots are only used when there is exactly one per image
    private val snaps: ArrayList<String> = if(_list.size != _snaps.size) ArrayList() else _snaps

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page's view is its own key, because instantiateItem returns the view it added.
        return view == `object`
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when {
            // Only these two spellings match, so a path ending in ".Gif" takes the SSIV branch.
            data[position].endsWith(".gif") || data[position].endsWith(".GIF") -> {
                HmageBrowserGif(container.context).apply {
                    // For example, with three images and two snapshots, snaps is empty and every
                    // page gets "".
                    setSrc(data[position], if(snaps.isNotEmpty()) snaps[position] else "")
                    setOnClickListener {
                        onClickListener?.invoke(data[position], position)
                    }
                    setOnLongClickListener {
                        // A long press on a GIF page is forwarded only while that view's
                        // ignoreLong is false; returning true consumes the event either way.
                        if(!ignoreLong) this@HmageBrowserAdapter.onLongClickListener?.invoke(data[position], position)
                        true
                    }
                    setOnLeaveListener(onLeaveListener)
                    container.addView(this)
                }
            } else -> {
                HmageBrowserSSIV(container.context).apply {
                    setSrc(data[position], if(snaps.isNotEmpty()) snaps[position] else "")
                    setOnClickListener {
                        onClickListener?.invoke(data[position], position)
                    }
                    setOnLongClickListener {
                        this@HmageBrowserAdapter.onLongClickListener?.invoke(data[position], position)
                        true
                    }
                    setOnLeaveListener(onLeaveListener)
                    container.addView(this)
                }
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * No pager state is kept across recreation.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    private var onClickListener: ((src: String, index: Int)-> Unit)? = null
    private var onLongClickListener: ((src: String, index: Int)-> Unit)? = null
    private var onLeaveListener: ((top: Float, bottom: Boolean)-> Unit)? = null

    fun setOnClickListener(listener: (src: String, index: Int)-> Unit) {
        this.onClickListener = listener
    }

    fun setOnLongClickListener(listener: (src: String, index: Int)-> Unit) {
        this.onLongClickListener = listener
    }

    fun setOnLeaveListener(listener:(top: Float, bottom: Boolean)-> Unit) {
        this.onLeaveListener = listener
    }
}
