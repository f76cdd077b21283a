/*
 * A shop home screen that shows the brand header and a ViewPager of tabs, whose pages come from
 * the shop's LansaVio data and the keys of AppConfig.serverHeaders. onCreateView wires the pager,
 * adapter, tab strip and a ReplaySubject of snackbar states that moves the floating toolbox. On
 * the first onResume of a view, the adapter is empty, so LansaVio is fetched and populateTabs
 * fills the adapter. On later resumes, the fragment instead refreshes family points and re-reports
 * the current page to analytics. populateTabs needs both lansaVio and isReady set before it does
 * anything. It also saves the shop name and CRM code to SharedPreferences and posts an EventBus
 * string.
 */
package app.brand.home

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.actionbar.ActionBarType
import app.analytics2.AnalyticsEvents
import app.home.layout.HomeV2Fragment
import app.brand.outer.CustomBrandView
import app.config.model.ModuleKind
import app.core.TorlaNixApp
import app.core.BottomNavigationHelper
import app.core.BrandIdentityMapper
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.common.ui.feature.FeatureProvider
import app.fanpage.FanPageFragment
import app.navigation3.RetailStoreSelectorView
import app.pagecache.StoreListFragment
import app.resources.ResourceProvider
import app.retailstore.select.RetailStoreManager
import app.shop.main.ShopMainFragment as PxMainFragment
import app.rx.DisposableHolder
import app.rx.SafeSubscriber
import app.salepage.TelreMexFragment
import app.settings.AppConfig
import app.settings.StoreType
import app.theme.ElevationLevel
import app.toolbox.ToolboxCallback
import app.ui.DisposableFragment
import app.ui.helper.ShopType
import app.ui.dialog.AppUtils
import app.webview.FanPageFragment as FanPageWebFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.views.toolbartab.SlidingTabLayout
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity
import com.torlanix.data.model.shopinfo.LansaVio
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.graphql.api.BrandIdentityQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.ui.ShopBrandView
import com.torlanix.base.views.custom.SwipeDisabledViewPager
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.util.Locale

/**
 * Implements LoadingCallback by toggling the selector group of loadingView, so both callbacks need
 * the view created in onActivityCreated.
 */
open class ShopMainFragment : DisposableFragment(), LoadingCallback {

    /**
     * Screen name passed to reportMessage in onStart and to trackScreen; pageChangeListener
     * overwrites it for most tab types.
     */
    var screenName = AnalyticsEvents.getGaCategory()

    lateinit var tabLayout: SlidingTabLayout

    lateinit var headerView: View

    /**
     * Nullable because onDestroyView clears it; code that dereferences it with !! must run while a
     * view exists.
     */
    var pager: SwipeDisabledViewPager? = null

    /**
     * Holds two parallel lists, titles and fragments, that populateTabs always fills in pairs, so
     * a title's index is also its page's index.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var pagerAdapter: HomeTabPagerAdapter

    @JvmField
    var tabAdapter: TabPages? = null

    var floatingToolbox: FloatingToolbox? = null

    @JvmField
    var isDestroyed: Boolean = false

    /**
     * onCreate resets this to false; populateTabs does nothing while it is false.
     */
    @JvmField
    var isReady: Boolean = false

    /**
     * Shop data from the CDN service; set in onResume's subscriber just before populateTabs reads
     * it.
     */
    var lansaVio: LansaVio? = null
    var brandView: ShopBrandView? = null
    @JvmField
    var o2oBanner: CustomBrandView? = null

    var snackbar: Snackbar? = null

    /**
     * Receives snackbar shown/hidden states from the pager adapter; being a ReplaySubject, it
     * re-delivers every earlier state to any later subscriber.
     */
    lateinit var pageSubject: ReplaySubject<SnackbarState>

    /**
     * Used in onResume only when it is non-empty and brandData is also loaded; otherwise no
     * family-point request is made.
     */
    @JvmField
    var familyCode: String? = null

    lateinit var rootView: View

    /**
     * While this stays null and the store type is not NONE, every onResume repeats the brand
     * identity request.
     */
    @JvmField
    var brandData: CustomizeBrandData? = null

    /**
     * Only created in onActivityCreated for the ActionBarType with ordinal 0; showLoading and
     * hideLoading dereference it with !!.
     */
    var loadingView: RetailStoreSelectorView? = null

    /**
     * Requests added here go into persistentDisposables rather than through addDisposable: the
     * brand identity request and the member location load.
     */
    val persistentDisposables = DisposableHolder()

    override fun getElevationLevel() = ElevationLevel.LevelZero

    /**
     * Lifts the toolbox above the snackbar or lowers it back, both over 300 ms with deceleration.
     * For example, a 144-pixel-high snackbar view moves it to translationY -144, and hiding
     * returns it to -16.
     */
    fun animateToolbox(state: SnackbarState) {
        if (state.shown) {
            floatingToolbox!!.animate().translationY(-state.snackbar.view.height.toFloat())
                .setDuration(300L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            floatingToolbox!!
                .animate()
                .translationY(-16f)
                .setDuration(300L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReady = false
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh layout and adapter are built for each view, which is why onResume treats an
        // empty adapter as a first load.
        rootView = inflater.inflate(LayoutRes.shop_main_layout_v2, container, false)
        isDestroyed = false

        headerView = rootView.findViewById(ResourceIds.shop_main_header)

        // Keep the header fixed when the flip feature is on
        val hasFlipFeature = AppConfig.defaultServerEnum.canFlip
        if (hasFlipFeature) {
            (headerView.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        }

        brandView = rootView.findViewById(ResourceIds.shop_brand_layout)
        brandView!!.setNavigatorActivity(activity)

        when (AppConfig.storeType) {
            StoreType.FAMILY -> {
                o2oBanner = rootView.findViewById(ResourceIds.shop_o2o_banner_family)
            }
            StoreType.PX -> {
                o2oBanner = rootView.findViewById(ResourceIds.shop_o2o_banner_px)
            }
            else -> {
            }
        }

        pager = rootView.findViewById(ResourceIds.shop_main_pager)
        // Keeps two pages on each side of the current one alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        pager!!.offscreenPageLimit = 2
        pagerAdapter = HomeTabPagerAdapter(childFragmentManager, context)
        floatingToolbox = rootView.findViewById(ResourceIds.shop_main_floating_toolbox)
        // Created before the adapter receives it, so the subscription that animates the toolbox
        // exists before any state is pushed.
        pageSubject = ReplaySubject.create()
        pageSubject.observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::animateToolbox)
            .subscribe()
        pagerAdapter.pageSubject = pageSubject
        tabAdapter = TabPages()
        tabAdapter?.pagerAdapter = pagerAdapter
        pager!!.adapter = pagerAdapter
        tabLayout = rootView.findViewById(ResourceIds.shop_home_slidingtab)
        // With zero or one configured header, for example only Home, the tab strip is hidden
        // because there is nothing to switch between.
        if (AppConfig.serverHeaders.keys.size <= 1) {
            tabLayout.visibility = View.GONE
        }
        // The listener is attached to the tab layout rather than directly to the pager.
        tabLayout.setOnPageChangeListener(pageChangeListener)

        // Registered here and unregistered in onDestroyView, so String events reach
        // onEventMainThread only while a view exists.
        EventBus.getDefault().register(this)

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (AppConfig.isCustomActionBarEnabled) {
            val type = AppConfig.customActionBarType
            // Resolve the configured type case-insensitively, falling back to None
            val actionBarType = ActionBarType.values().firstOrNull {
                it.value.toLowerCase(Locale.ROOT) == type.toLowerCase(Locale.ROOT)
            } ?: ActionBarType.None
            // The branch is chosen by ordinal: 0 installs a full-width store selector, 1 uses the
            // default brand action bar, and any other ordinal leaves the action bar untouched.
            when (actionBarType.ordinal) {
                0 -> {
                    loadingView =
                            RetailStoreSelectorView(requireContext()).also {
                                // The selector is created either way, but it is only attached as
                                // the action bar view while the fragment is added to an activity.
                                if (isAdded) {
                                    actionBarHelper.setFullWidthView(it, activity)
                                }
                            }
                }
                1 -> {
                    setupActionBar()
                }
            }
            return
        }
        setupActionBar()
    }

    /**
     * Shows either the logo title or the brand image in the action bar.
     */
    fun setupActionBar() {
        if (AppConfig.isCustomerServiceEnabled) {
            // The inflated view has no parent because a null root is passed; setCustomTitle
            // receives it as the title.
            setCustomTitle(LayoutInflater.from(context)
                .inflate(LayoutRes.actionbar_logo_toggle, null))
        } else {
            if (!isAdded) return
            val actionBarHelper = actionBarHelper
            val activity = activity
            if (activity == null || activity.supportActionBar == null) return

            // setDisplayOptions with a single flag replaces all display options, so only the
            // custom view is shown, without a title or home icon.
            activity.supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val brandIV = ImageView(activity)
            brandIV.setImageDrawable(ResourceProvider.getInstance().drawable)
            actionBarHelper.setCustomView(brandIV, activity)
        }
    }

    override fun onResume() {
        super.onResume()
        BottomNavigationHelper.syncSelectedItem(activity)

        o2oBanner?.onResume()
        ElevationLevel.elevate(tabLayout, ElevationLevel.LevelOne)
        ElevationLevel.elevate(headerView, ElevationLevel.LevelOne)
        // The response is mapped to brand data on a computation thread, then flat-mapped on the
        // main thread so CustomizePointMapper can touch this fragment before
        // OuterPointDialogObserver receives the result.
        if (AppConfig.storeType != StoreType.NONE && brandData == null) {
            persistentDisposables.compositeDisposable.add(
                TorlaNixApiClient.sendRequest(BrandIdentityQuery(AppConfig.shopId))
                    .observeOn(Schedulers.computation())
                    .map(BrandIdentityMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(CustomizePointMapper(this))
                    .subscribeWith(OuterPointDialogObserver(this))
            )
        }

        // An empty adapter means tabs have not yet been built for this view, either on first
        // creation or after the view was recreated.
        if (tabAdapter!!.pagerAdapter.count <= 0) {
            if (AppConfig.isCustomerServiceEnabled) {
                brandView!!.visibility = View.VISIBLE
            }

            // The same registration as addHeaderPreDrawListener; SlideInOnPreDraw receives this
            // fragment before the header's next draw.
            headerView.viewTreeObserver.addOnPreDrawListener(SlideInOnPreDraw(this))

            this.addDisposable(
                TorlaNixApiClient.instance.cdnService.getLansaVio(AppConfig.shopId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : SafeSubscriber<LansaVio>() {
                        override fun onNext(result: LansaVio) {
                            this@ShopMainFragment.lansaVio = result
                            // Runs on the main thread after the IO fetch; if isReady is still
                            // false, nothing is populated here.
                            populateTabs(this@ShopMainFragment)
                        }
                    })
            )
        } else {
            if (!TextUtils.isEmpty(this.familyCode) && brandData != null) {

                this.addDisposable(
                    TorlaNixApiClient.instance.dynamicApiService.getFamilyPoint(this.familyCode!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(OuterPointObserver(this))
                )
            }
            // Returning to a built pager re-runs the page selection logic for the current page, so
            // its analytics screen and toolbox update fire again on every resume.
            pageChangeListener.onPageSelected(pager!!.currentItem)
        }

        loadingView?.updateStoreName()

        if (AppConfig.isAnalyticsEnabled && AppUtils.isLoggedIn(context)) {
            // When the member location arrives, the store name in the selector is refreshed a
            // second time; without a loadingView, the callback does nothing.
            RetailStoreManager(requireContext()).loadMemberLocation(persistentDisposables.compositeDisposable) {
                loadingView?.updateStoreName()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Before any page has been selected, this reports the default GA category the field
        // started with.
        reportMessage(screenName)
    }

    override fun onDestroyView() {
        // After this, pager and tabAdapter are null, so populateTabs and onResume's !!
        // dereferences must not run until onCreateView rebuilds them.
        EventBus.getDefault().unregister(this)
        isDestroyed = true
        pager = null
        tabAdapter = null
        snackbar?.run {
            dismiss()
            snackbar = null
        }
        super.onDestroyView()
    }

    /**
     * Receives String events posted on the default EventBus, including the one populateTabs posts
     * after saving the CRM code.
     */
    fun onEventMainThread(event: String) {
    }

    val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            // Tab titles are TabType names, taken from AppConfig.serverHeaders keys or the fixed
            // "PXHome" title. "PXHome" matches no branch here, so screenName keeps its previous
            // value.
            val tabName = pagerAdapter.titles[position]
            when (tabName) {
                TabPages.TabType.Home.name -> {
                    screenName = AnalyticsEvents.getGaCategory()
                    AnalyticsEvents.trackScreenView(
                        getString(ResourceIds2.fa_home), null, null, false
                    )
                }
                TabPages.TabType.TelreMex.name -> {
                    // This tab only changes the screen name and sends no trackScreenView event.
                    screenName = getString(ResourceIds2.ga_screen_name_shop_main_tab_salepage_list)
                }
                TabPages.TabType.HotSaleRanking.name -> {
                    screenName = getString(ResourceIds2.ga_screen_name_shop_main_tab_hot_slae_ranking)
                    AnalyticsEvents.trackScreenView(
                        getString(ResourceIds2.fa_hot_sale_ranking), null, null, false
                    )
                }
                TabPages.TabType.InfoModule.name -> {
                    screenName = getString(ResourceIds2.ga_screen_name_shop_main_tab_infomodule)
                    AnalyticsEvents.trackScreenView(
                        getString(ResourceIds2.fa_info_module), null, null, false
                    )
                }
                TabPages.TabType.FacebookPage.name -> {
                    screenName = getString(ResourceIds2.ga_screen_name_shop_main_tab_fb_page)
                    AnalyticsEvents.trackScreenView(
                        getString(ResourceIds2.fa_fan_page), null, null, false
                    )
                }
                TabPages.TabType.Location.name -> {
                    screenName = getString(ResourceIds2.ga_screen_name_shop_main_tab_location)
                    AnalyticsEvents.trackScreenView(
                        getString(ResourceIds2.fa_store_list), null, null, false
                    )
                }
                // This tab sends a screen view but leaves screenName unchanged, so trackScreen
                // below reports the previously selected tab's name.
                TabPages.TabType.PromotionList.name -> {
                    AnalyticsEvents.trackScreenView(
                        getString(ResourceIds2.fa_promotion_list), null, null, false
                    )
                }
            }
            AnalyticsEvents.trackScreen(screenName)

            // Indexes the fragments list with the same position as titles; this relies on both
            // lists staying parallel.
            val currentFragment = pagerAdapter.fragments[position]
            if (currentFragment is ToolboxCallback) {
                currentFragment.onUpdate()
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun showLoading() {
        // Only valid after onActivityCreated has created loadingView; otherwise the !! throws.
        loadingView!!.selectGroup.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView!!.selectGroup.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun addHeaderPreDrawListener(frag: ShopMainFragment) {
            frag.headerView.viewTreeObserver.addOnPreDrawListener(SlideInOnPreDraw(frag))
        }

        @JvmStatic
        fun populateTabs(frag: ShopMainFragment) {
            // Both the fetched data and the ready flag are needed; the caller that completes last
            // ends up populating the tabs.
            if (frag.lansaVio == null || !frag.isReady) return
            // In this mode the tab strip is hidden and the pager gets one fixed page, "PXHome",
            // instead of pages built from the server headers.
            if (AppConfig.isAnalyticsEnabled) {
                frag.tabLayout.visibility = View.GONE
                val tabAdapter: TabPages = frag.tabAdapter!!
                val result: LansaVio = frag.lansaVio!!
                // When the shop has no ShopIntroduceEntity, the adapter is left as it was, but the
                // steps after this block still run.
                if (result.ShopIntroduceEntity != null) {
                    val pagerAdapter: HomeTabPagerAdapter = tabAdapter.pagerAdapter
                    pagerAdapter.titles.clear()
                    pagerAdapter.fragments.clear()

                    pagerAdapter.titles.add("PXHome")
                    pagerAdapter.fragments.add(PxMainFragment())
                    tabAdapter.pagerAdapter.notifyDataSetChanged()
                }
            } else {
                val tabAdapter: TabPages = frag.tabAdapter!!
                val result: LansaVio = frag.lansaVio!!
                if (result.ShopIntroduceEntity != null) {
                    val pagerAdapter: HomeTabPagerAdapter = tabAdapter.pagerAdapter
                    pagerAdapter.titles.clear()
                    pagerAdapter.fragments.clear()
                    // Pages follow the iteration order of the server header keys. A key produces a
                    // page only when its branch below assigns a fragment.
                    for (key in AppConfig.serverHeaders.keys) {
                        var frag: Fragment? = null
                        when (key) {
                            TabPages.TabType.Home.name -> {
                                val settings = TorlaNixApp.instance.appSettings
                                val homeFragment = HomeV2Fragment()
                                val bundle = Bundle()
                                // Passes the header height from TabPages so the home page can lay
                                // out its content relative to the header.
                                bundle.putInt("com.shop.main.fragment.v3", tabAdapter.headerHeight)
                                homeFragment.arguments = bundle
                                frag = homeFragment
                                if (settings != null) {
                                    frag = settings.wrapFragment(homeFragment)
                                }
                            }
                            TabPages.TabType.TelreMex.name -> {
                                frag = TelreMexFragment.newInstance(
                                    result.ShopIntroduceEntity.CategoryId, ShopType.Shop, null, null
                                )
                                // Relies on newInstance having set arguments already; the flag
                                // marks the list as opened from the main tab.
                                frag!!.arguments!!.putBoolean("com.torlanix.extra.fromMainTab", true)
                            }
                            TabPages.TabType.HotSaleRanking.name -> {
                                val module = (TorlaNixApp.application as FeatureProvider).firstFeature
                                if (module != null) {
                                    frag = Fragment.instantiate(
                                        TorlaNixApp.appContext, module.name
                                    )
                                }
                            }
                            TabPages.TabType.InfoModule.name -> {
                                val infoModule =
                                    (TorlaNixApp.application as FeatureProvider).thirdFeature
                                if (infoModule != null) {
                                    frag = Fragment.instantiate(
                                        TorlaNixApp.appContext, infoModule.name
                                    )
                                }
                            }
                            // With the fan page enabled, a web fragment loads the page URL built
                            // from the FacebookPage config's display name; otherwise the native
                            // FanPageFragment is used.
                            TabPages.TabType.FacebookPage.name -> if (AppConfig.isFbFanPageEnabled) {
                                val fanPageUrl = "http://www.facebook.com/" +
                                        AppConfig.getServerConfigByEnum(ModuleKind.FacebookPage)?.displayName
                                frag = FanPageWebFragment()
                                val bundle = Bundle()
                                bundle.putString("com.torlanix.extra.url", fanPageUrl)
                                frag.setArguments(bundle)
                                frag.getArguments()!!.putBoolean("com.torlanix.extra.ismodifytitle", false)
                            } else {
                                frag = FanPageFragment()
                                val bundle = Bundle()
                                bundle.putBoolean("bundle.ismodifytitle", false)
                                frag.setArguments(bundle)
                            }
                            TabPages.TabType.Location.name -> {
                                val bundle = Bundle()
                                // Gives the store list the whole LansaVio object, keyed by its
                                // class name.
                                bundle.putSerializable(LansaVio::class.java.name, result)
                                frag = Fragment
                                    .instantiate(
                                        TorlaNixApp.appContext,
                                        StoreListFragment::class.java.name, bundle
                                    )
                            }
                            TabPages.TabType.PromotionList.name -> {
                                val promotionContext =
                                    (TorlaNixApp.application as FeatureProvider).secondFeature
                                val message = "promotionContext:$promotionContext"
                                var fragmentName = ""
                                if (promotionContext != null) {
                                    fragmentName = promotionContext.promotionDiscountFragmentName
                                    frag = Fragment
                                        .instantiate(
                                            TorlaNixApp.appContext, fragmentName
                                        )
                                }
                            }
                        }
                        // Unknown keys and features the application does not provide are skipped.
                        // For example, keys Home, HotSaleRanking and Location with no first
                        // feature give titles Home and Location.
                        if (frag == null) {
                            continue
                        }
                        pagerAdapter.titles.add(key)
                        pagerAdapter.fragments.add(frag)
                    }
                    tabAdapter.pagerAdapter.notifyDataSetChanged()
                }
            }
            // Reports the first page to analytics directly once pages exist, so the initial tab is
            // tracked without a swipe.
            if (frag.tabAdapter!!.pagerAdapter.count > 0) {
                frag.pageChangeListener.onPageSelected(frag.pager!!.currentItem)
            }

            // Record shop name
            val shopInfo = frag.activity!!.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE)
            // The shop name is saved only when the entity exists; otherwise the stored name is
            // left unchanged.
            val resultEntity: ShopIntroduceEntity? = frag.lansaVio!!.ShopIntroduceEntity
            resultEntity?.let { entity ->
                shopInfo.edit().putString("com.torlanix.shopinfo.key", entity.ShopName).apply()
            }
            // Record shop crm code.
            val setting =
                frag.activity!!.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
            val settingEditor = setting.edit()
            // A null CRM code is passed through as is; SharedPreferences treats putString with
            // null as removing the key.
            settingEditor.putString(
                "com.torlanix.shop.onlineCRMCode", frag.lansaVio!!.ShopIntroduceEntity?.OnlineCRMCode
            )
            settingEditor.apply()
            val tabLayout: SlidingTabLayout = frag.tabLayout
            val count = frag.tabAdapter!!.pagerAdapter.count
            for (i in 0 until count) {
                // Each tab gets the shared description text with its index appended, for example
                // the base text followed by 0, then 1.
                val description = TorlaNixApp.appContext.getString(ResourceIds2.content_des_main_tab) + i
                tabLayout.tabContentDescriptions.put(i, description)
            }
            // Binding happens after the adapter is filled, so the tab strip is built from the
            // final page list.
            frag.tabLayout.setViewPager(frag.pager)
            // Posted after apply(), so subscribers reading the CRM code see the new in-memory
            // preference value.
            EventBus.getDefault().post("onOnlineCRMCodeAvailable")
        }
    }
}
