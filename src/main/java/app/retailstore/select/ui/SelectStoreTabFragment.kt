/*
 * Builds a tab bar and a ViewPager in code from the tab type names in the fragment arguments, with
 * one child fragment per type. The adapter turns each TabType into its fragment and its title, and
 * the tab bar takes its tabs from the adapter. isSupported passes the back-press check on to the
 * resumed page.
 */
package app.retailstore.select.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.px.selectstore.address.DeliveryAddressSelectFragment
import app.retailstore.history.RetailStoreHistoryFragment
import app.retailstore.pickup.main.RetailStorePickupListFragment
import app.retailstore.pickup.main.RetailStorePickupMainFragment
import app.ui.BaseFragment
import app.ui.helper.SupportChecker
import com.google.android.material.tabs.TabLayout
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

/**
 * The store selection page: one tab per type named in its arguments (home delivery, pick-up at a
 * store, by area, history), opening at the given tab.
 */
class SelectStoreTabFragment : BaseFragment(), SupportChecker {

    /**
     * Names are matched exactly, case included, and fromType returns null for an unknown or null
     * name.
     */
    enum class TabType(val type: String) {
        Delivery("Delivery"),
        Pickup("Pickup"),
        Area("Area"),
        History("History");

        companion object {
            @JvmStatic
            fun fromType(type: String?): TabType? = values().firstOrNull { it.type == type }
        }
    }

    private lateinit var pager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // No arguments or no list gives no tabs. Unknown names are dropped, so ["Pickup", "Foo",
        // "History"] yields two tabs in that order.
        val types = arguments?.getStringArrayList("arg_select_retail_store_tab_types")
            ?.mapNotNull { TabType.fromType(it) }.orEmpty()
        val tabs = TabLayout(context)
        pager = ViewPager(context).apply {
            // The adapter adds its child fragments to the container by this id, so the pager must
            // have one.
            id = View.generateViewId()
            adapter = TabAdapter(this@SelectStoreTabFragment, types)
        }
        tabs.setupWithViewPager(pager)
        // A single tab needs no tab bar.
        tabs.visibility = if (types.size > 1) View.VISIBLE else View.GONE
        // A missing key or missing arguments gives tab 0, and ViewPager clamps an index past the
        // last tab to the last one.
        pager.currentItem = arguments?.getInt("arg_select_retail_store_tab_postion") ?: 0
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** The back press goes to the shown tab first. */
    override fun isSupported(): Boolean {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches resumed, so
        // this finds the shown tab. No such tab, or a tab that is not a SupportChecker, gives
        // false.
        val current = childFragmentManager.fragments.firstOrNull { it.isResumed && it.userVisibleHint }
        return (current as? SupportChecker)?.isSupported() ?: false
    }

    private class TabAdapter(private val fragment: Fragment, private val types: List<TabType>) :
        FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = types.size

        override fun getItem(position: Int): Fragment = when (types[position]) {
            TabType.Delivery -> DeliveryAddressSelectFragment()
            TabType.Pickup -> RetailStorePickupMainFragment()
            TabType.Area -> SelectAreaFragment()
            TabType.History -> RetailStoreHistoryFragment()
        }

        /**
         * Each title is a string resource id taken from the tab fragment's class.
         */
        override fun getPageTitle(position: Int): CharSequence = fragment.getString(
            when (types[position]) {
                TabType.Delivery -> DeliveryAddressSelectFragment.tabDeliveryTitle
                TabType.Pickup -> RetailStorePickupListFragment.tabTitleRes
                TabType.Area -> SelectAreaFragment.titleResId
                TabType.History -> RetailStoreHistoryFragment.historyTitleRes
            }
        )
    }
}
