/*
 * Builds the filter panel from its inflated layout: a ViewPager with a condition page and a
 * category page, tabs bound to the pager, and OK and cancel buttons. The setters pass price range,
 * categories, pay-and-shipping and query-options LiveData on to the two pages. Both pages share
 * one query-options instance. The enclosing dropdown hands itself in through
 * setISearchDropdownView when it takes this view as its content.
 */
package com.torlanix.searchview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.torlanix.R
import app.core.ResourceIds
import com.torlanix.data.model.search.SearchPriceRange
import app.livedata2.NonNullMutableLiveData
import app.search.Category2
import app.search.PayAndShippingType
import app.search.QueryOptions
import app.search.SearchViewModel
import app.search.filter.CategoryFilterView
import app.search.filter.SearchFilterConfirmListener
import app.search.filter.SearchFilterResetListener
import app.search.ui.SearchActions
import app.search.ui.SearchDropdownBinder
import app.search.ui.SearchDropdownView
import app.search.ui.SearchFilterCallback
import app.search.ui.SearchFilterPagerAdapter
import com.google.android.material.tabs.TabLayout
import e.a.search.ui.FilterView

/**
 * The filter panel of the search results dropdown: a pager with the condition page (price, pay
 * and shipping types) and the category page, and an OK and a cancel button.
 */
class SearchFilterLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SearchDropdownBinder, SearchActions {

    /**
     * Set by DropdownLayout when it takes this view as its first child.
     */
    @JvmField
    var searchDropdownView: SearchDropdownView? = null

    /**
     * Created in a property initializer declared before the init block, so it already exists when
     * the pager is filled.
     */
    @JvmField
    val filterView = FilterView(context)

    /**
     * Also built before init runs, so the adapter can add it as the second page.
     */
    @JvmField
    val categoryFilterView = CategoryFilterView(context)

    @JvmField
    var searchFilterCallback: SearchFilterCallback? = null

    /**
     * Kept here as well as passed to both pages, so code outside the pages sees the same instance.
     */
    @JvmField
    var queryOptionsLiveData: NonNullMutableLiveData<QueryOptions>? = null

    /**
     * Stored only; nothing in this file reads it.
     */
    private var searchViewModel: SearchViewModel? = null

    init {
        orientation = VERTICAL
        val root = LayoutInflater.from(context).inflate(R.layout.search_filter_layout, this, true)
        val pager = root.findViewById<ViewPager>(ResourceIds.search_filter_viewpager)
        // Page order decides tab order: the condition page comes first and the category page
        // second.
        pager.adapter = SearchFilterPagerAdapter().apply {
            pages.add(filterView)
            pages.add(categoryFilterView)
        }
        // The tabs take their count and titles from the pager's adapter, so it must be set before
        // this call.
        root.findViewById<TabLayout>(ResourceIds.search_filter_tabs).setupWithViewPager(pager)
        // Both button listeners receive this layout, which gives them its callback, LiveData and
        // dropdown fields.
        root.findViewById<View>(ResourceIds.search_filter_ok).setOnClickListener(SearchFilterConfirmListener(this))
        root.findViewById<View>(ResourceIds.search_filter_cancel).setOnClickListener(SearchFilterResetListener(this))
    }

    fun setPriceRangeLiveData(priceRange: LiveData<SearchPriceRange>) {
        filterView.setPriceRangeLiveData(priceRange)
    }

    fun setCategoriesLiveData(categories: LiveData<List<Category2>>) {
        categoryFilterView.setCategories(categories)
    }

    fun setQueryOptionsLiveData(queryOptions: NonNullMutableLiveData<QueryOptions>) {
        queryOptionsLiveData = queryOptions
        filterView.setQueryOptionsLiveData(queryOptions)
        // Both pages observe and write the same LiveData, so a change made on one is seen by the
        // other.
        categoryFilterView.setQueryOptionsLiveData(queryOptions)
    }

    fun setPayAndShippingLiveData(payAndShipping: LiveData<PayAndShippingType>) {
        filterView.setPayAndShippingLiveData(payAndShipping)
    }

    fun setSearchResultViewModel(viewModel: SearchViewModel) {
        searchViewModel = viewModel
    }

    fun setSearchFilterSubmitListener(callback: SearchFilterCallback) {
        searchFilterCallback = callback
    }

    /**
     * Called from DropdownLayout's setContent with the panel itself.
     */
    override fun setISearchDropdownView(view: SearchDropdownView?) {
        searchDropdownView = view
    }

    /**
     * Invoked by DropdownLayout at the start of expand, before the slide-in.
     */
    override fun onOpen() {
    }

    /**
     * Invoked by DropdownLayout at the start of collapse, before the slide-out.
     */
    override fun onClose() {
    }
}
