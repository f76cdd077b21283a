/*
 * Shows a two-column grid list with three dropdown filters (category, brand and height) in a tab
 * bar above it, all backed by a view model shared with the hosting activity. onCreateView inflates
 * the layout and sets up the grid. It starts the first load only when nothing is loading and no
 * page has been listed, then observes the view model's LiveData to drive the spinners, the filter
 * buttons, the empty view, the list and the action bar header. Picking a filter stores it on the
 * view model, relabels its button and calls resetAndReload; pull-to-refresh restarts from offset
 * zero through onRefresh. The share menu item marks a share as pending and asks the view model for
 * a link; the next non-null errorMessage value is then shared as the content.
 */
package app.ixrorix

import android.app.Activity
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.searchview.ui.DropdownLayout
import com.torlanix.ixrorix.ui.IxroRixFilterLayout
import com.torlanix.ixrorix.viewholder.IxroRixRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.core.TorlaNixApp
import app.core.DimenResources
import app.core.R
import app.analytics2.AnalyticsEvents
import e.a.dynamiclink.AnalyticsInfo
import e.a.dynamiclink.DynamicLinkParameters
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import app.menu.callback.ActionCallback
import app.ui.RefreshableFragment
import app.ui.ScrollTracker
import app.ui.custom.FragmentScrollBinder
import app.theme.ColorResources
import app.theme.ElevationLevel
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.expand.ExpandableHeader
import app.ixrorix.model.IxroRixFilter
import app.salepage.ListLayoutType
import app.salepage.decoration.SalePageItemDecoration
import app.salepage.scroll.ViewHidingScrollListener
import app.navigation4.Shareable
import app.navigation4.ShareContent.ShareDispatcher
import app.ixrorix.list.IxroRixAdapter
import app.toolbox.ToolboxCallback
import app.ui.dialog.AppUtils
import app.ui.dialog.CoroutineUtils
import kotlinx.coroutines.launch

class IxroRixListFragment :
    RefreshableFragment(),
    FragmentScrollBinder.ListPresenterHost,
    ToolboxCallback {

    /**
     * Scoped to the hosting activity, so the filters, page offset and loaded list outlive this
     * fragment's view. That is why onCreateView checks pageOffset and isLoading before it starts
     * another load.
     */
    private val viewModel: IxroRixListViewModel by activityViewModels(factoryProducer = IxroRixRepositoryFactory)

    /**
     * Each get calls findViewById on root again, and none of these view properties caches its
     * result.
     */
    val tabBar: LinearLayout
        get() = root.findViewById(R.id.layout_ixrorix_list_tab)
    private val recyclerView: IxroRixRecyclerView
        get() = root.findViewById(R.id.rv_ixrorix_list)
    private val emptyView: TorlanixEmptyView
        get() = root.findViewById(R.id.search_empty_img)
    private val floatingToolbox: FloatingToolbox
        get() = root.findViewById(R.id.floating_toolbox)
    private val progressBar: ProgressBar
        get() = root.findViewById(R.id.progressbar)
    private val categoryButton: Button
        get() = root.findViewById(R.id.bn_board_tab_category)
    private val brandButton: Button
        get() = root.findViewById(R.id.bn_board_tab_brand)
    private val heightButton: Button
        get() = root.findViewById(R.id.bn_board_tab_height)
    val categoryOrderLayout: DropdownLayout
        get() = root.findViewById(R.id.dropdown_ixrorix_category)
    val brandOrderLayout: DropdownLayout
        get() = root.findViewById(R.id.dropdown_ixrorix_brand)
    val heightOrderLayout: DropdownLayout
        get() = root.findViewById(R.id.dropdown_ixrorix_height)
    /**
     * Created once per fragment instance and kept across view recreation; onCreateView attaches it
     * to each new RecyclerView.
     */
    private val adapter: IxroRixAdapter by lazy { IxroRixAdapter() }

    /**
     * Every view above reads from root, so none of them may be touched before onCreateView
     * assigns it; each lookup is made in the current layout, so a view made again gets its own.
     */
    private lateinit var root: View
    /**
     * Assigned in onActivityCreated; onRefresh uses a safe call, so a refresh before then simply
     * skips the reset.
     */
    private var scrollHelper: FragmentScrollBinder? = null
    private lateinit var decoration: SalePageItemDecoration
    /**
     * Assigned only inside the share callback, right before sharePending is set, so the
     * errorMessage observer finds it initialized whenever sharePending is true.
     */
    private lateinit var shareable: Shareable

    /**
     * True from a share action until its link is handled, so a stored link is not shared again.
     */
    private var sharePending = false

    /**
     * Shared by all three dropdowns: the tab bar drops to LevelZero once any of them finishes
     * opening and returns to LevelOne once one finishes closing.
     */
    private val toggleListener = object : DropdownLayout.ToggleListener {
        override fun onCloseStart() {}
        override fun onOpenStart() {}
        override fun onOpenEnd() {
            ElevationLevel.elevate(tabBar, ElevationLevel.LevelZero)
        }

        override fun onCloseEnd() {
            ElevationLevel.elevate(tabBar, ElevationLevel.LevelOne)
        }
    }

    /**
     * The three filter listeners differ only in which filter and button they touch: each logs the
     * choice, stores it on the view model, shows its label on the button, then reloads from the
     * first page.
     */
    private val categoryFilterListener = object : FilterChangeListener {
        override fun onFilterChanged(ixroRixFilter: IxroRixFilter) {
            AnalyticsEvents.selectContent(
                getString(R.string.fa_filter),
                null,
                ixroRixFilter.displayValue,
                getString(R.string.fa_staff_board_list),
                null,
                null,
            )
            viewModel.categoryFilter = ixroRixFilter
            categoryButton.text = ixroRixFilter.displayValue
            resetAndReload()
        }
    }

    private val brandFilterListener = object : FilterChangeListener {
        override fun onFilterChanged(ixroRixFilter: IxroRixFilter) {
            AnalyticsEvents.selectContent(
                getString(R.string.fa_filter),
                null,
                ixroRixFilter.displayValue,
                getString(R.string.fa_staff_board_list),
                null,
                null,
            )
            viewModel.brandFilter = ixroRixFilter
            brandButton.text = ixroRixFilter.displayValue
            resetAndReload()
        }
    }

    private val heightFilterListener = object : FilterChangeListener {
        override fun onFilterChanged(ixroRixFilter: IxroRixFilter) {
            AnalyticsEvents.selectContent(
                getString(R.string.fa_filter),
                null,
                ixroRixFilter.displayValue,
                getString(R.string.fa_staff_board_list),
                null,
                null,
            )
            viewModel.heightFilter = ixroRixFilter
            heightButton.text = ixroRixFilter.displayValue
            resetAndReload()
        }
    }

    /**
     * Requests the next page with LOAD_MORE, unlike the NORMAL loads in onRefresh and
     * resetAndReload, which first set pageOffset to 0.
     */
    override fun onLoadMore() {
        viewModel.fetchIxroRixList(loadingState = LoadMoreState.LOAD_MORE)
    }

    override fun onUpdate() {
        floatingToolbox.visibility = View.GONE
    }

    override fun setupSwipeRefresh() {
        // Ends the pull spinner 70dp down, converted to pixels with the app's display metrics; if
        // refreshLayout is still null the call is skipped before the base setup runs.
        refreshLayout?.setProgressViewOffset(
            /* scale = */ false,
            /* start = */ 0,
            /* end = */
            UiHelper.dpToPx(
                70f,
                TorlaNixApp.getAppResources().displayMetrics,
            ),
        )
        super.setupSwipeRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener slides tabBar using the same tab bar height dimen that the item decoration
        // uses as top spacing, with a hide distance of 0. onActivityCreated runs after
        // onCreateView, so root and tabBar already exist here.
        scrollHelper = FragmentScrollBinder(
            /* host = */ this,
            /* scrollListener = */
            ViewHidingScrollListener(
                /* slidingUpView = */ tabBar,
                /* toolbarHeight = */ UiHelper.getDimenPixelSize(
                    DimenResources.salepage_list_tabbar_height,
                ),
                /* hideDistance = */ 0,
            ),
        )
        // scrollHelper was assigned just above, so the non-null assertion cannot fail at this
        // point.
        recyclerView.setOnScrollListener(ScrollTracker(scrollHelper!!))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The cast needs the fragment to be attached; with a null activity it throws.
        val activity = activity as Activity
        val menuItem = MenuItemFactory.createMenuItem(
            activity,
            menu,
            MenuType.Share,
        )
        // The item built for MenuType.Share must carry a ShareActionProvider, otherwise this cast
        // throws.
        val shareActionProvider = menuItem.actionProvider as ShareActionProvider
        shareActionProvider.shareListener = object : ActionCallback {
            override fun execute() {
                shareable = Shareable.ShareableText(
                    getString(R.string.staff_board_list_title),
                )
                // Set only after shareable is assigned, keeping the rule the errorMessage observer
                // relies on.
                sharePending = true
                val parameters = DynamicLinkParameters(
                    targetUrl = shareable.url,
                    analyticsInfo = AnalyticsInfo(
                        source = getString(R.string.fa_utm_app_sharing),
                        medium = getString(R.string.fa_utm_cpc),
                        campaign = getString(R.string.fa_staff_board_list),
                        content = null,
                        term = null,
                    ),
                )
                // Launched in the view model's scope, so the request is not tied to this
                // fragment's view lifecycle.
                viewModel.viewModelScope.launch {
                    viewModel.shareIxroRix(parameters)
                }
            }
        }
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must stay first: the emptyView access on the next line and every view lookup
        // resolve through root.
        root = inflater.inflate(R.layout.fragment_board_list, container, false)
        emptyView.setMarginTopWithGravityTop(EMPTY_VIEW_MARGIN_TOP)

        // Prevent item flashing after setAdapter(), notifyDataSetChanged()
        recyclerView.itemAnimator = null
        // Two spans, matching the GRID layout type given to the decoration below.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter

        // With hasHeader set, the top spacing equals the tab bar height. getDimension is truncated
        // by toInt, and a null context passes null.
        decoration = SalePageItemDecoration()
        decoration.run {
            layoutType = ListLayoutType.GRID
            setSpacing(DimenResources.xsmall_space)
            hasHeader = true
            setTopSpacing(context?.resources?.getDimension(
                DimenResources.salepage_list_tabbar_height,
            )?.toInt())
        }
        recyclerView.addItemDecoration(decoration)

        // Must be assigned before setupSwipeRefresh, which reads refreshLayout.
        refreshLayout = root.findViewById(R.id.ptr_layout)

        // Pull down refresh
        setupSwipeRefresh()

        // Load the list and filters unless a load is already running or a page is already listed
        if (viewModel.isLoading.value != true && viewModel.pageOffset == 0) {
            viewModel.viewModelScope.launch {
                viewModel.fetchIxroRixListAndFilter()
            }
        }

        // Drives only the swipe spinner; onRefresh sets this value to true to show it straight
        // away.
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { newValue ->
            refreshLayout?.isRefreshing = newValue
        }

        // While more can load, the buttons stop taking clicks so no filter can change mid-load;
        // when loading ends they become clickable again and the progress bar hides.
        viewModel.canLoadMore.observe(viewLifecycleOwner) { canLoadMore ->
            if (canLoadMore) {
                progressBar.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                setFilterButtonsClickable(false)
            } else {
                progressBar.visibility = View.GONE
                setFilterButtonsClickable(true)
            }
        }

        // The labeled run handles only a non-null result; the tab bar and header code after it
        // runs on every emission, null included.
        viewModel.pageResult.observe(viewLifecycleOwner) { pageResult ->
            pageResult?.run group@{
                // Initial filter group
                categoryOrderLayout.setToggleListener(toggleListener)
                brandOrderLayout.setToggleListener(toggleListener)
                heightOrderLayout.setToggleListener(toggleListener)
                tabBar.viewTreeObserver.addOnPreDrawListener(
                    /* listener = */
                    TabBarOffsetListener(fragment = this@IxroRixListFragment),
                )

                // Each non-null result puts the default labels back on the buttons, and
                // checkFirstButton below selects the first option in each filter layout.
                categoryButton.text = categoryDefaultValue
                brandButton.text = brandDefaultValue
                heightButton.text = heightDefaultValue

                categoryButton.setOnClickListener(
                    HeightOrderClickListener(this@IxroRixListFragment),
                )
                brandButton.setOnClickListener(
                    CategoryOrderClickListener(this@IxroRixListFragment),
                )
                heightButton.setOnClickListener(
                    BrandOrderClickListener(this@IxroRixListFragment),
                )

                // Each dropdown's content must be an IxroRixFilterLayout, otherwise these casts
                // throw.
                val categoryFilterLayout = categoryOrderLayout.content as IxroRixFilterLayout
                val brandFilterLayout = brandOrderLayout.content as IxroRixFilterLayout
                val heightFilterLayout = heightOrderLayout.content as IxroRixFilterLayout
                categoryFilterLayout.run {
                    // this@group is the page result; inside this run the plain this is the filter
                    // layout.
                    setView(this@group.category)
                    setItemClickListener(categoryFilterListener)
                    checkFirstButton()
                }
                brandFilterLayout.run {
                    setView(this@group.brand)
                    setItemClickListener(brandFilterListener)
                    checkFirstButton()
                }
                heightFilterLayout.run {
                    setView(this@group.height)
                    setItemClickListener(heightFilterListener)
                    checkFirstButton()
                }
            }

            // Shown only once a page result arrives, so the tab bar stays in its layout state
            // until then.
            tabBar.visibility = View.VISIBLE
            recyclerView.setTabBar(tabBar)
            ElevationLevel.elevate(tabBar, ElevationLevel.LevelOne)

            // Custom action bar
            ExpandableHeader().run {
                ColorResources.getNaviTriangleColor()
                val headerView = inflateItem(
                    R.layout.actionbar_text_toggle,
                    R.id.actionbar_toggle_btn,
                )
                setBadgeVisibility(View.VISIBLE)
                headerView.findViewById<TextView>(R.id.actionbar_shop_text).run {
                    setTextColor(
                        ThemeColorManager.getInstance().getSubThemeColor(
                            ColorResources.getNaviFontColor(),
                            R.color.default_sub_theme_color,
                        ),
                    )
                    text = this@IxroRixListFragment.context?.getString(R.string.staff_board_list_title)
                    CoroutineUtils.setTitleContentDescription(this)
                }
                // The custom view is passed to the action bar only while the fragment is added to
                // its activity.
                if (isAdded) {
                    actionBarHelper.setCustomView(headerView, activity)
                }
            }
        }

        // An empty list only swaps visibility and leaves the adapter's items as they were, hidden
        // under the empty view.
        viewModel.ixroRixList.observe(viewLifecycleOwner) { state ->
            if (state.ixroRixList.isEmpty()) {
                refreshLayout?.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            } else {
                // A next value of -1 marks the last page, so the toast appears on every emission
                // that has it; null paging shows no toast.
                if (state.paging?.next == -1) { // If is the last page, show toast
                    AppUtils.showLongToast(activity, getText(R.string.search_no_more_data))
                }

                refreshLayout?.visibility = View.VISIBLE
                emptyView.visibility = View.GONE

                adapter.submitList(state.ixroRixList)
                // Forces a full rebind after submitList; with the item animator removed above,
                // this does not animate.
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null && sharePending) {
                // Cleared before sharing so later error messages are not sent again; the message
                // text becomes the shared content under the stored title.
                sharePending = false
                val shareDispatcher = ShareDispatcher().apply {
                    title = shareable.title
                    content = errorMessage
                }
                shareDispatcher.build().share(activity)
            }
        }

        // Needed for onCreateOptionsMenu to be called, which is where the share item and its
        // callback are set up.
        setHasOptionsMenu(true)
        return root
    }

    override fun onRefresh() {
        // Restarts at the first page and resets scroll tracking. Unlike resetAndReload, it keeps
        // the current items on screen until new ones arrive.
        viewModel.pageOffset = 0
        scrollHelper?.reset()
        // Set directly so the isLoadingMore observer shows the swipe spinner before the fetch
        // returns.
        viewModel.isLoadingMore.value = true
        viewModel.fetchIxroRixList(
            loadingState = LoadMoreState.NORMAL,
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from another screen.
        AnalyticsEvents.trackScreenView(
            getString(R.string.fa_staff_board_list),
            getString(R.string.fa_board_list_title),
            null,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by the canLoadMore observer to lock or unlock all three filter buttons together.
     */
    fun setFilterButtonsClickable(enabled: Boolean) {
        categoryButton.isClickable = enabled
        brandButton.isClickable = enabled
        heightButton.isClickable = enabled
    }

    fun resetAndReload() {
        // The offset is reset and the adapter cleared before the fetch, so results for the old
        // filter are not left on screen under the new one. Scroll tracking is not reset here.
        viewModel.pageOffset = 0
        adapter.submitList(emptyList())
        viewModel.fetchIxroRixList(loadingState = LoadMoreState.NORMAL)
    }

    companion object {
        /**
         * Passed to setMarginTopWithGravityTop on the empty view in onCreateView.
         */
        private const val EMPTY_VIEW_MARGIN_TOP = 120
    }
}
