/*
 * Shows one shop category's products as a paged list whose layout, sort order, header banner and
 * promotion panel can change, and serves as the view of a TelreMexPresenter built with this
 * fragment. Lifecycle callbacks and the visibility hint call loadTelreMex when the adapter is
 * empty, and the TelreMexView callbacks (the show* methods) fill the adapter, banner, tags and
 * categories. Later pages come from onLoadMore, whose Rx chain sits in the presenter's
 * disposables, so onStop cancels it. A top-level instance (no parent fragment) sets its own action
 * bar and loads on resume, while a nested one loads only while its visibility hint is true. The
 * first screen-view event of a top-level instance is held back by gaTrackPending until the first
 * layout template arrives.
 */
package app.salepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.custom.TouchDetectRelativeLayout
import com.torlanix.category.newcategory.RadioBanner
import com.torlanix.category.ui.AwooTagView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.searchview.ui.DropdownLayout
import com.torlanix.searchview.ui.SearchOrderLayout
import com.torlanix.ui.SalePagePromoteBanner
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.core.ColorRes2
import app.core.DimenResources
import app.core.DrawableRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import e.a.q3.pagetype.ListMode
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import app.expand.ExpandState
import app.expand.ExpandableHeader
import app.expand.LayoutPositionListener
import app.expand.TouchHideListener
import app.menu.callback.ActionCallback
import app.navigation4.ShareContent
import app.prefs.misc.RetailStorePrefs
import app.productcard.ProductCardEntity
import app.common.ui.PromotionUtils
import app.promotion.model.ShopCategoryPromotion
import app.deeplink.DeepLinkResolver
import app.rx.NoOpSubscriber
import app.salepage.category.LayoutBannerItem
import app.salepage.category.SalePageCategoryAdapter
import app.salepage.category.OnItemClickListener
import app.salepage.decoration.SalePageItemDecoration
import app.salepage.list.InitParamsMapper
import app.salepage.list.LoadingResetAction
import app.salepage.list.PagingParamsMapper
import app.salepage.list.TelreMexConsumer
import app.salepage.list.TelreMexErrorConsumer
import app.salepage.list.TelreMexPresenter
import app.salepage.list.TelreMexView
import app.salepage.list.SalePageMappers
import app.settings.AppConfig
import app.theme.ColorResources
import app.theme.ElevationLevel
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.toolbox.ToolboxCallback
import app.ui.ScrollTracker
import app.ui.RefreshableFragment
import app.ui.custom.FragmentScrollBinder
import app.ui.dialog.CoroutineUtils
import app.ui.helper.ShopType
import de.greenrobot.event.EventBus
import tracker.SerialTracker

class TelreMexFragment : RefreshableFragment(), FragmentScrollBinder.ListPresenterHost, TelreMexView, ToolboxCallback {

    @JvmField
    var emptyView: TorlanixEmptyView? = null

    @JvmField
    var progressBar: ProgressBar? = null

    @JvmField
    var radioBanner: RadioBanner? = null

    /**
     * Read from the arguments in onCreate; also used as the tracking label and as the id given to
     * header banner items.
     */
    private var categoryId: Int = 0

    /**
     * Falls back to AppConfig's shop id when the argument is absent; in the top-level case a
     * non-zero id enables the options menu.
     */
    private var shopId: Int = 0

    /**
     * Comes from the arguments or, when they had none, from the style passed to showPageInfo;
     * switchLayout overwrites it, and onStart checks the radio child whose index equals its
     * ordinal.
     */
    private var listMode: ListMode? = null

    private var categoryTitle: String? = null

    private lateinit var recyclerView: TripleLayoutRecyclerView

    private lateinit var paginator: FragmentScrollBinder

    /**
     * True while a top-level instance waits for showLayoutTemplate to send the first screen view,
     * and trackCategoryView stays silent meanwhile; it survives recreation through the saved
     * instance state.
     */
    private var gaTrackPending: Boolean = false

    /**
     * Belongs to the fragment rather than to the view, so onDestroyView empties it and an empty
     * adapter is what triggers the next load.
     */
    private val adapter = SalePageCategoryAdapter()

    private var itemDecoration: SalePageItemDecoration? = null

    /**
     * Last value given to setUserVisibleHint; nested instances load and track only while it is
     * true.
     */
    private var userVisible: Boolean = false

    /**
     * Set by showCategories and read in onActivityCreated to decide whether the action bar toggle
     * shows its check box and badge.
     */
    private var tabBarVisible: Boolean = false

    private lateinit var tabBar: LinearLayout

    private var shopBrandView: SalePagePromoteBanner? = null

    private var dropdownLayout: DropdownLayout? = null

    private var orderByButton: Button? = null

    private var orderBy: SalePageOrderType? = null

    private lateinit var brandViewHelper: ExpandableHeader

    private lateinit var brandViewState: ExpandState

    /**
     * Makes the brand panel setup in showCategories run once per view; onDestroyView resets it.
     */
    private var firstLoadDone: Boolean = false

    private lateinit var presenter: TelreMexPresenter

    private lateinit var awooTagView: AwooTagView

    private var fromMainTab: Boolean = false

    private var floatingToolbox: FloatingToolbox? = null

    override fun updateOrderType(orderType: SalePageOrderType?, enabled: Boolean) {
        // The dropdown content is treated as a SearchOrderLayout, set up again on each call with
        // the order listener reattached; the button label and checked entry change only when an
        // order is given.
        val searchOrderLayout = dropdownLayout!!.getContent() as SearchOrderLayout
        searchOrderLayout.setup(context, 0, enabled)
        searchOrderLayout.setOrderListItemClickListener(orderListener)
        if (orderType != null) {
            orderByButton!!.text = orderType.orderTypeString
            searchOrderLayout.setDefaultCheck(orderType.orderType)
        }
    }

    override fun onLoadMore() {
        // Example: with 40 cards shown and a totalCount of 40 nothing is requested; with 20 of 40
        // the next page is fetched.
        if (presenter.isLoading || presenter.productCards.size >= presenter.totalCount) {
            return
        }
        // The flag is set before subscribing so a second scroll event arriving before the first
        // page returns is dropped by the check above; LoadingResetAction clears it once the request
        // completes, fails or is cancelled.
        presenter.isLoading = true
        // Parameters are built from the presenter (InitParamsMapper, then PagingParamsMapper) and
        // each result goes to TelreMexConsumer; keeping the chain in the presenter's disposables
        // lets onStop's clear cancel it.
        presenter.disposables.compositeDisposable.add(presenter.curatorableFlow
            .map(InitParamsMapper(presenter))
            .flatMap(PagingParamsMapper(presenter))
            .doOnNext(TelreMexConsumer(presenter))
            .doOnError(TelreMexErrorConsumer(presenter))
            .doFinally(LoadingResetAction(presenter))
            .subscribeWith(NoOpSubscriber()))
    }

    override fun showShareDialog(share: ShareContent) {
        share.share(requireActivity())
    }

    override fun onUpdate() {
        // Hides the floating toolbox, if the view has one, whenever the toolbox reports an update.
        if (floatingToolbox != null) {
            floatingToolbox!!.visibility = View.GONE
        }
    }

    override fun showProducts(products: List<ProductCardEntity>) {
        // Appends to the current rows, unlike showLayoutTemplate, which resets first.
        adapter.addItems(products)
    }

    override fun getElevationLevel(): ElevationLevel {
        // Top-level instances ask for LevelZero and nested ones leave the elevation unchanged; in
        // the top-level case onActivityCreated gives the tab bar LevelOne instead.
        return if (this.parentFragment == null) {
            ElevationLevel.LevelZero
        } else {
            ElevationLevel.DontChange
        }
    }

    override fun showLayoutTemplate(data: LayoutTemplateData?, items: List<ProductCardEntity>) {
        // A template call replaces the list: adapter and paginator are reset before the header and
        // items are added back.
        adapter.clear()
        paginator.reset()
        if (data != null) {
            // The header flag is recorded on the recycler view so that switchLayout can carry it
            // into the decoration it rebuilds.
            recyclerView.setHasHeaderPicture(true)
            // The type check also serves as the null check on the nullable decoration.
            if (itemDecoration is SalePageItemDecoration) {
                (itemDecoration as SalePageItemDecoration).hasHeader = true
            }
            val layoutBannerItem = LayoutBannerItem(data, categoryId)
            // Replace an existing header at the top, otherwise insert one
            if (SalePageCategoryAdapter.ViewType.fromId(adapter.getItemViewType(0)) === SalePageCategoryAdapter.ViewType.HEADER) {
                adapter.items.set(0, layoutBannerItem)
            } else {
                adapter.items.add(0, layoutBannerItem)
            }
            adapter.notifyDataSetChanged()
        }

        // The empty image appears only with no items and no header; with a template but no items,
        // the header keeps the count at 1 and the list stays visible.
        if (items.isNotEmpty()) {
            adapter.addItems(items)
        } else if (adapter.getItemCount() == 0) {
            recyclerView.visibility = View.GONE
            emptyView!!.setEmptyImage(DrawableRes2.bg_null_category)
            emptyView!!.visibility = View.VISIBLE
        }

        // Sends the screen view held back by onActivityCreated, once, because the flag is cleared
        // first and later templates skip this block.
        if (gaTrackPending) {
            gaTrackPending = false
            AnalyticsEvents.trackScreenView(
                getString(ResourceIds2.fa_sale_page_category),
                categoryTitle,
                categoryId.toString(),
                false
            )
        }
    }

    override fun showLoading() {
        progressBar!!.visibility = View.VISIBLE
    }

    fun onOrderByClicked(view: View) {
        dropdownLayout!!.toggle(null)
    }

    override fun hideLoading() {
        progressBar!!.visibility = View.GONE
        onLoadingStart()
    }

    /**
     * Sends a screen view unless one is still pending for showLayoutTemplate or showPageInfo has
     * not yet supplied a title; it is called from onResume, setUserVisibleHint and showPageInfo.
     */
    private fun trackCategoryView() {
        val categoryTitle = this.categoryTitle
        if (gaTrackPending || categoryTitle == null) return
        AnalyticsEvents.trackScreenView(
            getString(ResourceIds2.fa_sale_page_category),
            categoryTitle,
            categoryId.toString(),
            false
        )
    }

    override fun showTags(list: List<Android_nununiDataQuery.Tag>) {
        awooTagView.setTagList(list, true)
    }

    private fun onOrderChanged(orderType: SalePageOrderType) {
        // Tracks the sort, cancels the work held in the fragment's own disposables, stores the new
        // order on the presenter and reloads.
        AnalyticsEvents.trackSort(orderType.orderType, getString(ResourceIds2.fa_sale_page_category))
        if (disposables.compositeDisposable.size() > 0) {
            disposables.compositeDisposable.clear()
        }
        presenter.orderBy = orderType
        presenter.loadTelreMex()
    }

    override fun showCategories(categories: List<ShopCategoryPromotion>) {
        // badgeVisible is true when any promotion is a total quantity or total price discount, and
        // freeGiftVisible when any is a total price free gift; both update on every call, unlike
        // the one-time setup below.
        brandViewHelper.badgeVisible = categories.any { PromotionUtils.isTotalQtyDiscount(it.conditionType, it.conditionDiscountType) || PromotionUtils.isTotalPriceDiscount(it.conditionType, it.conditionDiscountType) }
        brandViewHelper.freeGiftVisible = categories.any { PromotionUtils.isTotalPriceFreeGift(it.conditionType, it.conditionDiscountType) }
        if (!firstLoadDone) {
            firstLoadDone = true
            if (categories.size > 0) {
                if (brandViewHelper.checkBox != null) {
                    // brandViewState is created in onCreate and outlives the view, so the panel
                    // opens expanded only on the first view that gets categories; after the view
                    // is recreated it starts hidden, with a LayoutPositionListener on the
                    // container.
                    if (!brandViewState.selected) {
                        brandViewHelper.container.visibility = View.VISIBLE
                        brandViewHelper.panel.visibility = View.VISIBLE
                        brandViewState.selected = true
                    } else {
                        brandViewHelper.container.visibility = View.INVISIBLE
                        brandViewHelper.container.addOnLayoutChangeListener(LayoutPositionListener(brandViewHelper))
                        brandViewHelper.panel.visibility = View.GONE
                    }
                    brandViewHelper.syncCheckState()
                    brandViewHelper.checkBox.visibility = View.VISIBLE
                    brandViewHelper.setBadgeVisibility(View.VISIBLE)
                    tabBarVisible = true
                }
            } else if (brandViewHelper.checkBox != null) {
                brandViewHelper.checkBox.visibility = View.GONE
                brandViewHelper.setBadgeVisibility(View.GONE)
                tabBarVisible = false
            }
        }
        // Promotions are passed on every call, not only on the first.
        shopBrandView!!.showPromotions(categories, categoryId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Top-level: the fragment sets the action bar title, toggle and options menu; nested: it
        // only loads when already visible and empty.
        if (this.parentFragment == null) {
            if (shopId != 0) {
                setHasOptionsMenu(true)
            }
            ColorResources.getNaviTriangleColor()
            // The toggle's check box and badge follow tabBarVisible, which stays false until
            // showCategories has seen categories.
            val view =
                brandViewHelper.inflateItem(LayoutRes.actionbar_text_toggle, ResourceIds.actionbar_toggle_btn)
            if (tabBarVisible) {
                brandViewHelper.checkBox.visibility = View.VISIBLE
                brandViewHelper.setBadgeVisibility(View.VISIBLE)
            } else {
                brandViewHelper.checkBox.visibility = View.GONE
                brandViewHelper.setBadgeVisibility(View.GONE)
            }
            val shopName = view.findViewById<TextView>(ResourceIds.actionbar_shop_text)
            shopName.setTextColor(
                ThemeColorManager.getInstance().getSubThemeColor(
                    ColorResources.getNaviFontColor(), ColorRes2.default_sub_theme_color
                )
            )
            shopName.setText(ResourceIds2.salepage_category)
            CoroutineUtils.setTitleContentDescription(shopName)
            // The custom action bar view is set only while attached, because the activity is
            // needed.
            if (isAdded) {
                actionBarHelper.setCustomView(view, activity)
            }
            // Holds back the first screen view until showLayoutTemplate; onViewStateRestored runs
            // after this and may replace the value with the saved one.
            gaTrackPending = true
            adapter.setFrom(getString(ResourceIds2.ga_data_category_favorite_telremex))
        } else {
            adapter.setFrom(getString(ResourceIds2.ga_data_category_favorite_homepage_pagesalepagelist))
            // When the nested page is not yet visible, setUserVisibleHint starts the load instead.
            if (userVisible && adapter.getItemCount() == 0) {
                presenter.loadTelreMex()
            }
        }
        adapter.setViewTypeForTracking(getString(ResourceIds2.fa_sale_page_category))
        val parent = this.parentFragment
        if (parent == null) {
            ElevationLevel.elevate(tabBar, ElevationLevel.LevelOne)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments built by newInstance carry no shopId or fromMainTab, so those take their
        // defaults here unless another caller supplies them.
        categoryId = requireArguments().getInt("com.torlanix.extra.categoryId")
        shopId = requireArguments().getInt("com.torlanix.extra.shopId", AppConfig.instance.shopId)
        // listMode uses a plain cast and orderBy a safe cast, so an orderBy of another type
        // becomes null.
        listMode = requireArguments().getSerializable("com.torlanix.extra.listMode") as ListMode?
        val serId = getString(ResourceIds2.salepage_list_serial) + categoryId
        SerialTracker.getInstance().track(activity, serId)
        orderBy = requireArguments().getSerializable("com.torlanix.extra.orderBy") as? SalePageOrderType
        fromMainTab = requireArguments().getBoolean("com.torlanix.extra.fromMainTab", false)
        brandViewState = ExpandState()
        brandViewHelper = ExpandableHeader()
        itemDecoration = SalePageItemDecoration()
        // Without a context the retail store prefs cannot be read, so the presenter is built with
        // no location and no shipping types.
        presenter = if (this.context != null) {
            val locationId = RetailStorePrefs.getInstance(this.context!!).locationId
            val shippingTypes = RetailStorePrefs.getInstance(this.context!!).getShippingTypes()
            TelreMexPresenter(
                this,
                shopId,
                categoryId,
                orderBy,
                locationId,
                shippingTypes,
                SalePageMappers()
            )
        } else {
            TelreMexPresenter(this, shopId, categoryId, orderBy, null, null, SalePageMappers())
        }
        // Called unconditionally here, so the menu is enabled even when shopId is 0.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The share item is added only outside the main tab, and its action asks the presenter to
        // share.
        if (!fromMainTab) {
            val activity = requireActivity()
            val callback = object : ActionCallback {
                override fun execute() {
                    presenter.share()
                }
            }
            val actionProvider = MenuItemFactory.createMenuItem(activity, menu, MenuType.Share).actionProvider as ShareActionProvider
            actionProvider.shareListener = callback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutRes.salepage_list_main, container, false)
        emptyView = view.findViewById(ResourceIds.telremex_empty_img)
        emptyView!!.setMarginTopWithGravityTop(70)
        emptyView!!.clear()
        radioBanner = view.findViewById(ResourceIds.salepage_list_radiogroup)
        radioBanner!!.setRadioBannerOnClickListener(this::switchLayout)
        progressBar = view.findViewById(ResourceIds.progressbar)
        recyclerView = view.findViewById(ResourceIds.recyclerview)
        // Starts with two columns; switchLayout later sets the span for each layout through
        // setViewSpan.
        recyclerView.setLayoutManager(GridLayoutManager(activity, 2))
        adapter.listener = OnItemClickListener { salePageId, _, _ ->
            CoroutineUtils.startSalePage(activity, salePageId)
        }
        recyclerView.setAdapter(adapter)
        // This fragment is the list host, and scroll events reach the paginator through
        // ScrollTracker; reset() is called whenever the list is rebuilt or the view is destroyed.
        paginator = FragmentScrollBinder(this, null)
        recyclerView.addOnScrollListener(ScrollTracker(paginator))
        refreshLayout = view.findViewById(ResourceIds.ptr_layout)
        setupSwipeRefresh()
        tabBar = view.findViewById(ResourceIds.salepage_list_tabbar)
        shopBrandView = view.findViewById(ResourceIds.shop_brand_view)
        // brandViewHelper receives its view parts here and drops them in onDestroyView; touches on
        // the panel go to TouchHideListener.
        brandViewHelper.bottomView = view.findViewById(ResourceIds.shop_brand_bottom)
        brandViewHelper.container = shopBrandView
        brandViewHelper.panel = view.findViewById<TouchDetectRelativeLayout>(ResourceIds.touch_detect_container)
        brandViewHelper.panel.setOnTouchListener(TouchHideListener(brandViewHelper))

        // The filter button is hidden on this page and never shown again by this class.
        view.findViewById<View>(ResourceIds.salepage_list_filter_button).visibility = View.GONE

        orderByButton = view.findViewById(ResourceIds.salepage_list_orderby_button)
        orderByButton!!.setOnClickListener(this::onOrderByClicked)
        dropdownLayout = view.findViewById(ResourceIds.dropdown_order)
        floatingToolbox = view.findViewById(ResourceIds.floating_toolbox)
        // The label shows the order from the arguments until updateOrderType reports one.
        val orderBy = orderBy
        if (orderBy != null) {
            orderByButton!!.text = orderBy.orderTypeString
        }
        awooTagView = view.findViewById(ResourceIds.salepage_awoo_tag_view)
        val trackingCategory = requireContext().getString(ResourceIds2.fa_sale_page_category)
        val trackingLabel = categoryId.toString()
        awooTagView.trackingCategory = trackingCategory
        awooTagView.trackingLabel = trackingLabel
        // Tags are hidden when the fragment is opened from the main tab, the same case that skips
        // the share item.
        if (fromMainTab) {
            awooTagView.visibility = View.GONE
        } else {
            awooTagView.visibility = View.VISIBLE
        }
        return view
    }

    override fun onDestroyView() {
        if (brandViewHelper != null) {
            // Every view reference held by brandViewHelper is cleared so none outlives this view,
            // and resetting firstLoadDone lets the next view repeat the one-time panel setup.
            brandViewHelper.container = null
            brandViewHelper.panel = null
            brandViewHelper.inflater = null
            brandViewHelper.bottomView = null
            brandViewHelper.checkBox = null
            brandViewHelper.itemView = null
            brandViewHelper.badgeView = null
            brandViewHelper.freeGiftBadgeView = null
            firstLoadDone = false
        }
        // Because the adapter is emptied, top-level onResume and the visibility hint see a count
        // of 0 on the next view and reload.
        adapter.clear()
        paginator.reset()
        super.onDestroyView()
    }

    /**
     * EventBus delivers SalePageHeadClickEvent here on the main thread while registered, that is,
     * between onStart and onStop. The provider is cast to DeepLinkResolver; the target is resolved
     * with the app-wide shop id, not this fragment's shopId, and opened only when one is found.
     */
    fun onEventMainThread(event: SalePageHeadClickEvent) {
        val provider = UiHelper.getAppProvider(this.activity)
        val layoutTemplateData = event.mLayoutTemplateData
        val shopId = AppConfig.instance.shopId
        val attachment = (provider as DeepLinkResolver).resolveLayoutTarget(layoutTemplateData, shopId)
        if (attachment != null) {
            attachment.onAttach(this.activity)
        }
    }

    override fun onRefresh() {
        // This clears the fragment's disposables, while onStop clears the presenter's.
        disposables.compositeDisposable.clear()
        presenter.loadTelreMex()
    }

    override fun onResume() {
        super.onResume()
        // Nested instances report only while visible; top-level ones reload when the view came
        // back empty and report every time.
        if (this.parentFragment != null) {
            if (userVisible) {
                trackCategoryView()
            }
        } else {
            if (adapter.getItemCount() == 0) {
                presenter.loadTelreMex()
            }
            trackCategoryView()
        }
        // Rebinds all rows each time the fragment resumes.
        adapter.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the pending flag is saved; the rows themselves are reloaded.
        outState.putBoolean("com.torlanix.salepagelistfragment.ga", gaTrackPending)
    }

    override fun onStart() {
        super.onStart()
        // Restores the chosen layout by checking the radio child at listMode's ordinal, so the
        // child order in the banner has to match ListMode's order.
        if (listMode != null) {
            val savedState = radioBanner!!.getChildAt(listMode!!.ordinal)
            radioBanner!!.check(savedState.id)
        }
        // Registration is paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Cancels a page load in flight; its doFinally step then resets the loading flag.
        presenter.disposables.compositeDisposable.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Runs after onActivityCreated, so a restored false keeps a recreated top-level
            // instance from sending the held-back view a second time.
            gaTrackPending = savedInstanceState.getBoolean("com.torlanix.salepagelistfragment.ga")
        }
    }

    override fun showPageInfo(title: String, layoutMode: String, style: String) {
        categoryTitle = title
        trackCategoryView()
        // Layout mode "Hide" shows the empty image in place of the list; any other value shows the
        // list.
        if (layoutMode == "Hide") {
            recyclerView.visibility = View.GONE
            emptyView!!.setEmptyImage(DrawableRes2.bg_null_category)
            emptyView!!.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView!!.visibility = View.GONE
        }
        // A mode from the arguments or from an earlier switch wins; the style applies only when no
        // mode is set and the style is non-empty.
        if (listMode == null && !style.isEmpty()) {
            listMode = ListMode.getListMode(style)
            val savedState = radioBanner!!.getChildAt(listMode!!.ordinal)
            radioBanner!!.check(savedState.id)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // The hint can arrive before onCreate builds the presenter, so nothing happens until it
        // exists; after that an empty list loads and a filled one rebinds.
        if (userVisible && ::presenter.isInitialized) {
            if (adapter.getItemCount() == 0) {
                presenter.loadTelreMex()
            } else {
                adapter.notifyDataSetChanged()
            }
            trackCategoryView()
        }
    }

    fun switchLayout(type: ListLayoutType) {
        // The old decoration is removed first, so at most one is attached; the new one for the
        // chosen type inherits the header flag from the recycler view.
        recyclerView.removeItemDecoration(itemDecoration!!)
        recyclerView.invalidateItemDecorations()
        when (type) {
            // Spans are LARGE 1, GRID 2 and LIST 1, each with its own adapter view type and list
            // mode.
            ListLayoutType.LARGE -> {
                itemDecoration = SalePageItemDecoration()
                itemDecoration!!.layoutType = type
                itemDecoration!!.setSpacing(DimenResources.xsmall_space)
                if (recyclerView.hasHeaderPicture) {
                    itemDecoration!!.hasHeader = true
                }
                recyclerView.addItemDecoration(itemDecoration!!)
                recyclerView.setViewSpan(1)
                adapter.setViewType(SalePageCategoryAdapter.ViewType.LARGE)
                listMode = ListMode.b
            }
            ListLayoutType.GRID -> {
                itemDecoration = SalePageItemDecoration()
                itemDecoration!!.layoutType = type
                itemDecoration!!.setSpacing(DimenResources.xsmall_space)
                if (recyclerView.hasHeaderPicture) {
                    itemDecoration!!.hasHeader = true
                }
                if (recyclerView.hasHeaderPicture) {
                    itemDecoration!!.hasHeader = true
                }
                recyclerView.addItemDecoration(itemDecoration!!)
                recyclerView.setViewSpan(2)
                adapter.setViewType(SalePageCategoryAdapter.ViewType.GRID)
                listMode = ListMode.s
            }
            else -> {
                itemDecoration = SalePageItemDecoration()
                itemDecoration!!.layoutType = type
                itemDecoration!!.setSpacing(DimenResources.xsmall_space)
                if (recyclerView.hasHeaderPicture) {
                    itemDecoration!!.hasHeader = true
                }
                if (recyclerView.hasHeaderPicture) {
                    itemDecoration!!.hasHeader = true
                }
                recyclerView.addItemDecoration(itemDecoration!!)
                recyclerView.setViewSpan(1)
                adapter.setViewType(SalePageCategoryAdapter.ViewType.LIST)
                listMode = ListMode.l
            }
        }
        // Closes the order dropdown and rebinds the rows with the new view type.
        dropdownLayout!!.collapse(null)
        adapter.notifyDataSetChanged()
    }

    companion object {
        val TAG = TelreMexFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            categoryId: Int,
            shopType: ShopType?,
            mode: ListMode?,
            order: SalePageOrderType?
        ): TelreMexFragment {
            val fragment = TelreMexFragment()
            // mode and order may be null; onCreate then leaves listMode to showPageInfo, and the
            // order button keeps its layout text until updateOrderType.
            val args = Bundle()
            // This class itself reads neither historyMode nor categoryType.
            args.putBoolean("com.torlanix.extra.historyMode", false)
            args.putInt("com.torlanix.extra.categoryId", categoryId)
            args.putSerializable("com.torlanix.extra.categoryType", shopType)
            args.putSerializable("com.torlanix.extra.listMode", mode)
            args.putSerializable("com.torlanix.extra.orderBy", order)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Attached in updateOrderType; the received type is cast to SalePageOrderType before the order
     * change is applied.
     */
    private val orderListener = OrderTypeListener { orderType ->
        this@TelreMexFragment.onOrderChanged(
            orderType as SalePageOrderType
        )
    }
}
