/*
 * Runs a two-level city-then-area picker that ends in a retail store list, swapping between a
 * three-column grid of cities or areas and a linear store list on one screen. SelectAreaViewModel
 * events reach the LiveData observers set up in onViewCreated, and those observers call
 * switchMode, showSelectedCity, showSelectedArea and showRetailStoreList, which change only
 * visibility, text colour and the adapter level. The header row of title, city and area, with
 * arrows between them, works as a breadcrumb: tapping it steps back, and isSupported does the
 * same. onStop writes the visible state into the arguments Bundle and onStart reads it back.
 * onCreate builds the adapters and onCreateView binds the views, so both must run before
 * onViewCreated uses them.
 */
package com.torlanix.px.selectstore.selectarea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import app.core.ColorRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.ui.helper.SupportChecker
import app.theme.UiHelper
import app.navigation2.FragmentNavigation
import app.ui.BaseFragment
import app.retail.map.RetailStoreMapFragment
import selectarea.CityAreaAdapter
import selectarea.GoToRetailStoreMapEvent
import selectarea.GridSpacingItemDecoration
import selectarea.RetailStoreAdapter
import selectarea.SelectAreaPlaceholder
import selectarea.SelectAreaViewModel
import selectarea.ShowRetailStoreList
import selectarea.ShowTitleArea
import selectarea.ShowTitleCity

class SelectAreaFragment : BaseFragment(), SupportChecker {

    companion object {
        @JvmField
        val titleResId = ResourceIds2.select_retail_store_tab_area_search
    }

    lateinit var viewModel: SelectAreaViewModel
    lateinit var areaRecyclerView: RecyclerView
    lateinit var retailStoreListRecyclerView: RecyclerView
    lateinit var selectCityAreaTitle: TextView
    lateinit var selectedCity: TextView
    lateinit var selectedArea: TextView
    lateinit var cityArrow: IconTextView
    lateinit var areaArrow: IconTextView
    lateinit var areaAdapter: CityAreaAdapter
    lateinit var retailStoreListAdapter: RetailStoreAdapter
    /**
     * Stays false unless the arguments say otherwise; it picks the action bar title and the filter
     * flag that both fetch calls receive.
     */
    var retailStoreEnableMode: Boolean = false

    /**
     * In City mode every breadcrumb part after the title is hidden. In Area mode only the area
     * part and its arrow are hidden, so the chosen city stays visible. When there is no context,
     * both modes fall back to a fixed literal colour. Either way the grid comes back and the
     * adapter rebinds all items at the new level.
     */
    fun switchMode(mode: CityAreaAdapter.AreaLevel) {

        when (mode) {
            CityAreaAdapter.AreaLevel.City -> {
                selectCityAreaTitle.setTextColor(
                        context?.let { ContextCompat.getColor(it, ColorRes2.cms_color_black) } ?: Color.parseColor("#333333")
                )
                selectedCity.visibility = View.GONE
                cityArrow.visibility = View.GONE
                areaArrow.visibility = View.GONE
                selectedArea.visibility = View.GONE
            }
            CityAreaAdapter.AreaLevel.Area -> {
                areaArrow.visibility = View.GONE
                selectedArea.visibility = View.GONE
                selectedCity.setTextColor(
                        context?.let { ContextCompat.getColor(it, ColorRes2.cms_color_black) } ?: Color.parseColor("#333333")
                )
            }
        }

        areaRecyclerView.visibility = View.VISIBLE
        retailStoreListRecyclerView.visibility = View.GONE
        areaAdapter.level = mode
        areaAdapter.notifyDataSetChanged()
    }

    /**
     * Recolours the city text to the same literal colour showSelectedCity uses, marking it as the
     * step that the click listener in onViewCreated leads back to.
     */
    fun showSelectedArea(area: String) {
        selectedCity.setTextColor(Color.parseColor("#428bca"))
        selectedArea.visibility = View.VISIBLE
        areaArrow.visibility = View.VISIBLE
        selectedArea.text = area
    }

    fun showSelectedCity(city: String) {
        selectCityAreaTitle.setTextColor(Color.parseColor("#428bca"))
        selectedCity.visibility = View.VISIBLE
        cityArrow.visibility = View.VISIBLE
        selectedCity.text = city
    }

    /**
     * Changes visibility only; the store data is fetched by the storeListEvent observer.
     */
    fun showRetailStoreList() {
        areaRecyclerView.visibility = View.GONE
        retailStoreListRecyclerView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same ViewModel is returned for as long as the fragment
        // is kept.
        viewModel = ViewModelProvider(this).get(SelectAreaViewModel::class.java)

        // With no arguments the flag stays false.
        arguments?.let {
            retailStoreEnableMode = it.getBoolean("arg_is_retail_store_enable_mode", false)
        }

        // Built before any view exists; they are attached to the RecyclerViews in onViewCreated.
        areaAdapter = CityAreaAdapter(this, viewModel)
        retailStoreListAdapter = RetailStoreAdapter(this, viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // A null context gives a null title, which becomes an empty string; the title is set only
        // while the fragment is added.
        val title = if (retailStoreEnableMode) {
            context?.getString(ResourceIds2.actionbar_title_select_retail_store_hour_delivery)
        } else {
            context?.getString(ResourceIds2.actionbar_title_select_history_retail_store)
        } ?: ""
        if (isAdded) {
            actionBarHelper.setTitleText(title, activity)
        }

        (context as? SelectRetailStoreActivity)?.let {
            it.showSelectStorePage()
            it.updateMenuState(true)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Binds every lateinit view field; touching any of them before this runs throws
        // UninitializedPropertyAccessException.
        return inflater.inflate(LayoutRes.retail_store_select_area_list_fragment, container, false).apply {
            areaRecyclerView = findViewById(ResourceIds.retail_store_select_area_recycler_view)
            retailStoreListRecyclerView = findViewById(ResourceIds.retail_store_select_area_retail_store_list_recycler_view)
            selectCityAreaTitle = findViewById(ResourceIds.retail_store_select_area_title)
            selectedCity = findViewById(ResourceIds.retail_store_select_area_title_city)
            selectedArea = findViewById(ResourceIds.retail_store_select_area_title_area)
            cityArrow = findViewById(ResourceIds.retail_store_select_area_title_arrow_1)
            areaArrow = findViewById(ResourceIds.retail_store_select_area_title_arrow_2)

            // Without this call, onCreateOptionsMenu would never run and the title would not be
            // set.
            setHasOptionsMenu(true)
        }
    }

    override fun onStart() {
        super.onStart()

        // Example: if onStop saved visible=true with city "A" and area "B", this shows the list
        // and both breadcrumb parts and does not fetch. Otherwise it loads the city list again.
        arguments.also { arguments ->

            if (arguments != null &&
                    arguments.getBoolean("arg_is_retail_store_list_visible", false)
            ) {

                showRetailStoreList()
                val selectedCityText = arguments.getString("arg_last_selected_city") ?: ""
                showSelectedCity(selectedCityText)

                val selectedAreaText = arguments.getString("arg_last_selected_area") ?: ""
                showSelectedArea(selectedAreaText)
            } else {
                // Sends true in enable mode and null otherwise, never false.
                viewModel.fetchCityAreaList(if (retailStoreEnableMode) true else null)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Keep the current selection so that onStart can restore it
        arguments.also { arguments ->

            if (arguments != null) {

                // Stores whether the list is showing, plus both texts. The area text may be stale
                // while hidden, but onStart reads it only when the list flag is true.
                arguments.putBoolean(
                        "arg_is_retail_store_list_visible",
                        retailStoreListRecyclerView.visibility == View.VISIBLE
                )
                arguments.putString("arg_last_selected_city", selectedCity.text.toString())
                arguments.putString("arg_last_selected_area", selectedArea.text.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(areaRecyclerView) {

            // Three columns; the decoration gets the same span count so its spacing matches. The
            // 10 and 16 dp values are converted to pixels with the fragment's display metrics.
            layoutManager = GridLayoutManager(this@SelectAreaFragment.context, 3)
            adapter = areaAdapter

            addItemDecoration(
                    GridSpacingItemDecoration(
                            3,
                            UiHelper.dpToPx(10f, this@SelectAreaFragment.resources.displayMetrics),
                            UiHelper.dpToPx(16f, this@SelectAreaFragment.resources.displayMetrics)
                    )
            )
        }

        with(retailStoreListRecyclerView) {

            layoutManager = LinearLayoutManager(this@SelectAreaFragment.context)
            adapter = retailStoreListAdapter
        }

        with(viewModel) {

            // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and registered again on the next onViewCreated.
            storeListEvent.observe(this@SelectAreaFragment.viewLifecycleOwner, Observer<ShowRetailStoreList> {
                showRetailStoreList()
                viewModel.fetchRetailStoreListByArea(
                        it.areaId,
                        if (retailStoreEnableMode) true else null
                )
            })
            titleCityEvent.observe(this@SelectAreaFragment.viewLifecycleOwner, Observer<ShowTitleCity> {
                showSelectedCity(it.city)
            })
            titleAreaEvent.observe(this@SelectAreaFragment.viewLifecycleOwner, Observer<ShowTitleArea> {
                showSelectedArea(it.area)
            })
            // Resets the screen to the top City level whenever this event fires.
            cityListEvent.observe(this@SelectAreaFragment.viewLifecycleOwner, Observer<SelectAreaPlaceholder> {
                switchMode(CityAreaAdapter.AreaLevel.City)
            })
            mapEvent.observe(this@SelectAreaFragment.viewLifecycleOwner, Observer<GoToRetailStoreMapEvent> {
                val fragmentNavigation = FragmentNavigation()
                fragmentNavigation.containerId = ResourceIds.content_frame
                fragmentNavigation.mode = FragmentNavigation.BackStackMode.AddStack
                // Inside run, `this` is the boolean flag, while `it` is still the map event
                // carrying the pickup list.
                fragmentNavigation.fragment = retailStoreEnableMode.run {
                    RetailStoreMapFragment.newInstance(this, it.retailStorePickupList)
                }
                // The navigation is set to add the map fragment into content_frame on the back
                // stack, then handed to onAttach with this fragment's context.
                fragmentNavigation.onAttach(this@SelectAreaFragment.context)
            })
        }

        // Breadcrumb taps: the title goes back to the city grid, and the city text goes back to
        // the area grid.
        with(selectCityAreaTitle) { setOnClickListener { switchMode(CityAreaAdapter.AreaLevel.City) } }
        with(selectedCity) { setOnClickListener { switchMode(CityAreaAdapter.AreaLevel.Area) } }
    }

    // Steps back from the area level to the city level, then from the city level to the top
    override fun isSupported(): Boolean {

        // Returns true when it stepped back. Example: with city and area both shown, the first
        // call moves to Area level and hides the area, the second moves to City level and hides
        // the city, and the third returns false.
        return when {
            selectedArea.visibility == View.VISIBLE -> {

                switchMode(CityAreaAdapter.AreaLevel.Area)
                true
            }
            selectedCity.visibility == View.VISIBLE -> {
                switchMode(CityAreaAdapter.AreaLevel.City)
                true
            }
            else -> false
        }
    }

    /**
     * Only calls super; the lateinit view fields keep the old views until onCreateView binds new
     * ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
