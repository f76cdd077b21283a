/*
 * Builds the search screen: a layout with its own toolbar, a themed SearchView, a progress bar and
 * a RecyclerView, driven by a SearchViewModel kept in the host activity's store. The view model's
 * search state shows or hides the progress bar and scrolls the list. Its item LiveData feeds the
 * adapter and, in suggest mode, refills the cached suggestion strings. Typing goes through
 * SearchQueryListener, which switches mode between 0 and suggestMode. Row clicks go through
 * itemListener, which edits vm.searchItems in place and republishes it. Searches from a keyword, a
 * row or a submit end in performSearch, which saves the query to SearchHistory only when
 * isSearchEvent is set.
 */
package app.search.ui

import android.app.Application
import android.app.SearchManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.TorlaNixApp
import app.core.BottomNavigationHelper
import app.resources.ResourceProvider
import app.resources.string.ColorRes3
import app.search.SearchRepository
import app.config.value.NullValue
import app.config.value.BooleanValue
import app.config.value.StringValue
import app.config.value.TypedValue2
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.DisposableFragment
import app.ui.dialog.CoroutineUtils
import com.torlanix.searchview.SearchPageActivity

class SearchFragment : DisposableFragment() {

    /**
     * The value mode holds while the query box has text; 0 means the list shows history and hot
     * keywords, and SearchQueryListener moves between the two.
     */
    internal val suggestMode = 1

    /**
     * Set back to 0 by initData each time the view is built; onResume and the item observer
     * compare it with suggestMode.
     */
    internal var mode = 0
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView

    /**
     * Must first be read while attached, because context!! throws otherwise; the view model
     * factory, reached from onAttach, is normally the first reader.
     */
    private val logPresenter : SearchHistory by lazy { SearchHistory(context!!) }

    /**
     * Values of the type-4 rows from the last list published in suggest mode; onResume hands them
     * back to vm.updateSearchItems.
     */
    private val suggestStrings = ArrayList<String>()
    private lateinit var adapter: SearchResultAdapter

    /**
     * The fragment itself is the owner, so this observer outlives view recreation; LiveData
     * delivers only once the fragment is started, after onCreateView has set the lateinit
     * progressBar and recyclerView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading vm here creates the activity-scoped view model, and with it logPresenter, on
        // first attach.
        vm.searchState.observe(this, Observer {
            when (it) {
                is SearchState.LoadingState -> {
                    if (it.isLoading) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
                is SearchState.ScrollToState -> {
                    // ScrollToState defaults to position 0, so each SuggestSubscriber update
                    // scrolls the list back to the top.
                    recyclerView.smoothScrollToPosition(it.position)
                }
            }
        })
    }

    /**
     * The store comes from the activity, so searchItems, isExpanded and selectedIndex survive this
     * fragment's view and instance; the factory runs only when that store has no SearchViewModel
     * yet.
     */
    internal val vm by createViewModelLazy(
        SearchViewModel::class,
        { this.requireActivity().viewModelStore }, {
            val application = context?.applicationContext as Application
            SearchViewModelFactory(application, SearchRepository(), logPresenter)
        }
    )

    /**
     * This layout brings its own toolbar, which becomes the host activity's action bar, in the
     * theme's toolbar colours (BaseFragment.tintOverflowIcon, as other fragments' toolbars get them).
     */
    private fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        tintOverflowIcon(toolbar)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.search_layout, container, false)

        // Zero-size layout params hide SearchPageActivity's own toolbar container, leaving only
        // this layout's toolbar visible.
        when (activity) {
            is SearchPageActivity -> {
                (activity as SearchPageActivity).toolbarContainer?.layoutParams = RelativeLayout.LayoutParams(0, 0)
            }
        }

        val tb = v.findViewById<Toolbar>(R.id.activity_main_toolbar)
        // The navigation icon is drawn from a string resource rather than an image, coloured
        // through getSubThemeColor.
        tb.navigationIcon = UiHelper.createTextIconStateDrawable(
            tb.context,
            normalTextRes = R.string.icon_hamburger,
            roundDefaultColor = ThemeColorManager.instance.getSubThemeColor(ColorResources.getNaviIconColor(), R.color.default_sub_theme_color))
        // A tap toggles the drawer only when the host is a DrawerActivity.
        tb.setNavigationOnClickListener(ToolbarNavigationListener(this))
        setupToolbar(tb)

        setTitleRes(R.string.search_page_title)
        // Finds the SearchView, opens it, and tints its icons, plate, hint icon and cursor; each
        // reflection step sits in a try, so a missing field keeps the default look instead of
        // crashing.
        fun searchView(): SearchView {
            val sv = v.findViewById<View>(R.id.searchView) as SearchView
            // Turning off iconified both now and by default keeps the text field open and editable
            // from the first frame.
            sv.isIconified = false
            sv.setIconifiedByDefault(false)

            UiHelper.tintSearchViewIcon(sv, R.id.search_voice_btn)
            UiHelper.tintSearchViewIcon(sv, R.id.search_close_btn)
            UiHelper.tintSearchViewIcon(sv, R.id.search_mag_icon)
            UiHelper.tintSearchViewIcon(sv, R.id.search_button)

            DrawableCompat.setTint(DrawableCompat.wrap(sv.findViewById<View>(R.id.search_plate).background), UiHelper.defaultSubThemeColor())
            DrawableCompat.setTint(DrawableCompat.wrap(sv.findViewById<View>(R.id.submit_area).background), UiHelper.defaultSubThemeColor())
            try {
                // mSearchHintIcon is a private SearchView field reached by reflection; any failure
                // is swallowed and the hint icon keeps its own colour.
                val mSearchHintIcon = sv.javaClass.getDeclaredField("mSearchHintIcon")
                mSearchHintIcon.isAccessible = true
                DrawableCompat.setTint(DrawableCompat.wrap(mSearchHintIcon.get(sv) as Drawable), UiHelper.defaultSubThemeColor())
            } catch (ignored: Exception) {
            }

            try {
                // TextView.setTextCursorDrawable is public from API 29, so newer platforms call it
                // directly.
                if (Build.VERSION.SDK_INT > 28) {
                    val searchTextView = sv.findViewById<AutoCompleteTextView>(sv.resources.getIdentifier("search_src_text",
                        "id", sv.context.packageName))
                    searchTextView.setTextCursorDrawable(R.drawable.cursor)
                } else {
                    // older platforms only allow setting the cursor through the hidden field
                    val searchTextView = sv.findViewById<AutoCompleteTextView>(R.id.search_src_text)
                    val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    mCursorDrawableRes.isAccessible = true
                    mCursorDrawableRes.set(searchTextView, R.drawable.cursor)
                }
                val cursor = TorlaNixApp.getAppResources().getDrawable(R.drawable.cursor)
                val cursorColor = ThemeColorManager.instance.getSubThemeColor(TorlaNixApp.getAppResources().getColor(R.color.color_cursor), R.color.default_sub_theme_color)
                DrawableCompat.setTint(cursor, cursorColor)
            } catch (e: Exception) {
            }

            return sv
        }

        // Colours the query text and hint, attaches the activity's searchable configuration so
        // SearchView can send submitted queries as a search intent, and installs the query
        // listener.
        fun configSearchView(sv: SearchView) {
            val context = context
            // Needs an attached context: on null the cast to SearchManager throws.
            val searchManager = context?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            val searchEditText = sv.findViewById<EditText>(R.id.search_src_text)
            searchEditText?.setTextColor(ThemeColorManager.instance.getSubThemeColor(ResourceProvider.instance.resources.getColor(ColorRes3.font_navi_search), R.color.default_sub_theme_color))
            searchEditText?.setHintTextColor(ThemeColorManager.instance.getSubThemeColor(ResourceProvider.instance.resources.getColor(ColorRes3.font_navi_search), R.color.default_sub_theme_color))
            sv.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
            sv.setOnQueryTextListener(SearchQueryListener(this))
        }

        // Sets the lateinit views and the adapter; it has to run before initData, whose observer
        // calls adapter.items.
        fun initView() {
            progressBar = v.findViewById(R.id.search_progressbar) as ProgressBar
            recyclerView = v.findViewById(R.id.search_recyclerview) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(container?.context)
            adapter = SearchResultAdapter()
            adapter.listener = itemListener
            recyclerView.adapter = adapter
        }

        fun initData() {
            mode = 0

            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so a rebuilt view never gets a second one.
            vm.searchItemsLiveData.observe(viewLifecycleOwner, Observer { searchItemList ->
                if (mode == suggestMode) {
                    suggestStrings.clear()
                    // Keeps only type-4 rows as strings; a null list adds nothing, and rows of
                    // types 1, 4, 4 leave two strings.
                    searchItemList.orEmpty().filter { it.type == 4 }.mapTo(suggestStrings) { it.value.toString() }
                }
                adapter.items(searchItemList)
            })
            vm.getSearchKeywords()
        }

        // Order matters: the SearchView is set up and configured first, then initView creates the
        // adapter that initData's observer uses.
        searchView().run {
            configSearchView(this)
        }
        initView()
        initData()
        return v
    }

    /**
     * A property initialised when the fragment is constructed, so it already exists when initView
     * assigns it to the adapter.
     */
    private val itemListener = object: SearchResultAdapter.ClickListener {
        // Hot keywords are tracked and searched with isSearchEvent false, so they are never added
        // to SearchHistory.
        override fun onKeywordClick(keyword: String) {
            vm.trackEvent(getString(R.string.ga_data_category_search), getString(R.string.ga_data_action_search_hot_suggest), keyword)
            performSearch(this@SearchFragment, keyword, isSearchEvent = false, faAction = R.string.fa_search_type_topSearches)
        }

        override fun onItemClick(wrapper: TypedValue2<*>, position: Int) {
            when (wrapper.type) {
                // history item: move it to the top of the history and search it
                1 -> {
                    // Rows at positions 0 and 1 stay put; any other clicked row is removed and
                    // reinserted at index 1, so one clicked at 4 moves to 1.
                    if (position != 0 && position != 1) {
                        vm.searchItems.remove(wrapper)
                        vm.searchItems.add(1, wrapper)
                        // The same list object is set back after the in-place change, which is
                        // what notifies observers.
                        vm.mutableSearchItems.value = vm.searchItems
                    }
                    vm.trackEvent(getString(R.string.ga_data_category_search), getString(R.string.ga_data_action_search_history), wrapper.value.toString())
                    performSearch(this@SearchFragment, wrapper.value.toString(), true, R.string.fa_search_type_searchLog)
                }
                // history header: expand or collapse the history list
                3 -> {
                    // The header toggles between showing extra history rows and trimming them
                    // back.
                    val index: Int
                    if (!vm.isExpanded) {
                        val extraSearchItems = vm.buildExtraHistoryItems()
                        // Extra history rows go right before the first separator row (a
                        // BooleanValue), i.e. at the end of the history block; if no separator
                        // exists indexOfFirst gives -1 and addAll throws.
                        index = vm.searchItems.indexOfFirst { it is BooleanValue }
                        // selectedIndex keeps the position where the extra rows were inserted.
                        vm.selectedIndex = index
                        vm.searchItems.addAll(index, extraSearchItems)
                        vm.mutableSearchItems.value = vm.searchItems
                    } else {
                        // Collects every StringValue after the first three plus every NullValue;
                        // five StringValue rows and one NullValue leave just the first three
                        // strings.
                        val extraSearchItems = ArrayList<TypedValue2<*>>()
                        var size = 0
                        for (item in vm.searchItems) {
                            if (item is StringValue) {
                                if (size >= 3) {
                                    extraSearchItems.add(item)
                                } else {
                                    size++
                                }
                            }
                            if (item is NullValue) {
                                extraSearchItems.add(item)
                            }
                        }
                        vm.searchItems.removeAll(extraSearchItems)
                        vm.mutableSearchItems.value = vm.searchItems
                    }
                    // Flipped after either branch, so the next header click does the opposite.
                    vm.isExpanded = !vm.isExpanded
                }
                // suggested keyword
                4 -> {
                    vm.trackEvent(getString(R.string.ga_data_category_search), getString(R.string.ga_data_action_search_suggest), wrapper.value.toString())
                    performSearch(this@SearchFragment, wrapper.value.toString(), true, R.string.fa_search_type_autoComplete)
                }
                // clear history header
                5 -> {
                    // Removes the history rows, resets isExpanded so the next header click expands
                    // again, and clears every entry in the history's SharedPreferences with a
                    // synchronous commit.
                    vm.removeHistoryItems()
                    vm.isExpanded = false
                    vm.searchHistory.preferences.edit().clear().commit()
                }
            }
        }

    }



    /** A keyword sent with the search key (the search page's ACTION_SEARCH), searched and kept as a typed one. */
    fun searchSubmitted(query: String) = performSearch(this, query, true, R.string.fa_search_type_search)

    companion object {
        // Lives in the companion, so the fragment is passed in; isSearchEvent decides whether the
        // query is saved, and faAction is the string resource resolved and passed along as the
        // search type.
        private fun performSearch(fragment: SearchFragment, query: String, isSearchEvent: Boolean, faAction: Int) {
            if (isSearchEvent) {
                fragment.logPresenter.addQuery(query)
            }
            CoroutineUtils.showSearchResult(fragment.context, query, fragment.getString(faAction))
        }
    }

    /**
     * Tracks the screen, syncs the bottom navigation selection, and in suggest mode hands the
     * cached suggestStrings back to vm.updateSearchItems.
     */
    override fun onResume() {
        super.onResume()
        vm.trackScreen(getString(R.string.fa_search))
        BottomNavigationHelper.getInstance().syncSelectedItem(activity)
        if (mode == suggestMode) {
            vm.updateSearchItems(suggestStrings)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
