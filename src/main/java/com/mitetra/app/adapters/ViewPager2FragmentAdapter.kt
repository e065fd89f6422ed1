/*
 * Backs a ViewPager2 with a mutable list of Pager entries, each holding a ready fragment and an
 * id. getItemId and containsItem both use Pager.id, which lets ViewPager2 tell a replaced page
 * from the old one. replacePager swaps a single entry in place.
 */
package com.mitetra.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mitetra.app.models.Pager

class ViewPager2FragmentAdapter(manager: FragmentManager, lifecycle: Lifecycle, _fragmentList: ArrayList<Pager>) : FragmentStateAdapter(manager, lifecycle) {
    private var fragmentList: ArrayList<Pager> = _fragmentList

    /**
     * Hands back the fragment already held by the Pager rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position].fragment
    override fun getItemCount(): Int = fragmentList.size
    /**
     * The ids must be unique within the list and must match what containsItem accepts, or
     * ViewPager2 can reuse the wrong fragment.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.any { it.id.toLong() == itemId }
    }

    /**
     * Replaces the entry at index, which must be within the current list. The final
     * notifyDataSetChanged rebinds every page, and a page with a new id gets its fragment created
     * in place of the old one.
     */
    fun replacePager(page: Pager, index: Int) {
        fragmentList.removeAt(index)
        notifyItemRemoved(0)
        fragmentList.add(index, page)
        notifyItemChanged(index)
        notifyDataSetChanged()
    }
}
