/*
 * Shows a paged product list for a set of tag keys taken from the fragment arguments, with a
 * switchable layout, a sort dropdown, pull-to-refresh and a share action. onCreateView inflates
 * the layout and reads the keys, then connects the view model's LiveData to observers and the
 * views' listeners to view-model setters, so data flows from TagCategoryViewModel through the
 * observers into the adapter and views. Choosing a layout makes a round trip: a radio selection
 * calls setInput, and the inputState observer then checks the matching radio child and calls
 * applyLayoutMode. The refreshing flag is shared by onRefresh, the tag-list observer and
 * ProgressObserver. Sharing starts in the menu callback, which sets shareable and requests a
 * dynamic link, and the orderType observer later hands the emitted string to a ShareDispatcher.
 */
package app.tagcategory

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.category.newcategory.RadioBanner
import com.torlanix.category.ui.AwooTagView
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.searchview.ui.DropdownLayout
import com.torlanix.searchview.ui.SearchOrderLayout
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView

import app.core.R

import app.analytics2.AnalyticsEvents
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import app.expand.ExpandableHeader
import app.menu.callback.ActionCallback
import app.navigation4.Shareable
import app.navigation4.ShareContent.ShareDispatcher
import app.salepage.ListLayoutType
import app.salepage.decoration.SalePageItemDecoration
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.ui.RefreshableFragment
import app.ui.dialog.CoroutineUtils
import e.a.q3.pagetype.ListMode
import e.a.dynamiclink.AnalyticsInfo
import e.a.dynamiclink.DynamicLinkParameters
import app.toolbox.ToolboxCallback
import com.torlanix.graphql.api.Android_nununiDataQuery

class TagCategoryFragment : RefreshableFragment(), ToolboxCallback {
    
    /**
     * The factory runs on the first access, so tagCategoryKeys must already be set by then;
     * onCreateView assigns it before any use of viewModel, and the share callback reads viewModel
     * only after a menu click.
     */
    internal val viewModel: TagCategoryViewModel by viewModels {
        TagCategoryViewModelFactory(tagCategoryKeys.toList())
    }

    /**
     * Each of these getters calls findViewById on root on every access, so they work only after
     * onCreateView has assigned root, and the !! throws if the layout lacks that id.
     */
    internal val recyclerView: TripleLayoutRecyclerView get() = root.findViewById<TripleLayoutRecyclerView>(R.id.recyclerview)!!
    private val itemDecoration: SalePageItemDecoration by lazy { SalePageItemDecoration() }
    internal val emptyView: TorlanixEmptyView get() = root.findViewById<TorlanixEmptyView>(R.id.empty_view)!!
    private val floatingToolbox: FloatingToolbox get() = root.findViewById<FloatingToolbox>(R.id.floating_toolbox)!!

    private val progressBar: ProgressBar get() = root.findViewById<ProgressBar>(R.id.progressbar)!!
    internal val orderByButton: Button get() = root.findViewById<Button>(R.id.salepage_list_orderby_button)!!
    internal val dropdownLayout: DropdownLayout get() = root.findViewById<DropdownLayout>(R.id.dropdown_order)!!
    /**
     * The cast throws ClassCastException if the dropdown's content is any other kind of view.
     */
    internal val searchOrderLayout: SearchOrderLayout get() = dropdownLayout.content as SearchOrderLayout
    private val radioBanner: RadioBanner get() = root.findViewById<RadioBanner>(R.id.salepage_list_radiogroup)!!

    private val _swipeToRefresh: SwipeRefreshLayout get() = root.findViewById<SwipeRefreshLayout>(R.id.ptr_layout)!!
    private val tagCategoryView: AwooTagView get() = root.findViewById<AwooTagView>(R.id.tag_category_awoo_tag_view)!!
    private val brandingHelper by lazy { ExpandableHeader() }

    private lateinit var root: View
    private lateinit var tagCategoryKeys: Array<String>
    internal lateinit var adapter: TagCategoryAdapter
    /**
     * Set to true by onRefresh; while it is true, tag-list updates are ignored and the loading
     * observer does not show the progress bar.
     */
    internal var refreshing = false
    /**
     * Assigned only inside the share callback, and the orderType observer reads its title when it
     * shares.
     */
    private lateinit var shareable: Shareable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and the share item is never added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val menuItem = MenuItemFactory.createMenuItem(activity as Activity, menu, MenuType.Share)
        // The cast expects a Share menu item to carry a ShareActionProvider.
        val shareActionProvider = menuItem.actionProvider as ShareActionProvider

        shareActionProvider.shareListener = object : ActionCallback {
            override fun execute() {
                // For example, keys ["red", "shoe"] give the query "redshoe" and the tags
                // "red,shoe".
                val query = tagCategoryKeys.joinToString("")
                val tags = tagCategoryKeys.joinToString(",")
                shareable = Shareable.ShareTagCategory(query, tags)
                val dynamicLinkParameters = DynamicLinkParameters(
                    targetUrl = shareable.url,
                    analyticsInfo = AnalyticsInfo(
                        getString(R.string.fa_utm_app_sharing),
                        getString(R.string.fa_utm_cpc),
                        getString(R.string.fa_tag_category)
                    )
                )
                // The result comes back through the view model, and progress is shown by
                // ProgressObserver mode 1 observing createLinkStatusView.
                viewModel.createDynamicLink(dynamicLinkParameters)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.tag_category_fragment, container, false)
        // If the argument is missing, an empty array is used instead, so the fragment still
        // builds.
        tagCategoryKeys = arguments?.getStringArray("com.torlanix.extra.tagCategoryKey") ?: arrayOf()

        // This has to come after the root assignment, because emptyView looks itself up in root.
        emptyView.clear()

        viewModel.isApiError.observe(viewLifecycleOwner, EmptyStateObserver(this))

        adapter = TagCategoryAdapter().apply {
            clickListener = SalePageClickTracker(this@TagCategoryFragment)
        }

        // PagedListObserver pushes pages into the adapter, so the adapter has to be created first.
        viewModel.pagedList.observe(this@TagCategoryFragment.viewLifecycleOwner, PagedListObserver(this@TagCategoryFragment))

        // The grid starts with two spans, and applyLayoutMode later resets the span through
        // setViewSpan.
        recyclerView.layoutManager = GridLayoutManager(this@TagCategoryFragment.activity, 2)
        recyclerView.adapter = adapter

        // Only the filter button is hidden, while the order-by button stays and opens the
        // dropdown.
        root.findViewById<Button>(R.id.salepage_list_filter_button).visibility = View.GONE

        orderByButton.setOnClickListener(DropdownClickListener(this@TagCategoryFragment))

        searchOrderLayout.setup(this@TagCategoryFragment.context, 2, false)
        searchOrderLayout.setOrderListItemClickListener(OrderTypeChangeListener(this))

        viewModel.orderBy.observe(this@TagCategoryFragment.viewLifecycleOwner, OrderTypeObserver(this))

        // Hands the swipe layout to RefreshableFragment, and the next lines route its refresh
        // gesture to this fragment's onRefresh.
        refreshLayout = _swipeToRefresh
        // context!! throws if the fragment is not attached.
        with(context!!) {
            _swipeToRefresh.setColorSchemeColors(ThemeColorManager.instance.getBlack20Color(resources.getColor(R.color.bg_common_pullrefresh)))
        }
        _swipeToRefresh.setOnRefreshListener(this)
        // Toggle Button
        val toggleView =
            brandingHelper.inflateItem(R.layout.actionbar_text_toggle, R.id.actionbar_toggle_btn)
        // The checkbox and badge are hidden, so the toggle shows only its text.
        brandingHelper.checkBox.visibility = View.GONE
        brandingHelper.setBadgeVisibility(View.GONE)

        val textView = toggleView.findViewById<TextView>(R.id.actionbar_shop_text)
        with(textView) {
            setTextColor(ThemeColorManager.instance.getSubThemeColor(ColorResources.getNaviFontColor(), R.color.default_sub_theme_color))
            setText(R.string.salepage_category)
            CoroutineUtils.setTitleContentDescription(this)
        }

        // setCustomView is skipped when the fragment is not attached to an activity.
        if (isAdded) {
            actionBarHelper.setCustomView(toggleView, activity)
        }
        // End of Toggle Button

        viewModel.isLoading.observe(viewLifecycleOwner, ProgressObserver(0, this))

        viewModel.inputState.observe(viewLifecycleOwner, object : Observer<ListMode> {
            override fun onChanged(mode: ListMode) {
                // The ordinal picks the radio child by position, so the order of ListMode must
                // match the order of RadioBanner's children, and checking it keeps the radio in
                // step with the state.
                val index = radioBanner.getChildAt(mode.ordinal)
                radioBanner.check(index.id)

                // For example, ordinal 1 selects GRID, which gives two items per row.
                when(mode.ordinal){
                    0 -> {
                        applyLayoutMode(ListLayoutType.LARGE)
                    }

                    1 -> {
                        applyLayoutMode(ListLayoutType.GRID)
                    }

                    2 -> {
                        applyLayoutMode(ListLayoutType.LIST)
                    }
                }

            }
        })

        radioBanner.setRadioBannerOnClickListener(object : RadioBanner.OnModeSelectedListener {
            override fun onModeSelected(it: ListLayoutType) {
                // For example, GRID (ordinal 1) calls setInput(ListMode.s), which returns through
                // the inputState observer above to check the radio and apply the layout.
                when(it.ordinal){
                    0 -> {
                        viewModel.setInput(ListMode.b)
                    }

                    1 -> {
                        viewModel.setInput(ListMode.s)
                    }

                    2 -> {
                        viewModel.setInput(ListMode.l)
                    }
                }
            }
        })

        viewModel.tagList.observe(viewLifecycleOwner, object : Observer<List<Android_nununiDataQuery.Tag>>{
            override fun onChanged(categoryResList: List<Android_nununiDataQuery.Tag>) {
                // Updates are dropped while refreshing is true, so the tag view keeps its current
                // list.
                if (!refreshing) {
                    tagCategoryView.setTagList(categoryResList, true)
                }
            }
        })

        viewModel.orderType.observe(viewLifecycleOwner, object : Observer<String?>{
            override fun onChanged(linkUrl: String?) {
                // Null values are ignored, and a non-null string becomes the share content under
                // shareable's title.
                linkUrl?.let { url ->
                    val shareDispatcher = ShareDispatcher()
                    shareDispatcher.title = shareable.title
                    shareDispatcher.content = url
                    shareDispatcher.build().share(activity)
                }
            }
        })

        viewModel.createLinkStatusView.observe(viewLifecycleOwner, ProgressObserver(1, this))

        tagCategoryView.trackingCategory = context?.getString(R.string.fa_tag_category)
        tagCategoryView.trackingLabel = null
        // Passes the keys so the tag view can show which tags are currently applied.
        tagCategoryView.setCurrentLook(tagCategoryKeys)

        return root
    }

    override fun onRefresh() {
        // The flag is set before reload so that the observers already see it while the reload
        // reports loading.
        this.refreshing = true
        viewModel.reload()
    }

    private fun applyLayoutMode(layoutType: ListLayoutType){

        // The single shared decoration is removed before it is added again, so it is attached only
        // once and its spacing is not applied twice.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.invalidateItemDecorations()

        when(layoutType){

            ListLayoutType.LARGE -> {
                itemDecoration.layoutType = layoutType
                itemDecoration.setSpacing(R.dimen.xsmall_space)
                recyclerView.addItemDecoration(itemDecoration)
                // LARGE and LIST show one item per row, and GRID shows two.
                recyclerView.setViewSpan(1)
                adapter.setViewType(TagCategoryAdapter.ViewType.LARGE)
            }

            ListLayoutType.GRID -> {
                itemDecoration.layoutType = layoutType
                itemDecoration.setSpacing(R.dimen.xsmall_space)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.setViewSpan(2)
                adapter.setViewType(TagCategoryAdapter.ViewType.GRID)
            }

            ListLayoutType.LIST -> {
                itemDecoration.layoutType = layoutType
                itemDecoration.setSpacing(R.dimen.xsmall_space)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.setViewSpan(1)
                adapter.setViewType(TagCategoryAdapter.ViewType.LIST)
            }
        }

        // Closes the order dropdown whenever the layout changes.
        dropdownLayout.collapse(null)

        // Rebinds every item so that the new view type takes effect.
        adapter.notifyDataSetChanged()
    }

    override fun onUpdate() {
        // The ToolboxCallback hook keeps the floating toolbox hidden on this screen.
        floatingToolbox.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view with the joined keys as its label, for example "redshoe".
        AnalyticsEvents.trackScreenView(context?.getString(R.string.fa_tag_category),
            tagCategoryKeys.joinToString(""), null, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Mode 0 follows page loading and also ends pull-to-refresh; mode 1 only toggles the progress bar.
    class ProgressObserver(private val mode: Int,private val fragment: TagCategoryFragment): Observer<Boolean> {
        override fun onChanged(loading: Boolean) {
            when(mode){
                0 -> {
                    // While loading, the bar appears only if the pull-to-refresh spinner is not
                    // already showing, and when loading ends both indicators are hidden.
                    if (loading) {
                        if (!fragment.refreshing) {
                            fragment.progressBar.visibility = View.VISIBLE
                        }
                    } else {
                        fragment.progressBar.visibility = View.GONE
                        fragment._swipeToRefresh.isRefreshing = false
                    }
                }
                1->{
                    // In mode 1 the bar simply follows the flag, and the swipe spinner is left
                    // untouched.
                    fragment.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
