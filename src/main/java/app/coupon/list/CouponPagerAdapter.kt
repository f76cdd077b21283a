/*
 * Serves the coupon tabs to a ViewPager. Each page is created by the fragment manager's factory
 * from the tab's class name, given the tab's bundle as arguments, and titled from the tab. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package app.coupon.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CouponPagerAdapter(
    context: FragmentActivity,
    supportFragmentManager: FragmentManager,
    val list: ArrayList<CouponListTab>
) : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentManager: FragmentManager
    private val activity: FragmentActivity

    init {
        activity = context
        fragmentManager = supportFragmentManager
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment = fragmentManager.fragmentFactory.instantiate(
            activity.classLoader,
            list[position].fragmentName
        )
        fragment.arguments = list[position].bundle
        return fragment
    }

    /**
     * Bumped on every notifyDataSetChanged, so item ids change after each data change.
     */
    private var generation = 0L

    override fun notifyDataSetChanged() {
        generation++
        super.notifyDataSetChanged()
    }

    /**
     * The generation takes the upper 32 bits and the position the lower bits. For example,
     * generation 1 and position 2 give 4294967298, so pages after a change get new ids and fresh
     * fragments.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) + position

    override fun getPageTitle(position: Int): CharSequence {
        return list[position].title
    }

    /**
     * Every page is reported as gone, so notifyDataSetChanged rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
