/*
 * Decides whether an activity's bottom navigation bar is shown and which tab it highlights.
 * setNavigationVisibility runs three checks in order: the activity's class name against names from
 * the app component's feature providers, then the getActivityName value, then the current
 * fragment's type; any match hides the bar. syncSelectedItem saves the tab for the current
 * fragment in private shared preferences and then reads it back to select that tab. That stored id
 * is the only state shared between calls, and it persists after the process ends.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import app.base.ext.activity.getActivityName
import app.base.ext.activity.getCurrentFragment
import app.brand.home.ShopMainFragment
import app.installment.InstallmentBankListFragment
import app.brivanor.MemberCardSettingFragment
import app.brivanor.MemberDataFragment
import app.zenmetix.BrivaNorFragment
import e.a.h.a.trades.MemberLevelCardFragment
import app.referee2.RefereeFragment
import app.referee2.RefereeLocationFragment
import app.retail.map.RetailStoreMapFragment
import app.search.ui.SearchFragment
import app.favorite.trace.FavoriteTraceFragment
import app.navigation3.NavigationTab
import app.webview.ExitWebFragment
import app.webview.MemberRightAnnouncementFragment
import app.webview.PrivacyFragment
import app.web.link.handler.BridgeWebFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.views.NyBottomNavigationView

object BottomNavigationHelper {

    /**
     * Exposes the object itself as a static field, so Java callers can write
     * BottomNavigationHelper.instance.
     */
    @JvmField
    val instance = this

    /**
     * Static accessor that returns the same singleton, for Java code that expects a getInstance
     * method.
     */
    @JvmStatic
    fun getInstance() = this

    /**
     * When isAnimated is true the bar is always hidden. Otherwise it is hidden only if one of the
     * checks below matches, and it is made visible in every other case. With a null activity every
     * branch does nothing, because each view lookup uses a safe call.
     */
    fun setNavigationVisibility(activity: Activity?, isAnimated: Boolean) {
        if (isAnimated) {
            hideBottomNavigation(activity)
        } else {
            // Compares the fully qualified class name. A feature getter returns null when its
            // provider is absent, and that null never equals a real activity's class name.
            val name = activity?.componentName?.className
            if (name == getSearchActivityName()) {
                hideBottomNavigation(activity)
            } else if (name == getBrandShopActivity()) {
                hideBottomNavigation(activity)
            } else if (name == SelectRetailStoreActivity::class.java.name) {
                hideBottomNavigation(activity)
            } else {
                // Next, compares the value from the getActivityName extension with the trace,
                // shopping cart and contact names.
                val activityName = activity?.getActivityName()
                if (activityName == getTraceFeatureActivityName()) {
                    hideBottomNavigation(activity)
                } else if (activityName == getShoppingCartFeatureActivityName()) {
                    hideBottomNavigation(activity)
                } else if (activityName == getContactActivityName()) {
                    hideBottomNavigation(activity)
                } else {
                    // Last, the type of the fragment currently shown decides; each fragment type
                    // listed here hides the bar.
                    val fragment = activity?.getCurrentFragment()
                    when (fragment) {
                        is MemberLevelCardFragment -> hideBottomNavigation(activity)
                        is MemberRightAnnouncementFragment -> hideBottomNavigation(activity)
                        is PrivacyFragment -> hideBottomNavigation(activity)
                        is InstallmentBankListFragment -> hideBottomNavigation(activity)
                        is RefereeLocationFragment -> hideBottomNavigation(activity)
                        is RefereeFragment -> hideBottomNavigation(activity)
                        is MemberCardSettingFragment -> hideBottomNavigation(activity)
                        is MemberDataFragment -> hideBottomNavigation(activity)
                        is BridgeWebFragment -> hideBottomNavigation(activity)
                        is ExitWebFragment -> hideBottomNavigation(activity)
                        is RetailStoreMapFragment -> hideBottomNavigation(activity)
                        else -> activity?.apply {
                            // Only this branch makes the bar visible again, so a hidden bar stays
                            // hidden until a call reaches here.
                            findViewById<NyBottomNavigationView>(ResourceIds.bottom_navigation_view)?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the tab only when the current fragment is one of the four mapped types. For any other
     * fragment, the tab saved earlier (or HOME if none was saved) is selected again.
     */
    fun syncSelectedItem(activity: Activity?) {
        val fragment = activity?.getCurrentFragment()
        when (fragment) {
            is SearchFragment -> {
                // The non-null assertion holds here, because a matching fragment can only come
                // from a non-null activity.
                activity!!.saveSelectedItem(ResourceIds.navigation_search)
            }
            is ShopMainFragment -> {
                activity!!.saveSelectedItem(ResourceIds.navigation_home)
            }
            is BrivaNorFragment -> {
                activity!!.saveSelectedItem(ResourceIds.navigation_brivanor)
            }
            is FavoriteTraceFragment -> {
                activity!!.saveSelectedItem(ResourceIds.navigation_trace)
            }
        }

        // Runs even when nothing was saved above, so the bar always shows the last stored choice.
        if (activity != null) {
            activity.findViewById<NyBottomNavigationView>(ResourceIds.bottom_navigation_view)?.apply {
                this.setSelectedItem(activity.getSelectedItem())
            }
        }
    }

    fun Context.saveSelectedItem(@IdRes item: Int) {
        // commit writes to disk synchronously and blocks the calling thread; its result is
        // ignored.
        this.getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE).edit()
                .putInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", item)
                .commit()
    }

    fun Context.getSelectedItem(): NavigationTab {
        // Falls back to the home item id when no tab has been saved yet.
        val result = this.getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE)
                .getInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", ResourceIds.navigation_home)

        // Maps the stored view id to a tab, and any unrecognised id becomes HOME. Example: a
        // stored navigation_brivanor id yields MEMBER_ZONE.
        return when (result) {
            ResourceIds.navigation_trace -> NavigationTab.TRACE
            ResourceIds.navigation_shoppingcart -> NavigationTab.SHOPPING_CART
            ResourceIds.navigation_search -> NavigationTab.SEARCH
            ResourceIds.navigation_brivanor -> NavigationTab.MEMBER_ZONE
            else -> NavigationTab.HOME
        }
    }

    /**
     * GONE removes the bar from layout completely rather than only making it invisible.
     */
    fun hideBottomNavigation(activity: Activity?) {
        activity?.findViewById<NyBottomNavigationView>(ResourceIds.bottom_navigation_view)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * These getters return null when get3rdFeature returns null.
     */
    private fun getSearchActivityName(): String? {
        return TorlaNixApp.appComponent.get3rdFeature()?.getSearchActivityClassName()
    }

    private fun getBrandShopActivity(): String? {
        return TorlaNixApp.appComponent.get3rdFeature()?.getBrandShopActivityClassName()
    }

    private fun getShoppingCartFeatureActivityName(): String? {
        return TorlaNixApp.appComponent.get3rdFeature()?.getShoppingCartActivityClassName()
    }

    private fun getTraceFeatureActivityName(): String? {
        return TorlaNixApp.appComponent.get3rdFeature()?.getTraceActivityClassName()
    }

    /**
     * The contact name comes from get4thFeature rather than the accessor used by the other
     * getters.
     */
    private fun getContactActivityName(): String? {
        return TorlaNixApp.appComponent.get4thFeature()?.getName()
    }
}
