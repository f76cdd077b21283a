/*
 * Shows a two-column paged list for one page type, taken from the fragment arguments, using a view
 * model shared with the parent fragment. onCreateView reads the page type and inflates the layout.
 * onViewCreated sets up the views, the span rules, the spacing decoration, the click handlers and
 * the layout mode observer. onResume attaches the paged list, loading and empty state observers
 * for that page type, and onPause removes them. Those observers write to lateinit views, so they
 * depend on being attached only after onViewCreated has run.
 */
package com.torlanix.px.telremex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.R
import app.analytics2.AnalyticsEvents
import app.settings.AppConfig
import app.prefs.misc.RetailStorePrefs
import app.theme.UiHelper
import app.core.databinding.SalepageListPxBinding
import app.deeplink.DeepLinkResolver
import app.ui.dialog.CoroutineUtils
import app.salepage.list2.ServiceType
import app.retailstore.select.StoreTypeHolder
import app.telremex.ui.SalePageViewModel
import app.telremex.ui.SalePageSpacingDecoration
import app.salepage.list3.TelreMexAdapter
import app.salepage.list.data.ListItem
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.views.TorlanixEmptyView

class PxTelreMexFragment : Fragment() {

    /**
     * The owner is the parent fragment, so sibling fragments under the same parent share one
     * instance and keep their data apart by keying on pageType.
     */
    private val viewModel: SalePageViewModel by viewModels({ requireParentFragment() })

    /**
     * Key into the view model's per-type maps, assigned in onCreateView before any callback that
     * reads it.
     */
    private lateinit var pageType: ServicePageWrapper

    private val adapter: TelreMexAdapter = TelreMexAdapter()

    private lateinit var binding: SalepageListPxBinding
    private lateinit var progressBar: ProgressBar
    private lateinit var swipeRefreshView: SwipeRefreshLayout
    private lateinit var emptyView: TorlanixEmptyView
    private lateinit var itemDecoration: SalePageSpacingDecoration
    /**
     * Adapter index saved before a layout mode switch and restored after it, and reset to 0
     * whenever a new list arrives.
     */
    private var firstVisiblePosition: Int = 0

    private val pagedListObserver =
        Observer<PagedList<ListItem<*>>> {
            // A new list resets the decoration's first-item state so offsets start again from the
            // top, then the adapter receives the list.
            firstVisiblePosition = 0
            itemDecoration.isFirstOffset = true
            itemDecoration.firstItemPosition = 0
            adapter.submitList(it)
        }

    private val emptyViewObserver =
        Observer<Boolean> { isShowEmptyView ->
            if (isShowEmptyView) {
                swipeRefreshView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                emptyView.setEmptyImage(R.drawable.bg_null_category)
                // The retail store title is used only when all three hold: analytics is enabled,
                // the current type is RetailStore, and the location store is disabled. In every
                // other case the generic title is shown.
                val emptyViewTitleResId = if (AppConfig.isAnalyticsEnabled &&
                    ServiceType.RetailStore == StoreTypeHolder.currentType &&
                    !RetailStorePrefs.getInstance(binding.root.context).isLocationStoreEnable
                ) {
                    R.string.empty_salepage_retail_store_not_support_title
                } else {
                    R.string.empty_salepage_title
                }
                emptyView.setTitle(emptyViewTitleResId)
                emptyView.visibility = View.VISIBLE
            } else {
                swipeRefreshView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                emptyView.visibility = View.GONE
            }
        }

    private val loadingObserver =
        Observer<Boolean> { isLoading ->
            if (isLoading) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                // Ending the load also stops the swipe refresh spinner, which is how a
                // pull-to-refresh is finished.
                swipeRefreshView.isRefreshing = false
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If the argument is missing, a wrapper with ServiceType.Unknown is used, and the
        // null-safe map lookups below may then find nothing and skip.
        pageType = arguments?.getParcelable("com.torlanix.px.telremex.PxTelreMexFragment.page.type")
            ?: ServicePageWrapper("", ServiceType.Unknown)
        binding = SalepageListPxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.apply {
            // Removing here pairs with adding in onResume, so observers do not pile up on the same
            // view lifecycle across repeated pause and resume.
            pagedListsByType[pageType]?.removeObserver(pagedListObserver)
            getLoadingState(pageType)?.removeObserver(loadingObserver)
            getEmptyState(pageType)?.removeObserver(emptyViewObserver)
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.apply {
            this.pagedListsByType[pageType]?.observe(
                viewLifecycleOwner,
                pagedListObserver,
            )
            this.getLoadingState(pageType)?.observe(viewLifecycleOwner, loadingObserver)
            this.getEmptyState(pageType)?.observe(viewLifecycleOwner, emptyViewObserver)
        }
        // Rebinds the visible items on every resume.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.telremex_progress_bar)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview_sale_page_list)
        swipeRefreshView = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_sale_page_list)

        swipeRefreshView.setOnRefreshListener {
            // Pull-to-refresh invalidates this page type's current data source so paging can load
            // fresh data, which arrives through pagedListObserver.
            viewModel.pageViewStates[pageType]?.dataSource?.invalidate()
        }

        recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(view.context, 2)
        // The grid has 2 spans. Promotion, header and any other type take the full width, while
        // products take 1 span in Grid mode and 2 in Linear. For example, in Grid mode a header
        // followed by four products lays out as one header row and then two rows of two.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    TelreMexAdapter.ItemViewType.PROMOTION.id -> 2
                    TelreMexAdapter.ItemViewType.HEADER.id -> 2
                    TelreMexAdapter.ItemViewType.PRODUCT.id -> {
                        when (adapter.layoutType) {
                            SalePageViewModel.LayoutMode.Linear -> 2
                            SalePageViewModel.LayoutMode.Grid -> 1
                        }
                    }
                    else -> 2
                }
            }
        }
        recyclerView.layoutManager = layoutManager

        // Spacings are given in dp and converted to pixels for the current display density.
        val ITEM_SPACING = UiHelper.dpToPx(6f, resources.displayMetrics)
        val BOTTOM_ITEM_SPACING = UiHelper.dpToPx(10f, resources.displayMetrics)
        val HEADER_SPACING = UiHelper.dpToPx(14f, resources.displayMetrics)

        itemDecoration = SalePageSpacingDecoration(
            spanCount = 2,
            spacing = ITEM_SPACING,
            bottomSpacing = BOTTOM_ITEM_SPACING,
            edgeSpacing = HEADER_SPACING
        )

        recyclerView.addItemDecoration(itemDecoration)
        // With no item animator, the notifyDataSetChanged rebinds run without change animations.
        recyclerView.itemAnimator = null

        // Logs a select-content analytics event, then opens the sale page for the clicked id. The
        // third callback argument is ignored.
        adapter.onProductClick = { id, title, _ ->
            AnalyticsEvents.selectContent(
                getString(R.string.fa_product),
                id.toString(),
                title,
                getString(R.string.fa_sale_page_category),
                null,
                null
            )
            CoroutineUtils.startSalePage(
                activity,
                id
            )
        }

        adapter.onLayoutClick = {
            AnalyticsEvents.trackResultWay(
                getString(R.string.fa_sale_page_category),
                getString(R.string.fa_category_banner),
                null,
                null
            )

            (UiHelper.getAppProvider(activity) as DeepLinkResolver?)?.run {
                // If the app provider is not a DeepLinkResolver, the safe cast yields null, so
                // neither target resolution nor onAttach runs. The target uses the view model's
                // selected subcategory.
                this.resolveLayoutTarget(it, viewModel.getSelectedSubCategoryId())
            }?.onAttach(activity)
        }

        emptyView = view.findViewById(R.id.telremex_empty_img)
        emptyView.setMarginTopWithGravityTop(70)
        emptyView.clear()

        // Re-attach the adapter so items are laid out for the new mode, then restore the scroll position
        viewModel.layoutModeData.observe(
            viewLifecycleOwner,
            { mode ->
                firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                recyclerView.adapter = adapter
                // The decoration and the adapter both get the new mode before the rebind, so
                // spacing and the span lookup (which reads adapter.layoutType) agree.
                itemDecoration.layoutType = mode
                adapter.layoutType = mode
                adapter.notifyDataSetChanged()
                // Scrolls back to the item that was first fully visible before the mode change.
                recyclerView.scrollToPosition(firstVisiblePosition)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
