/*
 * Shows product results for one keyword, with filter and order dropdowns, a layout switch,
 * hot-keyword suggestion tags and an empty state. onAttach stores the keyword and the default
 * order in a view model shared through the activity. onCreateView inflates root and wires the
 * adapter, dropdowns and listeners. onActivityCreated feeds the filter panel and observes results,
 * suggestions and status codes. onRefresh, onLoadMore and onResume ask the view model to load, and
 * the result observer fills the adapter. View properties are getters that search root on every
 * read, most of them through small finder classes picked by an int mode.
 */
package app.search

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.GridLayoutManager
import app.core.TorlaNixApp
import app.R
import app.analytics2.AnalyticsEvents
import app.ui.RefreshableFragment
import app.ui.ScrollTracker
import app.ui.custom.FragmentScrollBinder
import app.ui.helper.LocaleUtils
import app.theme.ThemeColorManager
import app.theme.ElevationLevel
import app.theme.UiHelper
import app.home.ui.SearchResultAddToCartAction
import e.a.q3.pagetype.ListMode
import app.navigation.NavigatorState
import app.salepage.ListLayoutType
import app.salepage.OrderType
import app.salepage.OrderTypeListener
import app.salepage.SearchOrderType
import app.salepage.category.OnItemClickListener
import app.salepage.category.SalePageCategoryAdapter
import app.salepage.category.SalePageCountItem
import app.salepage.decoration.SalePageItemDecoration
import app.salepage.scroll.ViewHidingScrollListener
import app.search.ui.SearchFilterCallback
import app.ui.dialog.AppUtils
import app.ui.dialog.CoroutineUtils
import app.settings.AppConfig
import app.ui.helper.ShopType
import com.torlanix.category.newcategory.RadioBanner
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.product.ProductPageActivity
import com.torlanix.searchview.ui.DropdownLayout
import com.torlanix.searchview.ui.SearchFilterLayout
import com.torlanix.searchview.ui.SearchOrderLayout
import com.torlanix.ui.StackLayout
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.rx.NoOpSubscriber
import app.util.StringUtils

class SearchResultFragment : RefreshableFragment(), FragmentScrollBinder.ListPresenterHost {
    /**
     * Asks the view model for a further page. Results whose third part is true are appended by the
     * observer in onActivityCreated instead of rebuilding the list.
     */
    override fun onLoadMore() {
        searchViewModel.handleAction(LoadMode.LOAD_MORE)
    }

    /**
     * Built through the activity's ViewModelStore, so it is shared with other users of that store
     * and outlives this fragment's view. The factory runs only when the store has no
     * SearchViewModel yet. It needs an attached fragment, since with no context the cast of null
     * to Application throws. The first read is in onAttach after super.onAttach, when context is
     * already set.
     */
    private val searchViewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        ActivityViewModelStoreGetter(this),
        {
            SearchViewModelFactory(
                context?.applicationContext as Application,
                SearchRepository()
            )
        }
    )

    override fun getElevationLevel(): ElevationLevel {
        return ElevationLevel.LevelZero
    }

    override fun setupSwipeRefresh() {
        // refreshLayout is only set in onCreateView, so this offset applies only when
        // setupSwipeRefresh runs after that assignment. The end position is 70 dp, converted with
        // the app's display metrics.
        refreshLayout?.apply {
            setProgressViewOffset(
                false, 0, UiHelper.dpToPx(
                    70f,
                    TorlaNixApp.getAppResources().displayMetrics
                )
            )
        }
        super.setupSwipeRefresh()
    }

    /**
     * Set by onCreateView. Every view getter below reads it, so none of them may be used before
     * the view exists.
     */
    internal lateinit var root: View
    /**
     * Filled from the arguments in onAttach, empty when absent. It is sent as the search type with
     * the search event in onResume.
     */
    private lateinit var searchType: String
    /**
     * Each getter runs findViewById on every read rather than caching, so it always reflects the
     * current root.
     */
    private val emptyView: TorlanixEmptyView
        get() = root.findViewById(R.id.search_empty_img)
    private val emptyPoweredByAwooText: TextView
        get() = SearchTextViewFinder(1, this)()
    private val shopBrandLayout: RelativeLayout
        get() = root.findViewById(R.id.shop_brand_bottom)
    /**
     * Its ordinal picks which radioBanner child is checked, in onStart and after a fresh result.
     * applyLayoutMode updates it. The banner must have a child at that index.
     */
    private var listMode: ListMode = ListMode.s
    private val telreMexMainLayout: View
        get() = SearchLayoutFinder(2, this)()

    private val radioBanner: RadioBanner
        get() = root.findViewById(R.id.salepage_list_radiogroup)
    private val progressBar: ProgressBar
        get() = root.findViewById(R.id.progressbar)
    private val recyclerView: TripleLayoutRecyclerView
        get() = root.findViewById(R.id.recyclerview)
    internal val tabBar: LinearLayout
        get() = LinearLayoutFinder(1, this)()
    private val hotSuggestLayout: View
        get() = SearchLayoutFinder(1, this)()
    private val hotSuggestStack: StackLayout
        get() = root.findViewById(R.id.search_hotsuggest_view)
    private val doneButton: Button
        get() = SearchButtonFinder(0, this)()
    private val orderButton: Button
        get() = SearchButtonFinder(1, this)()
    internal val filterLayout: DropdownLayout
        get() = DropdownLayoutFinder(0, this)()
    internal val orderLayout: DropdownLayout
        get() = DropdownLayoutFinder(1, this)()
    internal val elevationLayout: LinearLayout
        get() = LinearLayoutFinder(0, this)()
    private val fixedView: View
        get() = SearchLayoutFinder(0, this)()
    private val countView: TextView
        get() = SearchTextViewFinder(0, this)()
    private val poweredByAwoo: TextView
        get() = SearchTextViewFinder(2, this)()
    /**
     * Created once per fragment instance and kept when the view is rebuilt, so after a return from
     * the back stack it still holds the listed products. onRefresh clears it.
     */
    private val salePageAdapter: SalePageCategoryAdapter by lazy { SalePageCategoryAdapter() }
    /**
     * The last result handed to the list, compared by identity so that a replayed result is not
     * added twice.
     */
    private var listedResult: Any? = null
    /**
     * Created in onAttach with a 56 dp top spacing and replaced by applyLayoutMode. While it is
     * null, no decoration is added and layout changes are ignored.
     */
    private var itemDecoration: SalePageItemDecoration? = null
    /**
     * Set in onActivityCreated. onRefresh resets it only once it exists.
     */
    private var pagingController: FragmentScrollBinder? = null

    /**
     * Shared by both dropdowns. Opening raises elevationLayout. Closing shows fixedView at the
     * start, then hides it again at the end as the elevation drops to zero.
     */
    private val toggleListener = object : DropdownLayout.ToggleListener {
        override fun onOpenStart() {
            ElevationLevel.elevate(elevationLayout, ElevationLevel.LevelOne)
        }

        override fun onOpenEnd() {
        }

        override fun onCloseStart() {
            fixedView.visibility = View.VISIBLE
        }

        override fun onCloseEnd() {
            ElevationLevel.elevate(elevationLayout, ElevationLevel.LevelZero)
            fixedView.visibility = View.GONE
        }
    }

    /**
     * Only attached to the suggestion TextViews built by the suggestions observer, which is why
     * the cast holds. The tag's text becomes the keyword of a new search request, started with
     * this fragment's context.
     */
    private val suggestClickListener =
        View.OnClickListener { v ->
            CoroutineUtils.createSearchRequest(
                (v as TextView).text.toString(), 0, ShopType.Shop, ListMode.s, SearchOrderType.c, AppConfig.shopId
            ).onAttach(context)
        }

    private val orderItemClickListener = object : OrderTypeListener {
        override fun onOrderTypeSelected(orderBy: OrderType) {
            // Matched by constant name, so OrderType and SearchOrderType must share names;
            // otherwise valueOf throws IllegalArgumentException.
            val type =
                SearchOrderType.valueOf(orderBy.toString())

            orderButton.text = type.orderTypeString
            // Stored in the shared query options. onRefresh then clears the list and reloads with
            // this order.
            searchViewModel.queryOptions.order = type

            AnalyticsEvents.trackSort(
                type.orderType,
                getString(R.string.fa_search)
            )

            onRefresh()
        }
    }

    private val searchFilterListener = object : SearchFilterCallback {
        override fun onConfirm() {
            // Reads the options as they stand when the filter panel confirms. It logs one
            // search_filter event to both trackers with the same keys.
            val queryOptions = searchViewModel.queryOptions
            val currency = LocaleUtils.getBaseCurrency(context)

            // Each joins a set with a comma and a space. An empty set gives a blank string, and
            // its key is left out.
            val payment = queryOptions.payType.joinToString()
            val shipping = queryOptions.shippingType.joinToString()
            // Logged as the raw entered text parsed to a number, not converted through
            // getMinPriceValue. Text such as 12a gives null, so no key is added.
            val min = queryOptions.originalMinPrice?.toDoubleOrNull()
            val max = queryOptions.originalMaxPrice?.toDoubleOrNull()
            // With no category id this is blank, so item_category is omitted.
            val category = queryOptions.shopCategoryId?.toString() ?: ""
            // Set only for precise search, and holds a localized label rather than the keyword.
            val awooKeyword =
                if (queryOptions.isPreciseSearch) {
                    searchViewModel.getApplication<Application>()
                        .getString(R.string.fa_search_type_accurate_comparison)
                } else null

            // Keys are added only for values that are present. With no filters and precise search
            // off, only the currency is logged, if there is one.
            val bundle = Bundle()
            if (payment.isNotBlank()) {
                bundle.putString("payment", payment)
            }
            if (shipping.isNotBlank()) {
                bundle.putString("shipping", shipping)
            }
            min?.let {
                bundle.putDouble("min_value", it)
            }
            max?.let {
                bundle.putDouble("max_value", it)
            }
            if (category.isNotBlank()) {
                bundle.putString("item_category", category)
            }
            currency?.also {
                bundle.putString("currency", it)
            }
            awooKeyword?.also {
                bundle.putString("search", it)
            }
            AnalyticsEvents.firebaseTracker.analytics.logEvent("search_filter", bundle)

            // The same key rules apply to the second tracker, through its parameter builder.
            val eventTracker = AnalyticsEvents.gaTracker
            val builder = eventTracker.EventParamsBuilder()
            if (payment.isNotBlank()) {
                builder.put("payment", payment)
            }
            if (shipping.isNotBlank()) {
                builder.put("shipping", shipping)
            }
            min?.let {
                builder.put("min_value", it)
            }
            max?.let {
                builder.put("max_value", it)
            }
            if (category.isNotBlank()) {
                builder.put("item_category", category)
            }
            currency?.also {
                builder.put("currency", it)
            }
            awooKeyword?.also {
                builder.put("search", it)
            }
            builder.setEventName("search_filter")
            eventTracker.eventSender.sendHit(builder.toMap())

            // Reloads after logging so the new filters take effect.
            onRefresh()
        }
    }

    /**
     * Shared setup for the new decoration made in each branch of applyLayoutMode: the layout type,
     * extra-small spacing, a header, and a top spacing equal to the tab bar height.
     */
    private fun configureDecoration(
        decoration: SalePageItemDecoration,
        type: ListLayoutType
    ) {
        decoration.layoutType = type
        decoration.setSpacing(R.dimen.xsmall_space)
        decoration.hasHeader = true
        // `topSpacing` is left as it is when there is no context, because the resource lookup is
        // skipped.
        decoration.setTopSpacing(context?.resources?.getDimension(
            R.dimen.salepage_list_tabbar_height)?.toInt())
    }

    /**
     * Runs after onCreateView, so root and the dropdown contents exist. The filter panel gets the
     * view model's live data here. The observers use viewLifecycleOwner, so they are dropped with
     * the view and added again for a new one. Live data replays its last value to each new
     * observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (filterLayout.content as SearchFilterLayout).setPriceRangeLiveData(searchViewModel.priceRange)
        (filterLayout.content as SearchFilterLayout).setCategoriesLiveData(searchViewModel.filters)
        (filterLayout.content as SearchFilterLayout).setQueryOptionsLiveData(searchViewModel.queryOptionsHolder)
        (filterLayout.content as SearchFilterLayout).setPayAndShippingLiveData(searchViewModel.filterOptions)

        // Reads result as four parts: first the products, second page info with totalLength, third
        // the appended-page flag, fourth an option string.
        searchViewModel.result.observe(viewLifecycleOwner, Observer { result ->
            val layout = refreshLayout
            // When refreshLayout was never set, only the main layout below is updated.
            if (layout != null) {
                layout.isRefreshing = false
                progressBar.visibility = View.GONE
                // A view made again (back from the back stack) is given the last result once
                // more, but the adapter outlives the view and already lists its products.
                val isListed = result === listedResult
                // Recorded before either branch so that the next delivery of the same object
                // counts as listed.
                listedResult = result

                if (result.third) { // 换下一页
                    val products = result.first
                    // An empty appended page changes nothing.
                    if (products.isNotEmpty() && !isListed) {
                        salePageAdapter.addItems(products)
                    }
                } else { // 重新搜寻
                    val products = result.first
                    val page = result.second
                    val option = result.fourth
                    // Clears the flag set by onResume, so isResearch is true for one fresh load
                    // only.
                    searchViewModel.queryOptions.isResearch = false
                    shopBrandLayout.visibility = View.VISIBLE

                    if (products.isNotEmpty()) {
                        layout.visibility = View.VISIBLE
                        recyclerView.setHasHeaderPicture(true)
                        itemDecoration?.hasHeader = true

                        val totalCount = page.totalLength

                        // 更新筆數 TextView
                        countView.let {
                            // Three spans: the head text, the total in a fixed colour, then the
                            // end text. A total of 12 shows the head, then 12, then the end.
                            val builder = SpannableStringBuilder()
                            UiHelper.appendSpan(
                                builder,
                                resources.getString(R.string.search_salepage_count_head),
                                ForegroundColorSpan(resources.getColor(R.color.cms_color_black_20))
                            )
                            UiHelper.appendSpan(
                                builder,
                                totalCount.toString(),
                                ForegroundColorSpan(Color.parseColor("#ff5353"))
                            )
                            UiHelper.appendSpan(
                                builder,
                                resources.getString(R.string.search_salepage_count_end),
                                ForegroundColorSpan(resources.getColor(R.color.cms_color_black_20))
                            )
                            it.text = builder
                        }

                        // 更新 count item
                        val countItem = SalePageCountItem(page.totalLength)
                        // Keeps one count item at the top: the first fresh result inserts it at
                        // position 0, and a later one replaces it in place.
                        if (SalePageCategoryAdapter.ViewType.fromId(salePageAdapter.getItemViewType(0))
                            == SalePageCategoryAdapter.ViewType.COUNT
                        ) {
                            salePageAdapter.items[0] = countItem
                        } else {
                            salePageAdapter.items.add(0, countItem)
                        }
                        // Needed because items was changed directly, bypassing the adapter's own
                        // add methods.
                        salePageAdapter.notifyDataSetChanged()

                        // 更新商品清单
                        if (!isListed) {
                            // Products go after the count item. A replayed result skips this step
                            // because the adapter already holds them.
                            salePageAdapter.addItems(products)
                        }

                        hotSuggestLayout.visibility = View.GONE
                        emptyView.visibility = View.GONE
                        emptyPoweredByAwooText.visibility = View.GONE
                        // toggleListener hides fixedView again when a dropdown finishes closing.
                        fixedView.visibility = View.VISIBLE

                        // Each label shows only when the option string starts with the prefix
                        // tested here. One label goes with the list and the other with the empty
                        // view.
                        if (option.startsWith("awoo")) {
                            poweredByAwoo.visibility = View.VISIBLE
                        } else {
                            poweredByAwoo.visibility = View.GONE
                        }

                    } else {
                        // An empty fresh result hides the whole refresh layout and shows the
                        // suggestion area, which the suggestions observer then fills or hides.
                        layout.visibility = View.GONE

                        hotSuggestLayout.visibility = View.VISIBLE
                        fixedView.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                        if (option.startsWith("awoo")) {
                            emptyPoweredByAwooText.visibility = View.VISIBLE
                        } else {
                            emptyPoweredByAwooText.visibility = View.GONE
                        }
                    }


                    // Re-syncs the radio banner with listMode. getChildAt must find a child at
                    // that ordinal, or reading id throws.
                    radioBanner.check(radioBanner.getChildAt(listMode.ordinal).id)
                }
            }

            // 最後顯示 list ui
            telreMexMainLayout.visibility = View.VISIBLE
        })

        // Each delivery rebuilds the tags from scratch. Removing all views first keeps earlier
        // tags from piling up.
        searchViewModel.suggestions.observe(viewLifecycleOwner, Observer { suggestion ->
            progressBar.visibility = View.GONE

            hotSuggestStack.removeAllViews()
            // An empty list hides the area even when an empty result has just shown it.
            if (suggestion.isEmpty()) {
                hotSuggestLayout.visibility = View.GONE
            } else {
                hotSuggestLayout.visibility = View.VISIBLE

                // One params object and one theme colour are shared by every tag.
                val stackLayoutParams = StackLayout.StackLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val themeColor = ThemeColorManager.getInstance().mainThemeColor

                // One tag per suggestion string, in list order.
                for (str in suggestion) {
                    val item = TextView(context)
                    item.text = str
                    item.layoutParams = stackLayoutParams
                    item.setBackgroundResource(R.drawable.search_hot_suggest_tag)
                    item.setTextColor(themeColor)
                    item.textSize = 13f
                    item.setOnClickListener(suggestClickListener)
                    item.isSingleLine = true
                    // Long terms stay on one line and end in an ellipsis.
                    item.ellipsize = TextUtils.TruncateAt.END
                    hotSuggestStack.addView(item)
                }
            }
        })

        // Codes other than 0 and 1 are ignored.
        searchViewModel.status.observe(viewLifecycleOwner, Observer { errorCode ->
            when (errorCode) {
                0 -> UiHelper.showToast(requireContext(), R.string.search_no_more_data)
                1 -> {
                    // On no data, hot keywords are fetched and each emission goes to
                    // SuggestionConsumer. The subscription is kept in the view model's
                    // disposables, so it follows the view model rather than the view.
                    val disposable = searchViewModel.repo.fetchHotKeywords()
                        .doOnNext(SuggestionConsumer(searchViewModel))
                        .subscribeWith(NoOpSubscriber())
                    searchViewModel.disposables.add(disposable)

                    // Unlike an empty result, this hides refreshLayout and shows the empty view
                    // without touching the suggestion area.
                    emptyView.visibility = View.VISIBLE
                    refreshLayout?.visibility = View.GONE
                    UiHelper.showToast(requireContext(), R.string.search_no_data)
                }
            }
        })

        // Uses the keyword stored in onAttach. A missing argument leaves just the title prefix.
        val title = getString(R.string.search_salepage_title) + searchViewModel.keyword

        if (isAdded) {
            actionBarHelper.setTitleText(title, activity)
        }

        // One binder serves two roles. Its scroll listener hides the tab bar by the tab bar
        // height, and it is the paging controller that onRefresh resets. A new one is made for
        // each new view.
        val scrollBinder = FragmentScrollBinder(
            this,
            ViewHidingScrollListener(tabBar, UiHelper.getDimensionPx(R.dimen.salepage_list_tabbar_height), 0)
        )
        pagingController = scrollBinder

        // Scrolling reaches the binder only through this tracker.
        recyclerView.setOnScrollListener(ScrollTracker(scrollBinder))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Pans the window for the soft keyboard instead of resizing it.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Read on each attach; a missing keyword becomes empty.
        val keyword = arguments?.getString(Extra.KEYWORD)
        searchType = arguments?.getString(Extra.SEARCH_TYPE) ?: ""

        itemDecoration = SalePageItemDecoration()
            .apply {
                topSpacing = UiHelper.dpToPx(56f, TorlaNixApp.getAppResources().displayMetrics)
            }

        // This is the first read of searchViewModel, which creates it through the factory if the
        // activity has none yet. The order is reset to SearchOrderType.c on every attach, matching
        // the button text set in onCreateView.
        searchViewModel.keyword = keyword ?: ""
        searchViewModel.queryOptions.order = SearchOrderType.c
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `root` must be assigned before any view property below is read, because every
        // finder looks inside `root`. Reading one earlier throws
        // UninitializedPropertyAccessException.
        root = inflater.inflate(R.layout.search_list_main, container, false)

        // Choosing a mode does not change the layout at once. It arms both dropdowns so that their
        // next item click applies that mode through applyLayoutMode.
        radioBanner.setRadioBannerOnClickListener(object : RadioBanner.OnModeSelectedListener {
            override fun onModeSelected(it: ListLayoutType) {
                filterLayout.setDropdownListener(SearchDropdownListener(0, this@SearchResultFragment, it))
                orderLayout.setDropdownListener(SearchDropdownListener(1, this@SearchResultFragment, it))
            }
        })

        // Starts with two spans; applyLayoutMode then sets the span count for each layout.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // Removing first keeps the decoration from being added twice to the same list.
        itemDecoration?.let {
            recyclerView.removeItemDecoration(it)
            recyclerView.addItemDecoration(it)
        }

        salePageAdapter.setFrom(getString(R.string.ga_data_category_favorite_search_result))
        salePageAdapter.setViewTypeForTracking(getString(R.string.fa_search))
        salePageAdapter.addShoppingCartMode = SearchResultAddToCartAction()
        salePageAdapter.listener = object : OnItemClickListener {
            override fun onItemClick(
                salePageId: Int,
                salePageTitle: String?,
                index: Int
            ) {

                // An index below 4 uses the first set of labels and any index from 4 up uses the
                // other set. So index 3 takes the first set and index 4 the second.
                if (index < 4) {

                    AnalyticsEvents.trackEventWithLabel(
                        getString(R.string.ga_category_search),
                        getString(R.string.ga_action_click_4),
                        getString(R.string.ga_label_sale_click_search_4)
                    )
                } else {

                    AnalyticsEvents.trackEventWithLabel(
                        getString(R.string.ga_category_search),
                        getString(R.string.ga_action_click_other),
                        getString(R.string.ga_label_ga_label_sale_click_search_other)
                    )
                }

                val context = activity
                val searchWord = searchViewModel.keyword

                // Product page arguments: the clicked id, the current keyword, not from the
                // shopping cart, no code, and the normal sale page kind.
                val bundle = Bundle()
                bundle.putInt(
                    "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId",
                    salePageId
                )
                bundle.putString(
                    "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SearchText",
                    searchWord
                )
                bundle.putBoolean(
                    "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.IsShoppingCart",
                    false
                )
                bundle.putString(
                    "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.Code",
                    null
                )
                bundle.putString(
                    "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageKindDef",
                    SalePageKindDef.Normal.name
                )
                // Set before launching, even when activity is null and nothing starts.
                NavigatorState.isNavigating = true

                context?.also {
                    val intent = Intent(it, ProductPageActivity::class.java)
                    intent.putExtras(bundle)
                    // Low memory only adds a memory release and a toast; the product page starts
                    // in both branches.
                    if (StringUtils.isLowMemory()) {
                        AppUtils.releaseMemory(it)
                        Toast.makeText(
                            it,
                            it.getString(R.string.low_memory),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        it.startActivity(intent)
                    } else {
                        it.startActivity(intent)
                    }
                }
            }
        }

        recyclerView.adapter = salePageAdapter
        // Must be assigned before setupSwipeRefresh, whose offset step only runs on a non-null
        // layout.
        refreshLayout = root.findViewById(R.id.ptr_layout)
        setupSwipeRefresh()

        // tabBar goes to the list as well as to the scroll listener built in onActivityCreated.
        recyclerView.setTabBar(tabBar)

        // The category tree bar in this layout is always hidden on this screen.
        root.findViewById<View>(R.id.salepage_category_tree_bar).visibility = View.GONE

        filterLayout.setToggleListener(toggleListener)
        orderLayout.setToggleListener(toggleListener)

        // Runs FilterBarPreDrawListener, which receives the fragment itself, before each draw of
        // the tab bar.
        tabBar.viewTreeObserver.addOnPreDrawListener(FilterBarPreDrawListener(this))

        doneButton.setOnClickListener(OrderClickListener(this))

        // Matches the default order set on the view model in onAttach and the default check set
        // below.
        orderButton.text = SearchOrderType.c.orderTypeString
        orderButton.setOnClickListener(FilterClickListener(this))

        (filterLayout.content as SearchFilterLayout).setSearchResultViewModel(searchViewModel)
        (filterLayout.content as SearchFilterLayout).setSearchFilterSubmitListener(searchFilterListener)

        (orderLayout.content as SearchOrderLayout)
            .setup(context, 1, false)
        (orderLayout.content as SearchOrderLayout)
            .setOrderListItemClickListener(orderItemClickListener)
        (orderLayout.content as SearchOrderLayout)
            .setDefaultCheck(SearchOrderType.c.orderType)

        // Starts raised. toggleListener drops it to zero when a dropdown finishes closing and
        // raises it again on open.
        ElevationLevel.elevate(elevationLayout, ElevationLevel.LevelOne)

        return root
    }

    /**
     * Hides every empty-state view and clears the adapter and paging state before asking for a
     * fresh load, so the new result starts from an empty list. The filters are reloaded too.
     */
    override fun onRefresh() {
        emptyView.visibility = View.GONE
        emptyPoweredByAwooText.visibility = View.GONE
        hotSuggestLayout.visibility = View.GONE

        salePageAdapter.clear()
        pagingController?.reset()

        searchViewModel.handleAction(LoadMode.NORMAL)
        searchViewModel.loadFilters()
    }

    override fun onResume() {
        super.onResume()

        // The screen view is tracked on every resume.
        AnalyticsEvents.trackScreenView(
            searchViewModel.getApplication<Application>().getString(R.string.fa_search),
            null,
            null,
            false
        )

        // The automatic search runs only when the list is empty, no filter is set, and the view
        // model reports a next page or an unknown total. Empty price text counts as a set filter,
        // since only null is checked.
        if (salePageAdapter.itemCount == 0) {
            val searchQueryOptions = searchViewModel.queryOptions
            val isSearchQuery = searchQueryOptions.originalMinPrice != null
                || searchQueryOptions.originalMaxPrice != null
                || !searchQueryOptions.payType.isNullOrEmpty()
                || !searchQueryOptions.shippingType.isNullOrEmpty()
                || searchQueryOptions.shopCategoryId != null

            if (!isSearchQuery && (searchViewModel.hasNextPage || searchViewModel.hasUnknownTotal)) {
                progressBar.visibility = View.VISIBLE
                // Set before loading: a 0.8 score threshold and the research flag. The result
                // observer clears the flag on the next fresh result.
                searchViewModel.queryOptions.scoreThreshold = 0.8
                searchViewModel.queryOptions.isResearch = true

                val type = searchType
                val keyword = searchViewModel.keyword
                // The total comes from the last paging value. With none yet, number_of_result is
                // left out of both events.
                val resultCount = searchViewModel.paging.value?.totalLength

                val bundle = Bundle()
                bundle.putString("search_term", keyword)
                resultCount?.let {
                    bundle.putInt("number_of_result", it)
                }
                bundle.putString("search_type", type)
                AnalyticsEvents.firebaseTracker.analytics.logEvent("search", bundle)

                val eventTracker = AnalyticsEvents.gaTracker
                val builder = eventTracker.EventParamsBuilder()
                builder.put("search_term", keyword)
                builder.put("search_type", type)
                resultCount?.let {
                    builder.put("number_of_result", it)
                }
                builder.setEventName("search")
                eventTracker.eventSender.sendHit(builder.toMap())

                // The same load pair as onRefresh, without clearing the adapter, which is already
                // empty here.
                searchViewModel.handleAction(LoadMode.NORMAL)
                searchViewModel.loadFilters()
            }
        }
        // Runs on every resume, whether or not a load started.
        salePageAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()

        // Re-checks the banner child for listMode each time the fragment starts.
        val checkId = radioBanner.getChildAt(listMode.ordinal).id
        radioBanner.check(checkId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing while itemDecoration is null. Otherwise the old decoration is replaced by a new
     * one configured for the layout. The span count and adapter view type are set, and listMode is
     * recorded for the banner.
     */
    internal fun applyLayoutMode(layoutType: ListLayoutType) {
        itemDecoration?.let {
            recyclerView.removeItemDecoration(it)
            recyclerView.invalidateItemDecorations()

            val decoration = SalePageItemDecoration()

            // LARGE and the fallback layout use one column, while GRID uses two, matching the
            // two-span GridLayoutManager set in onCreateView.
            when (layoutType) {
                ListLayoutType.LARGE -> {
                    configureDecoration(decoration, layoutType)
                    recyclerView.addItemDecoration(decoration)
                    recyclerView.setViewSpan(1)
                    salePageAdapter.setViewType(SalePageCategoryAdapter.ViewType.LARGE)
                    listMode = ListMode.b
                }
                ListLayoutType.GRID -> {
                    configureDecoration(decoration, layoutType)
                    recyclerView.addItemDecoration(decoration)
                    recyclerView.setViewSpan(2)
                    salePageAdapter.setViewType(SalePageCategoryAdapter.ViewType.GRID)
                    listMode = ListMode.s
                }
                else -> {
                    configureDecoration(decoration, layoutType)
                    recyclerView.addItemDecoration(decoration)
                    recyclerView.setViewSpan(1)
                    salePageAdapter.setViewType(SalePageCategoryAdapter.ViewType.LIST)
                    listMode = ListMode.l
                }
            }

            // Kept so the next layout change removes this decoration.
            itemDecoration = decoration
            // Rebinds every item in the new view type.
            salePageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Static entry point used by SearchDropdownListener.
     */
    companion object {
        @JvmStatic
        fun applyLayoutMode(fragment: SearchResultFragment, type: ListLayoutType) {
            fragment.applyLayoutMode(type)
        }
    }

    /**
     * Argument keys read in onAttach.
     */
    private object Extra {
        const val KEYWORD = "com.torlanix.extra.searchWord"
        const val SEARCH_TYPE = "com.torlanix.extra.searchType"
    }


    /**
     * Applies the picked list layout once the dropdown is closed. The index tells the filter
     * dropdown (0) from the order dropdown (1); both apply the same layout.
     */
    internal class SearchDropdownListener(
        private val index: Int,
        private val fragment: SearchResultFragment,
        private val type: ListLayoutType,
    ) : DropdownLayout.OnItemClickListener {

        override fun onItemClick() {
            applyLayoutMode(fragment, type)
        }
    }

    /**
     * Supplies the activity's store for the view model. requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    internal class ActivityViewModelStoreGetter(
        private val fragment: Fragment,
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Builds a new adapter on each invoke. The fragment's own adapter comes from its lazy property
     * instead.
     */
    object QueryOptionsFactory : () -> SalePageCategoryAdapter {
        override fun invoke(): SalePageCategoryAdapter {
            return SalePageCategoryAdapter()
        }
    }

    /**
     * Mode 0 is the fixed count view, 1 the hot suggestion area and 2 the main list layout; any
     * other mode throws NullPointerException. Each invoke looks the view up in the current root.
     */
    internal class SearchLayoutFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> View {

        override fun invoke(): View {
            return when (mode) {
                0 -> fragment.root.findViewById(R.id.search_count_fixed_view)
                1 -> fragment.root.findViewById(R.id.search_hotsuggest_layout)
                2 -> fragment.root.findViewById(R.id.salepage_list_main_layout)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Mode 0 returns the filter bar layout and 1 the tab bar; other modes throw.
     */
    internal class LinearLayoutFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> LinearLayout {

        override fun invoke(): LinearLayout {
            return when (mode) {
                0 -> fragment.root
                    .findViewById(R.id.salepage_list_filter_layout)
                1 -> fragment.root.findViewById(R.id.salepage_list_tabbar)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Mode 0 is the count title, while 1 and 2 are the prefix-tied labels for the empty view and
     * for the list; other modes throw.
     */
    internal class SearchTextViewFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> TextView {

        override fun invoke(): TextView {
            return when (mode) {
                0 -> fragment.root
                    .findViewById(R.id.salepage_list_count_title)
                1 -> fragment.root
                    .findViewById(R.id.search_empty_powered_by_awoo)
                2 -> fragment.root
                    .findViewById(R.id.salepage_list_powered_by_awoo)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Mode 0 is the filter dropdown and 1 the order dropdown; other modes throw.
     */
    internal class DropdownLayoutFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> DropdownLayout {

        override fun invoke(): DropdownLayout {
            return when (mode) {
                0 -> fragment.root.findViewById(R.id.dropdown_filter)
                1 -> fragment.root.findViewById(R.id.dropdown_order)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Mode 0 is the view with the filter button id and 1 the order-by button; other modes throw.
     */
    internal class SearchButtonFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> Button {

        override fun invoke(): Button {
            return when (mode) {
                0 -> fragment.root.findViewById(R.id.salepage_list_filter_button)
                1 -> fragment.root.findViewById(R.id.salepage_list_orderby_button)
                else -> throw NullPointerException()
            }
        }
    }
}
