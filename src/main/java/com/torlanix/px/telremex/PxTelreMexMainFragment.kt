package com.torlanix.px.telremex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsEvents
import app.core.MenuIds
import app.core.R
import app.core.ResourceIds2
import app.navigation4.ShareContent.ShareDispatcher
import app.retailstore.select.StoreTypeHolder
import app.salepage.SalePageOrderType
import app.salepage.list2.ServiceType
import app.telremex.ui.CategoryNoMatchObserver
import app.telremex.ui.CategorySelectedAction
import app.telremex.ui.CategoryTabSelectedListener
import app.telremex.ui.OrderChangeHandler
import app.telremex.ui.SalePageViewModel
import app.telremex.ui.ScrollCallback
import app.telremex.ui.ServiceListObserver
import app.telremex.ui.ServicePagerAdapter
import app.telremex.ui.SortOrderObserver
import app.telremex.ui.SubCategorySelectedAction
import app.telremex.ui.SubCategoryVisibilityAction
import app.telremex.ui.fetchShareLink
import app.telremex.ui.setupSalePageData
import app.ui.BaseFragment
import category.subcategory.view.CategoryListObserver
import category.subcategory.view.SubCategoryObserver
import category.subcategory.view.SubCategoryToggler
import category.wrapper.list.CategoryAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.px.service.ServiceDropDownView
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.px.telremex.toolbar.PxShareActionProvider
import com.torlanix.px.telremex.toolbar.PxSortActionProvider
import com.torlanix.searchview.ui.DropdownLayout
import com.torlanix.searchview.ui.SearchOrderLayout
import kotlinx.coroutines.launch
import app.menu.callback.ActionCallback
import app.telremex.ui.TabTextConfigurator

/**
 * The PX sale-page list: a category bar with its sub-categories over one page per service
 * (retail store, home delivery ...), each a [PxTelreMexFragment] that shares this fragment's
 * view model.
 */
class PxTelreMexMainFragment : BaseFragment() {

    /** The views of salepage_list_px_main that the page observers reach. */
    class Binding(val root: View) {
        /**
         * Each lookup runs once, when Binding is built from the root inflated in onCreateView.
         */
        val subCategoryView: ServiceDropDownView = root.findViewById(R.id.service_drop_down_view)
        val categoryList: RecyclerView = root.findViewById(R.id.recyclerview_category)
        val pager: ViewPager2 = root.findViewById(R.id.px_shop_main_view_pager)
        val tabLayout: TabLayout = root.findViewById(R.id.px_shop_main_tab)
        val subCategoryContainer: LinearLayout = root.findViewById(R.id.container_sub_category)
        val subCategoryPlaceholder: View = root.findViewById(R.id.placeholder_sub_category)
        val scrimView: ScrimView = root.findViewById(R.id.scrim_view)
        val orderDropdown: DropdownLayout = root.findViewById(R.id.dropdown_order)
    }

    /**
     * viewModels is lazy, so the factory first runs when onViewCreated reads it. The model is
     * scoped to the fragment and outlives re-creation of its view.
     */
    val viewModel: SalePageViewModel by viewModels { TelreMexProviderFactory() as ViewModelProvider.Factory }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, and the
     * sort menu action also reads it.
     */
    lateinit var binding: Binding

    /** The category (or sub-category) the pages are filtered by. */
    var selectedCategory: Int = 0

    var serviceType: ServiceType = ServiceType.Unknown

    /** The first store-type emission only selects the page; later ones also rebuild the chips. */
    var isFirstLoad = true

    /**
     * Built by setupSubCategoryView, which onViewCreated calls before attaching the tab listener,
     * because that listener takes the toggler as it is then.
     */
    private lateinit var subCategoryToggler: SubCategoryToggler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made without newInstance has no arguments; the empty Bundle then gives
        // category 0 and no service type.
        val args = arguments ?: Bundle()
        selectedCategory = args.getInt(ARG_SELECTED_CATEGORY, 0)
        // as? turns a missing or non-ServiceType value into null, and the elvis then uses the
        // holder's current type. newInstance never puts this key, so fragments made with it always
        // take the fallback.
        serviceType = args.getSerializable(ARG_SERVICE_TYPE) as? ServiceType ?: StoreTypeHolder.currentType
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(inflater.inflate(R.layout.salepage_list_px_main, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoryAdapter = CategoryAdapter().apply { onItemClick = CategorySelectedAction(this@PxTelreMexMainFragment) }
        binding.categoryList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.categoryList.adapter = categoryAdapter
        // This name is fully qualified because the sub-category CategoryListObserver imported
        // above has the same simple name.
        viewModel.categoryList.observe(
            viewLifecycleOwner,
            category.wrapper.list.CategoryListObserver(categoryAdapter, ScrollCallback(this, binding.categoryList)),
        )
        // This must run before the pager section, because the tab listener attached there reads
        // the lateinit subCategoryToggler.
        setupSubCategoryView()

        val pagerAdapter = ServicePagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        binding.pager.isUserInputEnabled = false
        // TabLayoutMediator keeps the tabs and pages in step and takes each tab's text from
        // TabTextConfigurator. attach needs the pager to already have its adapter, which is why
        // the adapter is set first.
        TabLayoutMediator(binding.tabLayout, binding.pager, TabTextConfigurator(pagerAdapter)).attach()
        binding.tabLayout.addOnTabSelectedListener(CategoryTabSelectedListener(subCategoryToggler))
        viewModel.pageWrapperList.observe(
            viewLifecycleOwner,
            ServiceListObserver<Any?>(this, binding.pager, binding.tabLayout, pagerAdapter, view),
        )

        // The plain as cast throws ClassCastException if the dropdown holds any other view.
        val orderLayout = binding.orderDropdown.content as SearchOrderLayout
        orderLayout.setOrderListItemClickListener(OrderChangeHandler(this))
        viewModel.pageStateLiveData.observe(viewLifecycleOwner, SortOrderObserver<Any?>(this, orderLayout))
        viewModel.errorEvent.observe(viewLifecycleOwner, CategoryNoMatchObserver<Any?>(this))
        viewModel.snackbarEvent.observe(viewLifecycleOwner) { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
        viewModel.titleEventData.observe(viewLifecycleOwner) { link ->
            ShareDispatcher().also {
                it.title = viewModel.getSelectedSubCategoryName()
                it.content = link
            }.build().share(requireContext())
        }

        // Loading starts only after every observer is registered. The sale-page setup runs in the
        // view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewModel.fetchCategoryList(selectedCategory, serviceType)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setupSalePageData(
                true,
                selectedCategory,
                viewLifecycleOwner.lifecycleScope,
                arguments?.getSerializable(ARG_ORDER_BY) as? SalePageOrderType,
            )
        }
    }

    /**
     * Each provider is found by item id and cast with as?, so an item whose provider is missing or
     * of another type is left without an action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.px_sale_page_list_menu, menu)
        (MenuItemCompat.getActionProvider(menu.findItem(R.id.px_toolbar_sort_down)) as? PxSortActionProvider)?.sortAction = {
            binding.orderDropdown.toggle(null)
        }
        (MenuItemCompat.getActionProvider(menu.findItem(R.id.px_toolbar_share)) as? PxShareActionProvider)?.shareListener =
            object : ActionCallback {
                override fun execute() {
                    // This runs in the view model's scope rather than the view's, so leaving the
                    // view does not cancel the request.
                    viewModel.viewModelScope.launch { viewModel.fetchShareLink(true) }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /** Binds the chips of the selected category's sub-categories to a fresh toggler. */
    fun setupSubCategoryView() {
        binding.subCategoryContainer.removeAllViews()
        subCategoryToggler = SubCategoryToggler(binding.subCategoryContainer, binding.scrimView)
        subCategoryToggler.chipUpdateCallback.onChipClick =
            SubCategorySelectedAction(this, binding.subCategoryContainer, binding.scrimView)
        subCategoryToggler.onVisibilityChanged =
            SubCategoryVisibilityAction(this, binding.subCategoryPlaceholder, binding.pager)
        // Two observers watch the same sub-category list: one updates the chips through the
        // toggler's callback, and the other hands the list to the toggler itself.
        viewModel.subCategoryListLive.observe(viewLifecycleOwner, SubCategoryObserver(subCategoryToggler.chipUpdateCallback))
        viewModel.subCategoryListLive.observe(viewLifecycleOwner, CategoryListObserver(subCategoryToggler))
    }

    fun trackScreen() {
        AnalyticsEvents.trackScreenView(
            getString(ResourceIds2.fa_sale_page_category),
            viewModel.getSelectedSubCategoryName(),
            selectedCategory.toString(),
            false,
        )
    }

    /**
     * The category screen name is sent twice, with the page's type value and its name between
     * them.
     */
    fun trackSalePage(page: ServicePageWrapper) {
        AnalyticsEvents.selectContent(
            getString(ResourceIds2.fa_sale_page_category),
            page.type.value,
            page.name,
            getString(ResourceIds2.fa_sale_page_category),
            null,
            null,
        )
    }

    companion object {
        private const val ARG_SELECTED_CATEGORY = "com.torlanix.px.telremex.SelectedCategory"
        private const val ARG_ORDER_BY = "com.torlanix.px.telremex.OrderBy"
        private const val ARG_SERVICE_TYPE = "com.torlanix.px.service.type"

        /**
         * JvmStatic lets Java call this on the class. orderBy may be null, and onViewCreated then
         * reads the sort order back as null.
         */
        @JvmStatic
        fun newInstance(categoryId: Int, orderBy: SalePageOrderType?): PxTelreMexMainFragment =
            PxTelreMexMainFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SELECTED_CATEGORY, categoryId)
                    putSerializable(ARG_ORDER_BY, orderBy)
                }
            }
    }
}
