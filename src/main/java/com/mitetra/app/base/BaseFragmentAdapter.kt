/*
 * Feeds a ViewPager from a list of Pager entries, each holding a fragment, a title and an id.
 * Because getItemPosition always returns POSITION_NONE, every notifyDataSetChanged from setPage,
 * replacePage or clear rebuilds all pages.
 */
package com.mitetra.app.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mitetra.app.models.Pager

class BaseFragmentAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {
    private val pages = ArrayList<Pager>()

    override fun getItem(position: Int): Fragment {
        return pages[position].fragment
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].title
    }

    override fun getItemPosition(`object`: Any): Int {
        // 数据变化时重建所有页面
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    fun setPage(page: Pager): Int {
        // Appends at the end and returns the new count. For example, with two pages this returns
        // 3.
        pages.add(page)
        notifyDataSetChanged()
        return pages.size
    }

    fun replacePage(page: Pager, position: Int): Int {
        // An out-of-range position leaves the list unchanged, but the adapter still notifies and
        // returns the size.
        if (position < pages.size && position >= 0) {
            pages[position] = page
        }
        notifyDataSetChanged()
        return pages.size
    }

    fun getId(position: Int): Int {
        return pages[position].id
    }

    fun getPosition(id: Int): Int {
        // A linear scan that returns the index of the first page with a matching id, or -1 if none
        // matches.
        for ((i, p) in pages.withIndex()) {
            if (p.id == id) {
                return i
            }
        }
        return -1
    }

    // 清空所有页面
    fun clear() {
        // The predicate matches every element, so the list is emptied.
        pages.removeAll { true }
        notifyDataSetChanged()
    }
}
