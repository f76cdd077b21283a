/*
 * Routes both a new selection and a reselection to CouponMainFragment.selectTab, using the page
 * type at the tab's position. Unselection does nothing, leaving the next selection to swap the
 * fragment.
 */
package coupon.main

import app.coupon.filter.CouponPageType
import com.google.android.material.tabs.TabLayout

class CouponTabSelectedListener(
        private val host: CouponMainFragment,
        private val exchangeTypes: List<CouponPageType>
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        CouponMainFragment.selectTab(host, exchangeTypes[tab.position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        CouponMainFragment.selectTab(host, exchangeTypes[tab.position])
    }
}
