/*
 * Hosts the coupon tabs in a themed TabLayout and ViewPager. onCreateView builds the tab list,
 * with the store tab only when the config allows it, then hands it to CouponTabAdapter and selects
 * the tab named by the destination argument. Each page change, and each resume, sends a
 * screen-view event chosen by the current tab's type. The restored flag, set in
 * onViewStateRestored, holds these events back until the view's state has been restored, which
 * comes after onCreateView.
 */
package app.coupon.mytabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.analytics2.AnalyticsEvents
import app.coupon.ColorRes2
import app.coupon.LayoutRes
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.coupon.filter.CouponFilterType
import app.coupon.store.ui.CouponListFragment
import app.settings.AppConfig
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.ui.DisposableFragment

class MyCouponTabFragment : DisposableFragment(), ViewPager.OnPageChangeListener {

    private lateinit var tabLayout: TabLayout

    private lateinit var viewPager: ViewPager

    private lateinit var progressBar: ProgressBar

    private lateinit var adapter: CouponTabAdapter

    /**
     * Stays false until onViewStateRestored runs, and onPageSelected does nothing while it is
     * false.
     */
    private var restored: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutRes.coupon_intro_tab_layout, container, false)

        this.tabLayout = view.findViewById(ViewIds.co_coupon_tab)
        this.viewPager = view.findViewById(ViewIds.co_coupon_view_pager)
        this.progressBar = view.findViewById(ViewIds.coupon_intro_progress_bar)

        // The indicator colour and the selected text colour both go through getMoneyColor, and the
        // unselected text colour goes through getBlack20Color, each from a default colour.
        this@MyCouponTabFragment.tabLayout.setSelectedTabIndicatorColor(ThemeColorManager.getInstance().getMoneyColor(ColorResources.getNaviBarlineColor()))

        this@MyCouponTabFragment.tabLayout.setTabTextColors(
            ThemeColorManager.getInstance().getBlack20Color(resources.getColor(ColorRes2.coupon_default_unselected_tab, context?.theme)),
            ThemeColorManager.getInstance().getMoneyColor(resources.getColor(ColorRes2.cms_color_regularRed, context?.theme))
        )

        this@MyCouponTabFragment.progressBar.visibility = View.GONE

        // The order of adds is the tab order, and it decides which index each destination maps to
        // below.
        val items: ArrayList<CouponTabItem> = ArrayList()

        items.add(
            CouponTabItem.CyteRoTabItem(
                fragmentName = MyCouponFragment::class.java.name,
                title = getString(StringRes2.coupon_list_item_title),
                bundle = Bundle().apply {
                    // All three MyCouponFragment tabs use the same argument key and differ only in
                    // the filter type stored under it.
                    putSerializable("com.torlanix.module.coupon.ui.my.coupon.type", CouponFilterType.CYTERO)
                }
            )
        )

        items.add(
            CouponTabItem.ShippingCouponTabItem(
                fragmentName = MyCouponFragment::class.java.name,
                title = getString(StringRes2.coupon_list_shipping_coupon_title),
                bundle = Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.my.coupon.type", CouponFilterType.SHIPPING_COUPON)
                }
            )
        )

        items.add(
            CouponTabItem.GiftCouponTabItem(
                fragmentName = MyCouponFragment::class.java.name,
                title = getString(StringRes2.gift_coupon_type),
                bundle = Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.my.coupon.type", CouponFilterType.GIFT_COUPON)
                }
            )
        )

        // The store coupon tab is only shown when enabled in the app config
        if (AppConfig.hasStoreCoupon) {
            // This tab uses CouponListFragment and passes an int under a different key instead of
            // a filter type.
            items.add(
                CouponTabItem.StoreCouponTabItem(
                    fragmentName = CouponListFragment::class.java.name,
                    title = getString(StringRes2.coupon_list_tag_store),
                    bundle = Bundle().apply {
                        putInt("com.torlanix.module.coupon.ui.my.store.coupon.type", 1)
                    }
                )
            )
        }

        this.adapter = CouponTabAdapter(
                context = this@MyCouponTabFragment.requireActivity(),
                supportFragmentManager = this@MyCouponTabFragment.childFragmentManager,
                list = items
        )

        this.viewPager.adapter = this@MyCouponTabFragment.adapter
        // With the limit equal to the tab count, every page stays created instead of being
        // destroyed when the user scrolls away.
        this.viewPager.offscreenPageLimit = items.size
        this.tabLayout.setupWithViewPager(this@MyCouponTabFragment.viewPager)

        val arguments = arguments
        // With no arguments or no destination string, the default "coupon" matches none of the
        // cases below and leads to tab 0.
        val destination = arguments?.getString("MyCouponTabFragment_ARGS_KEY_DESTINATION") ?: "coupon"

        // Matching ignores case, so "Gift" also selects the gift tab. When "store" is asked for
        // but the store tab was not added, indexOfFirst gives -1.
        val index = when {
            "shipping".equals(destination, ignoreCase = true) -> {
                this.adapter.list.indexOfFirst { it is CouponTabItem.ShippingCouponTabItem }
            }
            "gift".equals(destination, ignoreCase = true) -> {
                this.adapter.list.indexOfFirst { it is CouponTabItem.GiftCouponTabItem }
            }
            "store".equals(destination, ignoreCase = true) -> {
                this.adapter.list.indexOfFirst { it is CouponTabItem.StoreCouponTabItem }
            }
            else -> 0
        }

        // For an index of -1 the pager keeps its current item.
        if (index >= 0) {
            this@MyCouponTabFragment.viewPager.currentItem = index
        }

        // The listener is added only after the first selection, so that selection raises no event
        // here; onResume reports it instead.
        this@MyCouponTabFragment.viewPager.addOnPageChangeListener(this@MyCouponTabFragment)

        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onCreateView even when savedInstanceState is null, so the flag is set on
        // every view creation before onResume.
        this.restored = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops this fragment as a listener so that the pager no longer calls it once the view is
        // gone.
        this.viewPager.clearOnPageChangeListeners()
    }

    override fun onResume() {
        super.onResume()

        // The current tab's screen view is sent on each resume, not only when the tab changes.
        this.onPageSelected(this@MyCouponTabFragment.viewPager.currentItem)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    override fun onPageSelected(position: Int) {
        // Skips events raised before the view state has been restored.
        if (!this@MyCouponTabFragment.restored) return

        // The when covers all four item types, and each screen name is the my-coupon title and the
        // tab's title joined by an underscore.
        when (this@MyCouponTabFragment.adapter.list[position]) {

            is CouponTabItem.CyteRoTabItem -> AnalyticsEvents.trackScreenView(
                    getString(StringRes2.fa_my_e_coupon),
                    "${getString(StringRes2.my_coupon_title)}_${getString(StringRes2.coupon_list_item_title)}",
                    null,
                    false
            )

            is CouponTabItem.ShippingCouponTabItem -> AnalyticsEvents.trackScreenView(
                    getString(StringRes2.fa_my_shipping_e_coupon),
                    "${getString(StringRes2.my_coupon_title)}_${getString(StringRes2.coupon_list_shipping_coupon_title)}",
                    null,
                    false
            )

            is CouponTabItem.GiftCouponTabItem -> AnalyticsEvents.trackScreenView(
                    getString(StringRes2.fa_my_gift_e_coupon),
                    "${getString(StringRes2.my_coupon_title)}_${getString(StringRes2.gift_coupon_type)}",
                    null,
                    false
            )

            is CouponTabItem.StoreCouponTabItem -> AnalyticsEvents.trackScreenView(
                    getString(StringRes2.fa_my_coupon),
                    "${getString(StringRes2.my_coupon_title)}_${getString(StringRes2.coupon_list_tag_store)}",
                    null,
                    false
            )
        }
    }
}
