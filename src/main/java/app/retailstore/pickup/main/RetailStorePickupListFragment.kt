/*
 * Displays a searchable list of pickup stores and opens a map of them when a row is tapped.
 * onCreate builds the adapter against the activity-scoped view model, and onCreateView looks up
 * the views. onViewCreated then connects search, list and empty-view visibility, and map
 * navigation. onStart fetches stores only when the view model holds none, so coming back to the
 * fragment keeps the loaded list. While the search box has focus a blur overlay is shown, and
 * isSupported reports that focus while clearing it.
 */
package app.retailstore.pickup.main

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.UiHelper
import app.shop.R
import app.ui.BaseFragment
import app.ui.helper.DelayedTextWatcher
import app.ui.helper.SupportChecker
import app.navigation2.FragmentNavigation
import app.retailstore.select.ui.StoreSelectViewModel
import app.retail.map.RetailStoreMapFragment
import com.torlanix.base.views.appcompat.ClearableEditText
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import kotlin.jvm.internal.Ref

class RetailStorePickupListFragment : BaseFragment(), SupportChecker {

    private lateinit var rootView: View

    /**
     * Scoped to the activity, so store data and search results outlive this fragment's view and
     * are shared with the adapter.
     */
    private val viewModel by activityViewModels<RetailStorePickupListViewModel>()
    private val activityViewModel by activityViewModels<StoreSelectViewModel>()

    private lateinit var retailStoreSearch: ClearableEditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyViewGroup: Group
    private lateinit var blurView: View
    private lateinit var adapter: RetailStorePickupListAdapter

    /**
     * Mirrors the search box's focus; read and reset through isSupported.
     */
    private var searchFocused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance with the fragment as lifecycle owner, so its observer
        // survives view recreation.
        adapter = RetailStorePickupListAdapter(this, viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setTitle(getString(R.string.actionbar_title_select_retail_store_hour_delivery))
        (context as? SelectRetailStoreActivity)?.run {
            this.updateMenuState(true)
            this.showSelectStorePage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.retail_store_pickup_list_fragment, container, false)
        (rootView as? ViewGroup)?.let {
            // Stops this root's layout animations from also animating its parent views.
            it.layoutTransition.setAnimateParentHierarchy(false)
        }

        retailStoreSearch = rootView.findViewById(R.id.retail_store_pickup_list_search)
        emptyViewGroup = rootView.findViewById(R.id.retail_store_pickup_list_empty_view)
        recyclerView = rootView.findViewById(R.id.retail_store_pickup_list_recycler_view)
        blurView = rootView.findViewById(R.id.retail_store_address_select_fragment_blur)

        setHasOptionsMenu(true)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Skips fetching when stores are already loaded, e.g. after returning from the map.
        if (viewModel.isPickupListEmpty()) {
            viewModel.fetchRetailStorePickupList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // last keyword handed to the watcher, starts empty
        val lastKeyword = Ref.ObjectRef<String>()
        lastKeyword.element = ""
        retailStoreSearch.addTextChangedListener(
            DelayedTextWatcher(lastKeyword, this, 250L) {
                viewModel.searchRetailStore(it)
            }
        )

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Each map event pushes a RetailStoreMapFragment into content_frame on the back stack,
        // with its enable-mode flag set and the event's stores copied into an ArrayList for the
        // Bundle.
        viewModel.mapLiveData.observe(viewLifecycleOwner) {
            val storeList = it.retailStorePickupList
            FragmentNavigation().apply {
                this.containerId = R.id.content_frame

                this.mode = FragmentNavigation.BackStackMode.AddStack

                this.fragment = RetailStoreMapFragment().also {
                    it.arguments = Bundle().apply {
                        putBoolean(
                            "arg_is_retail_store_enable_mode",
                            true,
                        )
                        putParcelableArrayList(
                            "arg_retail_store_list",
                            ArrayList(storeList)
                        )
                    }
                }
            }.onAttach(context)
        }

        // Empty view and list visibility follow separate LiveData flags, so each is set by the
        // view model, not derived from the other.
        viewModel.emptyViewLiveData.observe(viewLifecycleOwner) {
            emptyViewGroup.visibility = if (it.shouldShow) View.VISIBLE else View.GONE
        }

        viewModel.pickupListLiveData.observe(viewLifecycleOwner) {
            recyclerView.visibility = if (it.shouldShow) View.VISIBLE else View.GONE
        }

        // The blur overlay follows the search box's focus, and searchFocused records it for
        // isSupported.
        retailStoreSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                blurView.visibility = if (hasFocus) View.VISIBLE else View.GONE
                searchFocused = hasFocus
            }
        }
        retailStoreSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Enter only hides the keyboard; returning false still lets the edit text handle
                // the key.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    context?.let {
                        UiHelper.hideKeyboard(it, view)
                    }
                }
                return false
            }
        })

        activityViewModel.location.observe(viewLifecycleOwner) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports whether search had focus before clearing it; clearing fires the focus listener, so a
     * call with focus returns true and the next returns false.
     */
    override fun isSupported(): Boolean {
        val previousSearchFocused = searchFocused
        retailStoreSearch.clearFocus()
        return previousSearchFocused
    }

    companion object {
        /**
         * JvmStatic exposes the tab title resource as a static getter for Java callers.
         */
        @JvmStatic
        val tabTitleRes = R.string.select_retail_store_tab_text_pickup
    }
}
