/*
 * A ViewPager that acts as its own page-change callback. When a drag starts it invokes
 * Hmager.pauseGlide if that is set, and when scrolling goes idle it invokes Hmager.resumeGlide.
 */
package com.fenmetro.hmage.picker

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.fenmetro.hmage.Hmager

class HmageOriginPager(
  context: Context,
  attributeSet: AttributeSet? = null
) :
  ViewPager(context, attributeSet), ViewPager.OnPageChangeListener {

  /**
   * This is true from the start of a drag until the pager next reports idle. The settling state
   * leaves it unchanged.
   */
  var scrolling = false

  override fun onPageScrollStateChanged(state: Int) {
    when (state) {
      ViewPager.SCROLL_STATE_DRAGGING -> {
        Hmager.pauseGlide?.invoke(context)
        scrolling = true
      }
      ViewPager.SCROLL_STATE_IDLE -> {
        Hmager.resumeGlide?.invoke(context)
        scrolling = false
      }
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
  }

  override fun onPageSelected(position: Int) {
  }
}
