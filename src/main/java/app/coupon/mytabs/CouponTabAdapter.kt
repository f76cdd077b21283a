/*
 * Backs a ViewPager whose pages are built from a list of CouponTabItem: each page is a fragment
 * instantiated by class name through the fragment factory, given that item's bundle as arguments
 * and titled with its title; every notifyDataSetChanged call moves all item ids into a new range
 * so that pages are rebuilt.
 */
package app.coupon.mytabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Adapter for my coupon tabs.
 */
internal class CouponTabAdapter(
        private val context: FragmentActivity,
        private val supportFragmentManager: FragmentManager,
        val list: ArrayList<CouponTabItem>
) : FragmentPagerAdapter(
    supportFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment = this.supportFragmentManager.fragmentFactory.instantiate(
            this.context.classLoader,
            this.list[position].fragmentName
        )
        fragment.arguments = list[position].bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }

    override fun getItemPosition(position: Any): Int {
        return FragmentPagerAdapter.POSITION_NONE
    }

    private var generation = 0L

    override fun notifyDataSetChanged() {
        generation++
        super.notifyDataSetChanged()
    }

    /**
     * The generation goes in the high 32 bits and the position in the low ones, so each
     * notifyDataSetChanged yields ids unused before and no fragment stored under an old id is
     * reused; with generation 1 and position 2 the id is 4294967296 + 2 = 4294967298.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) + position
}
