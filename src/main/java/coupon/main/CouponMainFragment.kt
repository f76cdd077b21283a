/*
 * Hosts the coupon area: one tab per CouponPageType in declaration order, with the matching child
 * fragment swapped into a single container. Tab positions map back to page types by index, so the
 * list used to add tabs must be the one given to CouponTabSelectedListener. An activity-scoped
 * CouponMainViewModel holds a pending destination that selects a tab and shapes the child
 * fragment's arguments, then is cleared. Signed-out users get a login dialog for any tab but the
 * coupon list.
 */
package coupon.main

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.coupon.ColorRes2
import app.coupon.LayoutRes
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.coupon.filter.CouponDestination
import app.coupon.filter.CouponPageType
import coupon.ui.dialog.SchemeLaunchClickListener
import app.coupon.history.CouponHistoryFragment
import app.coupon.list.CouponListTabFragment
import app.coupon.mytabs.MyCouponTabFragment
import app.core.ResourceIds2
import app.theme.ThemeColorManager
import app.ui.DisposableFragment
import app.util.StringUtils
import com.google.android.material.tabs.TabLayout

class CouponMainFragment : DisposableFragment() {
    private lateinit var viewModel: CouponMainViewModel
    private lateinit var tabLayout: TabLayout
    private val defaultDestination = CouponDestination(CouponPageType.CouponList, "coupon")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.coupon_main_fragment, container, false)
        // Scoped to the activity, so a destination set on the activity's instance reaches this
        // fragment.
        viewModel = ViewModelProvider(requireActivity()).get(CouponMainViewModel::class.java)

        val exchangeTypes = CouponPageType.values()
                .toList()

        setTitleRes(StringRes2.coupon_area)

        val tabContainer: TabLayout = view.findViewById(ViewIds.coupon_main_tab)
        // A transparent indicator hides the underline, leaving text color as the only mark of the
        // selected tab.
        tabContainer.setSelectedTabIndicatorColor(Color.TRANSPARENT)
        val themeColorMgr = ThemeColorManager.getInstance()
        // The first argument is the unselected text color and the second the selected one; each
        // comes from ThemeColorManager with a fixed color passed in.
        tabContainer.setTabTextColors(
                themeColorMgr.getBlack20Color(0xFFB2B2B2.toInt()),
                themeColorMgr.getMoneyColor(tabContainer.resources.getColor(ColorRes2.cms_color_regularRed, tabContainer.context?.theme))
        )

        tabLayout = tabContainer

        // Registered before the tabs exist, but LiveData delivers only once the view lifecycle is
        // started, after onCreateView returns. A null value or an unknown scheme selects nothing.
        viewModel.couponDestination.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it.mainTab.stopByScheme) {
                    "couponList" -> tabContainer.getTabAt(0)?.select()
                    "myCoupon" -> tabContainer.getTabAt(1)?.select()
                    "couponHistory" -> tabContainer.getTabAt(2)?.select()
                }
            }
        })

        exchangeTypes.forEach {
            tabContainer.addTab(tabContainer.newTab().setText(getString(it.titleId)))
        }
        // Attached after the tabs, so the automatic selection of the first added tab fires no
        // callback; a destination naming that tab then arrives through onTabReselected.
        tabContainer.addOnTabSelectedListener(CouponTabSelectedListener(this, exchangeTypes))

        // Use a fixed preset text size for the tab labels
        val tabRoot: ViewGroup = tabContainer.getChildAt(0) as ViewGroup
        // Child 0 of TabLayout is the strip holding one view per tab; each tab's TextView gets a
        // single 16dp preset, which fixes its size instead of letting it scale.
        for (i in 0 until tabRoot.childCount) {
            val tab: ViewGroup = tabRoot.getChildAt(i) as ViewGroup
            for (j in 0 until tab.childCount) {
                val child = tab.getChildAt(j)
                if (child is TextView) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(child, intArrayOf(16), TypedValue.COMPLEX_UNIT_DIP)
                }
            }
        }

        return view
    }

    companion object {
        fun selectTab(host: CouponMainFragment, tab: CouponPageType) {
            if (!StringUtils.isLoggedIn() && tab.fragmentName != CouponListTabFragment::class.java.name) {
                val context = host.requireContext()
                // This bundle goes to SchemeLaunchClickListener with the requested tab's scheme
                // and the pending sub tab, which may be null.
                val bundle = Bundle().also {
                    it.putString(
                            "com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy",
                            tab.stopByScheme
                    )
                    it.putString(
                            "com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.destination",
                            host.viewModel.couponDestination.value?.subTab
                    )
                }

                val builder = AlertDialog.Builder(
                        context)
                builder.setTitle(context.getString(tab.loginDialogMessageResId))
                builder.setPositiveButton(ResourceIds2.ok,
                        SchemeLaunchClickListener(
                                context,
                                tab,
                                bundle
                        ))
                builder.setCancelable(false)
                val loginDialog = builder.create()
                loginDialog.show()
                // Moves the selection back to the first tab, which calls selectTab again through
                // CouponTabSelectedListener.
                host.tabLayout.getTabAt(0)?.select()
            } else {
                val fm = host.childFragmentManager
                val destination = host.viewModel.couponDestination.value
                        ?: host.defaultDestination
                val fragment = if (tab.fragmentName == CouponListTabFragment::class.java.name) {
                    // A sub tab is forwarded only when the destination aimed at the coupon list; a
                    // myCoupon destination with sub tab coupon passes null here.
                    val subTab = if ("couponList".equals(destination.mainTab.stopByScheme, ignoreCase = true)) {
                        destination.subTab
                    } else {
                        null
                    }
                    CouponListTabFragment().apply {
                        arguments = Bundle().also {
                            it.putString("CouponListTabFragment_ARGS_KEY_DESTINATION", subTab)
                        }
                    }
                } else if (tab.fragmentName == MyCouponTabFragment::class.java.name) {
                    // The my-coupon tab instead falls back to "coupon" when the destination names
                    // another main tab.
                    val subTab = if ("myCoupon".equals(destination.mainTab.stopByScheme, ignoreCase = true)) {
                        destination.subTab
                    } else {
                        "coupon"
                    }
                    MyCouponTabFragment().apply {
                        arguments = Bundle().also {
                            it.putString("MyCouponTabFragment_ARGS_KEY_DESTINATION", subTab)
                        }
                    }
                } else if (tab.fragmentName == CouponHistoryFragment::class.java.name) {
                    CouponHistoryFragment()
                } else {
                    val context = host.requireContext()
                    fm.fragmentFactory.instantiate(context.classLoader, tab.fragmentName)
                }

                val findFragment = fm.findFragmentByTag(tab.fragmentName)
                // Skips the transaction when a fragment with this tag is already resumed, so
                // reselecting the visible tab does not rebuild it.
                if (findFragment == null || !findFragment.isResumed) {
                    fm.beginTransaction()
                            .add(fragment, tab.fragmentName)
                            .replace(ViewIds.coupon_main_fl, fragment)
                            .commit()
                }

                // Clearing the destination makes later tab switches use the default rather than
                // reapplying the same sub tab; the observer ignores this null.
                host.viewModel.couponDestination.value = null
            }
        }
    }
}
