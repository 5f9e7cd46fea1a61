/*
 * Only onPageScrolled is overridden, so page selections and scroll-state changes do nothing here.
 * Each scroll frame stores the page and the fractional offset (0 up to 1) and redraws; halfway
 * from page 2 to page 3 gives 2 and 0.5.
 */
package app.savedstate

import androidx.viewpager2.widget.ViewPager2
import com.lanrivio.base.startpage.startpage.dotsindicator.SimpleDotsIndicator

/**
 * Page change callback of a dots indicator: while the pager scrolls, the indicator takes the
 * current page and the offset toward the next one and redraws, so the active dot slides along.
 * kind is the slot the indicator registers it under (2, the page callback).
 */
class PagerCallback(val indicator: SimpleDotsIndicator, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.currentPage = position
        indicator.pageOffset = positionOffset
        indicator.invalidate()
    }
}
