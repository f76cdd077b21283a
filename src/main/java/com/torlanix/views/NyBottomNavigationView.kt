/*
 * Builds a five-tab bottom bar for the hosting activity. It inflates its layout, restores the last
 * selected tab from private preferences, and sets up each item's label, icon glyph and click
 * handler. Three items get count badges: two are updated by LiveData observers bound to the host's
 * lifecycle, and the member-zone badge is decided once during construction from server feature
 * flags and the stored member type. Clicks are debounced, most branches persist the chosen tab,
 * navigation happens only when the current fragment is not already that tab's screen, and each
 * recognised click sends an analytics event.
 */
package com.torlanix.views

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import app.util.StringUtils
import app.core.TorlaNixApp
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import app.settings.AppConfig
import app.config.model.ModuleKind
import app.common.ui.FavoriteStore
import app.common.ui.PointsManager
import app.navigation2.Navigator
import app.theme.UiHelper
import app.favorite.trace.FavoriteTraceFragment
import app.brand.home.ShopMainFragment
import app.brivanor.MemberType
import app.zenmetix.BrivaNorFragment
import app.navigation3.NavigationTab
import app.navigation3.ShoppingCartBadgeObserver
import app.navigation3.TraceBadgeObserver
import app.cms.action.ContentRoute
import app.search.ui.SearchFragment
import app.ui.dialog.CoroutineUtils
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * Requires a context that is both an Activity and a LifecycleOwner, since init casts it to each;
 * any other context throws ClassCastException during construction.
 */
class NyBottomNavigationView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), View.OnClickListener {
    /**
     * Epoch milliseconds of the last accepted click; only onClick updates it, and ignored clicks
     * leave it unchanged.
     */
    @VisibleForTesting
    var lastClickTime: Long = 0
        private set
    /**
     * The three badges are assigned once in init; being lateinit, reading one before its
     * assignment throws.
     */
    lateinit var traceBadge: Badge
    lateinit var shoppingCartBadge: Badge
    lateinit var brivaNorBadge: Badge

    @VisibleForTesting
    val home: View by lazy { this.findViewById<View>(ResourceIds.navigation_home) }
    val trace: View by lazy { this.findViewById<View>(ResourceIds.navigation_trace) }
    val shoppingCart: View by lazy { this.findViewById<View>(ResourceIds.navigation_shoppingcart) }
    val search: View by lazy { this.findViewById<View>(ResourceIds.navigation_search) }
    val brivaNor: View by lazy { this.findViewById<View>(ResourceIds.navigation_brivanor) }

    init {
        LinearLayout.inflate(context, LayoutRes.bottom_navigation_view, this)
        val sharedPreferences = context.getSharedPreferences(
                "BOTTOM_NAVIGATION_PREFERENCE",
                Context.MODE_PRIVATE)
        // Falls back to the home id when nothing is stored yet; any stored value matching none of
        // the four compared ids also ends up on HOME.
        val selectedId = sharedPreferences.getInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", ResourceIds.navigation_home)
        // setupItem later reads each icon's isSelected flag when choosing its glyph, so the
        // selection is applied first.
        setSelectedItem(
                if (selectedId == ResourceIds.navigation_trace) {
                    NavigationTab.TRACE
                } else if (selectedId == ResourceIds.navigation_shoppingcart) {
                    NavigationTab.SHOPPING_CART
                } else if (selectedId == ResourceIds.navigation_search) {
                    NavigationTab.SEARCH
                } else if (selectedId == ResourceIds.navigation_brivanor) {
                    NavigationTab.MEMBER_ZONE
                } else {
                    NavigationTab.HOME
                })
        setupItem(home, NavigationTab.HOME)
        setupItem(trace, NavigationTab.TRACE)
        setupItem(shoppingCart, NavigationTab.SHOPPING_CART)
        setupItem(search, NavigationTab.SEARCH)
        setupItem(brivaNor, NavigationTab.MEMBER_ZONE)
        // Each badge is bound to the badge anchor inside its own item, with small text and no
        // shadow.
        val traceBadgeView = QBadgeView(context)
        traceBadgeView.bindTarget(trace.findViewById(ResourceIds.bottom_navigation_view_item_badge))
        traceBadgeView.setBadgeTextSize(11f, true)
        traceBadgeView.setShowShadow(false)
        traceBadgeView.invalidate()
        traceBadge = traceBadgeView
        // The observer receives this view and drives the trace badge from the favorite count;
        // using the host as owner ties the subscription to its lifecycle.
        FavoriteStore.favoriteCount.observe(context as LifecycleOwner, TraceBadgeObserver(this))
        val shoppingCartBadgeView = QBadgeView(context)
        shoppingCartBadgeView.bindTarget(shoppingCart.findViewById(ResourceIds.bottom_navigation_view_item_badge))
        shoppingCartBadgeView.setBadgeTextSize(11f, true)
        shoppingCartBadgeView.setShowShadow(false)
        shoppingCartBadgeView.invalidate()
        shoppingCartBadge = shoppingCartBadgeView
        val pointsManager2 = PointsManager.pointsLiveData
        // The cart badge observer is fed from PointsManager's LiveData and, like the trace badge,
        // follows the host's lifecycle.
        pointsManager2.observe(context as LifecycleOwner, ShoppingCartBadgeObserver(this))
        val brivaNorBadgeView = QBadgeView(context)
        brivaNorBadgeView.bindTarget(brivaNor.findViewById(ResourceIds.bottom_navigation_view_item_badge))
        brivaNorBadgeView.setBadgeTextSize(11f, true)
        brivaNorBadgeView.setShowShadow(false)
        brivaNorBadgeView.invalidate()
        brivaNorBadge = brivaNorBadgeView
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The member zone gets an "N" badge when an enabled member module applies to the stored member type
        var canShowCoupon = false
        // When this flag is off, canShowCoupon stays false and the badge text is cleared below.
        if (StringUtils.isNewBrivaNorEnabled()) {
            val obtainKinds: List<ModuleKind> = listOf(ModuleKind.MemberModule, ModuleKind.LocationMember)
            if (obtainKinds.isNotEmpty()) {
                // The loop stops at the first kind that yields true; otherwise the last kind's
                // result, necessarily false, is kept.
                for (moduleKind in obtainKinds) {
                    canShowCoupon = AppConfig.isServerFeatureEnabled(moduleKind)
                    if (canShowCoupon) {
                        // The decision is keyed on the enum ordinal. Ordinal 4 shows the badge
                        // unless the stored member type equals LocationVip's name, ignoring case.
                        // Ordinal 7 shows it when the stored type is empty or matches Normal's
                        // name in any letter case. Any other ordinal gives false.
                        val memberType = moduleKind.ordinal
                        if (memberType != 4) {
                            canShowCoupon = if (memberType == 7) preferences.getString("com.login.member.typedef", "")!!.isEmpty() || preferences.getString("com.login.member.typedef", "").equals(MemberType.Normal.getName(), true) else false
                        } else {
                            canShowCoupon = !preferences.getString("com.login.member.typedef", "").equals(MemberType.LocationVip.getName(), true)
                        }
                    }
                    if (canShowCoupon) break
                }
            }
        }
        // Both branches cast brivaNorBadge to the concrete badge type assigned above, so the
        // cast holds as long as that assignment stays.
        if (canShowCoupon) {
            val badge = brivaNorBadge as QBadgeView
            badge.setBadgeText("N")
            badge.invalidate()
        } else {
            val badge = brivaNorBadge as QBadgeView
            badge.setBadgeText(null)
        }

        (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Maps each tab to its outline icon-font glyph; the exhaustive when forces any new
     * NavigationTab entry to be mapped here and in getSelectedIconResId before the code compiles.
     */
    fun getIconResId(navigationTab: NavigationTab): Int {
        return when (navigationTab) {
            NavigationTab.HOME -> ResourceIds2.icon_home
            NavigationTab.TRACE -> ResourceIds2.icon_common_fav
            NavigationTab.SHOPPING_CART -> ResourceIds2.icon_cart
            NavigationTab.SEARCH -> ResourceIds2.icon_common_search
            NavigationTab.MEMBER_ZONE -> ResourceIds2.icon_account
        }
    }

    /**
     * Gives the solid or active glyph shown for the selected state of each tab.
     */
    fun getSelectedIconResId(navigationTab: NavigationTab): Int {
        return when (navigationTab) {
            NavigationTab.HOME -> ResourceIds2.icon_home_solid
            NavigationTab.TRACE -> ResourceIds2.icon_common_fav_active
            NavigationTab.SHOPPING_CART -> ResourceIds2.icon_cart_solid
            NavigationTab.SEARCH -> ResourceIds2.icon_search_solid
            NavigationTab.MEMBER_ZONE -> ResourceIds2.icon_account_solid
        }
    }

    /**
     * Sets accessibility text, the click listener, the icon glyph and the label for one item; a
     * missing icon or text child is skipped rather than failing.
     */
    fun setupItem(item: View, id: NavigationTab) {
        item.contentDescription = when (id) {
            NavigationTab.HOME -> TorlaNixApp.appContext.getString(ResourceIds2.content_des_bottom_navi_home)
            NavigationTab.TRACE -> TorlaNixApp.appContext.getString(ResourceIds2.content_des_bottom_navi_favorite)
            NavigationTab.SHOPPING_CART -> TorlaNixApp.appContext.getString(ResourceIds2.content_des_bottom_navi_cart)
            NavigationTab.SEARCH -> TorlaNixApp.appContext.getString(ResourceIds2.content_des_bottom_navi_search)
            NavigationTab.MEMBER_ZONE -> TorlaNixApp.appContext.getString(ResourceIds2.content_des_bottom_navi_member)
        }
        item.setOnClickListener(this)
        val icon = item.findViewById<TextView>(ResourceIds.bottom_navigation_view_item_icon)
        if (icon != null) {
            UiHelper.setIconFontTypeface(icon)
            // Picks the selected or outline glyph from the icon's current isSelected flag.
            icon.text = if (icon.isSelected) icon.context.getText(getSelectedIconResId(id)) else icon.context.getText(getIconResId(id))
        }

        val text = item.findViewById<TextView>(ResourceIds.bottom_navigation_view_item_text)
        if (text != null) {
            text.text = when (id) {
                NavigationTab.HOME -> context.getString(ResourceIds2.bottom_navigation_home)
                NavigationTab.TRACE -> context.getString(ResourceIds2.bottom_navigation_trace)
                NavigationTab.SHOPPING_CART -> context.getString(ResourceIds2.bottom_navigation_shopping_cart)
                NavigationTab.SEARCH -> context.getString(ResourceIds2.bottom_navigation_search)
                NavigationTab.MEMBER_ZONE -> {
                    PreferenceManager.getDefaultSharedPreferences(context)
                    // The member label switches to the other title when either member module is
                    // enabled server-side.
                    if (AppConfig.isServerFeatureEnabled(ModuleKind.LocationMember) || AppConfig.isServerFeatureEnabled(ModuleKind.MemberModule)) context.getString(ResourceIds2.brivanor_actionbar_title)
                        else context.getString(ResourceIds2.actionbar_title_brivanor)
                }
            }
        }
    }

    /**
     * Clears selection on the icon returned by CoroutineUtils.getItemIcon and restores its outline
     * glyph.
     */
    fun deselectItem(navigationTab: NavigationTab) {
        val bottomNavigationViewItem = CoroutineUtils.getItemIcon(this, navigationTab)
        bottomNavigationViewItem.isSelected = false
        bottomNavigationViewItem.text = bottomNavigationViewItem.context.getText(getIconResId(navigationTab))
    }

    /**
     * A null view or an unknown id matches no branch, leaving itemName null, so no analytics event
     * is sent.
     */
    override fun onClick(view: View?) {
        // Clicks less than 1000 ms after the last accepted one are dropped. For example, after a
        // click accepted at 5000, a click at 5600 is ignored, and one at 6100 passes because the
        // ignored click did not move lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 1000) return
        lastClickTime = System.currentTimeMillis()

        var itemName: String? = null
        when (view?.id) {
            ResourceIds.navigation_home -> {
                itemName = context.getString(ResourceIds2.fa_home)
                // commit writes synchronously, so the selection is stored before navigation
                // starts.
                context.getSharedPreferences(
                        "BOTTOM_NAVIGATION_PREFERENCE",
                        Context.MODE_PRIVATE)
                        .edit()
                        .putInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", NavigationTab.HOME.value)
                        .commit()
                // Navigation is skipped when the host already shows the target fragment, so
                // tapping the active tab does not open it again.
                val currentFragment = (context as? Activity)?.let { StringUtils.findCurrentFragment(it) }
                if (!(currentFragment is ShopMainFragment)) {
                    Navigator.openHome(context)
                }
            }
            ResourceIds.navigation_trace -> {
                itemName = context.getString(ResourceIds2.fa_wish_list)
                context.getSharedPreferences(
                        "BOTTOM_NAVIGATION_PREFERENCE",
                        Context.MODE_PRIVATE)
                        .edit()
                        .putInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", NavigationTab.TRACE.value)
                        .commit()
                val currentFragment = (context as? Activity)?.let { StringUtils.findCurrentFragment(it) }
                if (!(currentFragment is FavoriteTraceFragment)) {
                    // Opens FavoriteTraceFragment through a route whose extras set the home-button
                    // flag to false.
                    val args = Bundle()
                    args.putBoolean("com.torlanix.extra.loadHomeBtn", false)
                    val route = ContentRoute.create(FavoriteTraceFragment::class.java)
                    route.extras = args
                    route.onAttach(context)
                }
            }
            // This branch stores no selection and has no current-fragment check; it always calls
            // openShoppingCart.
            ResourceIds.navigation_shoppingcart -> {
                itemName = context.getString(ResourceIds2.fa_shopping_cart)
                Navigator.openShoppingCart(context)
            }
            ResourceIds.navigation_search -> {
                itemName = context.getString(ResourceIds2.fa_search)
                context.getSharedPreferences(
                        "BOTTOM_NAVIGATION_PREFERENCE",
                        Context.MODE_PRIVATE)
                        .edit()
                        .putInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", NavigationTab.SEARCH.value)
                        .commit()
                val currentFragment = (context as? Activity)?.let { StringUtils.findCurrentFragment(it) }
                if (!(currentFragment is SearchFragment)) {
                    Navigator.openSearch(context)
                }
            }
            ResourceIds.navigation_brivanor -> {
                itemName = context.getString(ResourceIds2.fa_vip_member)
                context.getSharedPreferences(
                        "BOTTOM_NAVIGATION_PREFERENCE",
                        Context.MODE_PRIVATE)
                        .edit()
                        .putInt("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ID", NavigationTab.MEMBER_ZONE.value)
                        .commit()
                val currentFragment = (context as? Activity)?.let { StringUtils.findCurrentFragment(it) }
                if (!(currentFragment is BrivaNorFragment)) {
                    // Which member screen opens depends on the same flag that gates the member
                    // badge in init.
                    if (StringUtils.isNewBrivaNorEnabled()) CoroutineUtils.getBrivaNorRoute().onAttach(context)
                    else ContentRoute.create(TorlaNixApp.appComponent.getRepositoryComponent().getBrivaNorFragmentClass()).onAttach(context)
                }
            }
        }
        // The tab bar label and the item label go into a single select-content event, with the
        // remaining arguments null.
        itemName?.let { AnalyticsEvents.selectContent(context.getString(ResourceIds2.fa_tab_bar), null, it, null, null, null) }
    }

    /**
     * Deselecting all five items first means only the requested item is left selected after the
     * call.
     */
    fun setSelectedItem(selectedId: NavigationTab) {

        deselectItem(NavigationTab.HOME)
        deselectItem(NavigationTab.TRACE)
        deselectItem(NavigationTab.SHOPPING_CART)
        deselectItem(NavigationTab.SEARCH)
        deselectItem(NavigationTab.MEMBER_ZONE)

        val bottomNavigationViewItem = CoroutineUtils.getItemIcon(this, selectedId)
        bottomNavigationViewItem.isSelected = true
        bottomNavigationViewItem.text = bottomNavigationViewItem.context.getText(getSelectedIconResId(selectedId))
    }
}
