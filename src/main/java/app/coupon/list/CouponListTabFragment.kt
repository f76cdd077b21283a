/*
 * Builds the tabbed coupon list. The CyteRo, shipping and gift tabs are always present and share
 * the CouponFeature fragment, differing only in the filter type in their bundle. A store tab is
 * added last when AppConfig.hasStoreCoupon is set. The tab list goes to CouponPagerAdapter, the
 * pager is linked to the TabLayout, and the first page comes from the destination argument. Each
 * selected page sends a screen-view event once trackingEnabled is set in onViewStateRestored.
 * onResume reports the current page, and the listeners are cleared in onDestroyView.
 */
package app.coupon.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import app.analytics2.AnalyticsEvents
import app.coupon.ColorRes2
import app.coupon.LayoutRes
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.coupon.filter.CouponFilterType
import app.coupon.list.CouponListTab.CyteRoTab
import app.coupon.list.CouponListTab.GiftCouponTab
import app.coupon.list.CouponListTab.ShippingCouponTab
import app.coupon.list.CouponListTab.StoreCouponTab
import app.coupon.store.ui.CouponListFragment
import app.settings.AppConfig
import app.theme.ThemeColorManager
import app.ui.DisposableFragment
import com.google.android.material.tabs.TabLayout

class CouponListTabFragment : DisposableFragment(), ViewPager.OnPageChangeListener {
    private lateinit var adapter: CouponPagerAdapter
    /**
     * False until onViewStateRestored and never reset, so onPageSelected sends nothing before
     * then.
     */
    private var trackingEnabled: Boolean = false
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var progressBar: ProgressBar
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(LayoutRes.coupon_intro_tab_layout, container, false)
        tabLayout = v.findViewById(ViewIds.co_coupon_tab)
        // The indicator and the selected tab text share the theme money color, falling back to
        // regular red. Unselected text uses the theme black20 color, falling back to the default
        // unselected color.
        tabLayout.setSelectedTabIndicatorColor(
            ThemeColorManager.getInstance().getMoneyColor(
                v.resources.getColor(
                    ColorRes2.cms_color_regularRed,
                    v.context?.theme
                )
            )
        )
        tabLayout.setTabTextColors(
            ThemeColorManager.getInstance().getBlack20Color(
                v.resources.getColor(
                    ColorRes2.coupon_default_unselected_tab,
                    v.context?.theme
                )
            ),
            ThemeColorManager.getInstance().getMoneyColor(
                v.resources.getColor(
                    ColorRes2.cms_color_regularRed,
                    v.context?.theme
                )
            )
        )
        viewPager = v.findViewById(ViewIds.co_coupon_view_pager)
        progressBar = v.findViewById(ViewIds.coupon_intro_progress_bar)
        progressBar.visibility = View.GONE
        val list = arrayListOf<CouponListTab>()
        // All three filter tabs share this fragment class. The fragment tells them apart only by
        // the filter type in the bundle.
        val name = CouponFeature::class.java.name
        val cyteRoTitle = getString(StringRes2.coupon_list_item_title)
        val cyteRoBundle = Bundle()
        // The same key is used for every tab's filter type, so the fragment reads a single key.
        cyteRoBundle.putSerializable(
            "com.torlanix.module.coupon.ui.list.coupon.type",
            CouponFilterType.CYTERO
        )
        list.add(
            CyteRoTab(name, cyteRoTitle, cyteRoBundle)
        )

        val shippingCouponTitle = getString(StringRes2.coupon_list_shipping_coupon_title)
        val shippingCouponBundle = Bundle()
        shippingCouponBundle.putSerializable(
            "com.torlanix.module.coupon.ui.list.coupon.type",
            CouponFilterType.SHIPPING_COUPON
        )
        list.add(
            ShippingCouponTab(name, shippingCouponTitle, shippingCouponBundle)
        )

        val giftCouponTitle = getString(StringRes2.gift_coupon_type)
        val giftCouponBundle = Bundle()
        giftCouponBundle.putSerializable(
            "com.torlanix.module.coupon.ui.list.coupon.type",
            CouponFilterType.GIFT_COUPON
        )
        list.add(GiftCouponTab(name, giftCouponTitle, giftCouponBundle))

        // The store tab uses its own fragment with an empty bundle. Being last and optional, its
        // index depends on this flag.
        if (AppConfig.hasStoreCoupon) {
            val storeCouponFragmentName = CouponListFragment::class.java.name
            val storeCouponTabTitle = getString(StringRes2.coupon_list_tag_store)
            val storeCouponBundle = Bundle()
            list.add(
                StoreCouponTab(
                    storeCouponFragmentName,
                    storeCouponTabTitle,
                    storeCouponBundle
                )
            )
        }

        adapter = CouponPagerAdapter(
            requireActivity(),
            childFragmentManager,
            list
        )
        viewPager.adapter = adapter
        // The limit equals the tab count, so every page stays created while the user switches
        // tabs.
        viewPager.offscreenPageLimit = list.size
        tabLayout.setupWithViewPager(viewPager)

        // The default "coupon" matches none of the cases below and falls through to index 0, which
        // is the CyteRo tab.
        val destination = arguments?.getString("CouponListTabFragment_ARGS_KEY_DESTINATION")
            ?: "coupon"
        val index = when {
            "shipping".equals(
                destination,
                ignoreCase = true
            ) -> {
                list.indexOfFirst { it is ShippingCouponTab }
            }

            "gift".equals(
                destination,
                ignoreCase = true
            ) -> {
                list.indexOfFirst { it is GiftCouponTab }
            }

            "store".equals(
                destination,
                ignoreCase = true
            ) -> {
                // Without a store tab this returns -1, which the check below skips, leaving the
                // pager on its default page.
                list.indexOfFirst { it is StoreCouponTab }
            }

            else -> {
                0
            }
        }
        if (index >= 0) {
            viewPager.currentItem = index
        }

        // Added after currentItem is set, so the initial selection does not trigger
        // onPageSelected. onResume reports it instead.
        viewPager.addOnPageChangeListener(this)
        return v
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        trackingEnabled = true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do nothing.
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing.
    }

    /**
     * position indexes the adapter's list. Every branch sends the title "<list title>_<sub-tab
     * title>", with a screen name chosen by tab kind.
     */
    override fun onPageSelected(position: Int) {
        if (trackingEnabled) {
            when (val tab = adapter.list[position]) {
                is CyteRoTab -> {
                    val screenName = getString(StringRes2.fa_e_coupon_list)
                    val tabTitle = getString(StringRes2.get_coupon_list_title)
                    val subTabTitle = getString(StringRes2.coupon_list_item_title)
                    AnalyticsEvents.trackScreenView(
                        screenName,
                        "${tabTitle}_$subTabTitle",
                        null,
                        false
                    )
                }

                is ShippingCouponTab -> {
                    val screenName = getString(StringRes2.fa_shipping_e_coupon_list)
                    val tabTitle = getString(StringRes2.get_coupon_list_title)
                    val subTabTitle = getString(StringRes2.coupon_list_shipping_coupon_title)
                    AnalyticsEvents.trackScreenView(
                        screenName,
                        "${tabTitle}_$subTabTitle",
                        null,
                        false
                    )
                }

                is GiftCouponTab -> {
                    val screenName = getString(StringRes2.fa_gift_e_coupon_list)
                    val tabTitle = getString(StringRes2.get_coupon_list_title)
                    val subTabTitle = getString(StringRes2.gift_coupon_type)
                    AnalyticsEvents.trackScreenView(
                        screenName,
                        "${tabTitle}_$subTabTitle",
                        null,
                        false
                    )
                }

                is StoreCouponTab -> {
                    val screenName = getString(StringRes2.fa_coupon_list)
                    val tabTitle = getString(StringRes2.get_coupon_list_title)
                    val subTabTitle = getString(StringRes2.coupon_list_tag_store)
                    AnalyticsEvents.trackScreenView(
                        screenName,
                        "${tabTitle}_$subTabTitle",
                        null,
                        false
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the visible tab each time the fragment resumes, not only when the user swipes.
        onPageSelected(viewPager.currentItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pager from calling back into this fragment after its view is destroyed.
        viewPager.clearOnPageChangeListeners()
    }
}
