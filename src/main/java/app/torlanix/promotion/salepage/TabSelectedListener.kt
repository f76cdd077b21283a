/*
 * Keeps tab backgrounds in step with the selection. An unselected tab's view is made transparent,
 * the selected tab gets its colour from the fragment, and reselecting changes nothing. If no view
 * is found for a tab position, the transparent background is skipped.
 */
package app.torlanix.promotion.salepage

import app.promotion.PromotionColorRes
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val owner: PromotionEngineFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        owner.findTabView(owner.tabLayout, tab.position)?.setBackgroundColor(
            owner.mContext.resources.getColor(
                PromotionColorRes.transparent, null))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        owner.applyTabColor(tab.position)
    }
}
