/*
 * Shows coupons in one of two modes read from the arguments: 0 for store coupons, 1 for the user's
 * own. onCreateView builds the view models, adapter and spacing decoration and starts observing
 * allCoupons. Each onResume launches the mode's loading coroutine, and the observer filters store
 * results before passing them to updateCouponList. That function refills the adapter and
 * decoration, or shows a mode-specific empty view when nothing remains.
 */
package app.coupon.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.filter.CouponViewModelFactory
import coupon.main.CouponMainViewModel
import app.coupon.exchange.CouponApiFactory
import app.coupon.exchange.MisaRiaPresenterFactory
import app.core.ResourceIds2
import app.core.MigrationPreferences
import app.coupon.CouponModule
import app.di.module.DaggerAppComponent
import app.di.module.LayoutRes
import app.di.module.StringRes2
import app.coupon.ViewIds
import app.navigation2.Navigator
import app.ui.DisposableFragment
import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.views.TorlanixEmptyView
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.launch

class CouponListFragment : DisposableFragment() {

    /**
     * Set in onCreateView, like emptyView and adapter, and read by onResume and updateCouponList,
     * so those must run only after the view exists.
     */
    lateinit var progressBar: ProgressBar

    lateinit var emptyView: TorlanixEmptyView

    lateinit var adapter: CouponListAdapter

    private val spacingDecoration = CouponSpacingDecoration()

    // 0: store coupon list, 1: my coupons
    private var couponType: Int = 0

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: StoreCouponListViewModel

    internal lateinit var mainViewModel: CouponMainViewModel

    /**
     * In mode 1 every click opens the detail page. In mode 0 it opens only when count_limit
     * exceeds usage_limit, e.g. 5 and 3 opens it but 3 and 3 does nothing.
     */
    private val onCouponClick = object : CouponListAdapter.OnCouponClickListener {

        override fun onCouponClick(item: PhpCouponItem) {
            if (couponType == 1 || item.coupon.count_limit > item.coupon.usage_limit) {
                Navigator.openShopCouponDetail(activity, item.id.toLong(), false)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // getInt yields 0 for a missing key, so without this argument the fragment shows store
            // coupons.
            couponType = it.getInt("com.torlanix.module.coupon.ui.my.store.coupon.type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(LayoutRes.coupon_list_layout, container, false)

        progressBar = v.findViewById(ViewIds.coupon_list_progressbar)

        emptyView = v.findViewById(ViewIds.coupon_list_empty)

        val recyclerView: RecyclerView = v.findViewById(ViewIds.coupon_list_recyclerview)

        val component = CouponModule.getInstance().component as DaggerAppComponent

        viewModelFactory = requireContext().run {
            val key: Class<out ViewModel> = StoreCouponListViewModel::class.java
            val presenterFactory = MisaRiaPresenterFactory.create(
                    component.misaRiaManagerProvider,
                    component.cyteRoPrefsProvider,
                    CouponApiFactory(component.apiUrlProvider),
                    component.maxListItemsProvider,
                    component.preferencesProvider)
            val factory = CouponDataWrapperFactory(presenterFactory)
            val modelFactory = Collections.singletonMap(key, factory)
            CouponViewModelFactory(modelFactory)
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreCouponListViewModel::class.java)

        mainViewModel = ViewModelProvider(requireActivity()).get(CouponMainViewModel::class.java)

        adapter = CouponListAdapter(requireContext(), mainViewModel)

        // Copied before any holder exists, because ticket holders read it only at creation.
        adapter.viewType = couponType

        adapter.clickListener = onCouponClick

        recyclerView.layoutManager = LinearLayoutManager(activity)

        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(spacingDecoration)

        // Tied to the view's lifecycle, so updates stop once the view is destroyed. Null lists,
        // and modes other than 0 and 1, are ignored.
        viewModel.allCoupons.observe(viewLifecycleOwner, object : Observer<PhpCouponList> {
            override fun onChanged(t: PhpCouponList?) {
                if (t != null) {
                    when (couponType) {
                        0 -> {

                            val prefManager =
                                PreferenceManager.getDefaultSharedPreferences(context)
                            val vm = viewModel

                            // When this preference is false (it defaults to true), every coupon of
                            // kind appfirstdownload is dropped before the main filter runs.
                            if (!prefManager.getBoolean(
                                    "com.is.show.firstdownload",
                                    true
                                )
                            ) {
                                t.feed = t.feed.filterTo(ArrayList<PhpCouponItem>()) {
                                    StringUtils.normalize(it.coupon.kind) != "appfirstdownload"
                                }
                            }

                            // Coupons of any other kind are kept. An appfirstdownload coupon is
                            // kept when isAppFirstDownload holds and user_take_status is true.
                            // Otherwise, if isAppFirstDownload holds and the picked preference is
                            // false, it is kept only if the register time lies within its start
                            // and end timestamps inclusive, e.g. start 100, end 200 and time 150
                            // keep it while time 250 drops it. Every other case drops it.
                            val filter = t.feed.filterTo(ArrayList<PhpCouponItem>()) {
                                if (StringUtils.normalize(it.coupon.kind) == "appfirstdownload") {
                                    if (vm.isAppFirstDownload(it) && it.coupon.user_take_status) {
                                        return@filterTo true
                                    }
                                    if (vm.isAppFirstDownload(it) && !prefManager.getBoolean(
                                            "com.coupon.is.firstdownload.picked",
                                            false
                                        )
                                    ) {
                                        return@filterTo MigrationPreferences.getInstance()
                                            .getAppRegisterTime()
                                            .let { time -> it.start_date_timestamp <= time && it.end_date_timestamp >= time }

                                    } else {
                                        return@filterTo false
                                    }
                                }
                                return@filterTo true
                            }
                            // Writes the filtered list back into the observed object, so later
                            // readers of the same PhpCouponList see it too.
                            t.feed = filter

                            updateCouponList(this@CouponListFragment, filter)

                        }
                        1 -> {
                            updateCouponList(this@CouponListFragment, t.feed)
                        }
                    }
                }
            }
        })

        return v
    }


    override fun onResume() {
        super.onResume()

        // Shown on every resume and hidden again by updateCouponList.
        progressBar.visibility = View.VISIBLE

        when (couponType) {
            0 -> {
                // Launched in the view model's scope, so the load is not cancelled when this
                // fragment pauses, only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    AllStoreCouponsCoroutine(true, viewModel).run()
                }
            }
            1 -> {
                viewModel.viewModelScope.launch {
                    MyStoreCouponsCoroutine(true, viewModel).run()
                }
            }
        }
    }

    companion object {
        /**
         * Rebuilds the list for the given fragment from scratch. It reads the fragment's lateinit
         * views and adapter, so the fragment's view must already have been created.
         */
        fun updateCouponList(fragment: CouponListFragment, coupons: List<PhpCouponItem>) {

            fragment.progressBar.visibility = View.GONE

            if (coupons.isNotEmpty()) {

                fragment.emptyView.visibility = View.GONE

                fragment.adapter.apply {
                    items.clear()
                    notifyDataSetChanged()

                    // Rows with user_usage_status false come first and rows with it true follow,
                    // each group keeping its original order.
                    val nonExpiredList = coupons.filter { !it.coupon.user_usage_status }
                    val nonExpiredModel = nonExpiredList.map { CouponItemModel(it) }

                    val expiredList = coupons.filter { it.coupon.user_usage_status }
                    val expiredModel = expiredList.map { CouponItemModel(it) }

                    // This local list shadows the adapter's items inside apply, so the adapter's
                    // own list is reached through fragment.adapter below.
                    val items = arrayListOf<CouponListItem>()

                    items.addAll(nonExpiredModel)

                    // The placeholder separates the two groups and appears only if at least one
                    // coupon has user_usage_status true.
                    if (expiredModel.isNotEmpty()) {
                        items.add(PlaceholderItemModel())

                        items.addAll(expiredModel)
                    }

                    // E.g. two unused and one used coupon in mode 1 give coupon, coupon,
                    // placeholder, coupon, empty entry: five rows.
                    if (fragment.couponType == 1) {
                        items.add(EmptyItemModel())
                    }

                    fragment.adapter.items.addAll(items)
                    fragment.adapter.notifyDataSetChanged()
                }

                // Lets the decoration give the final row its larger bottom space. With five rows,
                // position 4 gets it.
                fragment.spacingDecoration.lastPosition = fragment.adapter.items.size
            } else {
                fragment.adapter.apply {
                    items.clear()
                    notifyDataSetChanged()
                }

                fragment.spacingDecoration.lastPosition = 0

                // Mode 0 hides the empty view's button, and mode 1 wires it to
                // StoreNavigationClickListener. Any other mode leaves the empty view unchanged.
                when (fragment.couponType) {
                    0 -> {
                        fragment.emptyView.setTitle(StringRes2.coupon_list_empty_title)
                        fragment.emptyView.setSubTitle(StringRes2.empty_string_please_wait)
                        fragment.emptyView.hideButton()
                        fragment.emptyView.visibility = View.VISIBLE
                    }
                    1 -> {
                        fragment.emptyView.setTitle(ResourceIds2.empty_mycoupon_title)
                        fragment.emptyView.setSubTitle(ResourceIds2.empty_string_limit)
                        fragment.emptyView.setOnEmptyBtnClickListener(StoreNavigationClickListener(fragment))
                        fragment.emptyView.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

}
