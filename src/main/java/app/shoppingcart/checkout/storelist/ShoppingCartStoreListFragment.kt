/*
 * Shows pickup stores in a paged list filtered by StoreListType. onAttach reads the type from the
 * arguments, and onCreateView builds the list, wiring scrolling through ScrollTracker to
 * FragmentScrollBinder with this fragment as host. onResume loads the first page of 50 only while
 * the adapter is empty, and onLoadMore appends the next 50 from the current item count. Every
 * subscription goes into one holder that onStop clears.
 */
package app.shoppingcart.checkout.storelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiCode
import app.api.client.ShoppingCartApiClient
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes
import app.cart.filter.ViewIds
import app.rx.DisposableHolder
import app.settings.AppConfig
import app.shoppingcart.checkout.storelist.model.LocationResult2
import app.shoppingcart.checkout.storelist.model.ResultProvider
import app.ui.BaseFragment
import app.ui.ScrollTracker
import app.ui.custom.FragmentScrollBinder
import app.util.StringUtils
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup

class ShoppingCartStoreListFragment : BaseFragment(), FragmentScrollBinder.ListPresenterHost {
    /**
     * Collects the list request subscriptions so onStop can cancel them all at once.
     */
    private val disposables = DisposableHolder()
    private lateinit var mRecyclerview: RecyclerView
    private lateinit var mShoppingCartStoreListAdapter: StoreListAdapter
    private lateinit var mProgressBar: ProgressBar
    private var storeListType: StoreListType = StoreListType.All

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitleRes(StringRes.shoppingcart_store_list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument or a value of another type falls back to All.
        storeListType = arguments?.getSerializable("ShoppingCartStoreListFragment.StoreListType") as? StoreListType
                ?: StoreListType.All
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(LayoutIds.shoppingcart_storelist, null)
        mProgressBar = root.findViewById(ViewIds.shoppingcart_storelist_progressbar)
        mRecyclerview = root.findViewById(ViewIds.shoppingcart_storelist_recyclerview)
        mRecyclerview.layoutManager = LinearLayoutManager(context)
        mShoppingCartStoreListAdapter = StoreListAdapter()
        mRecyclerview.adapter = mShoppingCartStoreListAdapter
        mRecyclerview.addOnScrollListener(ScrollTracker(FragmentScrollBinder(this, null)))
        return root
    }

    override fun onResume() {
        super.onResume()
        // The empty check keeps a returning user's list from reloading; a first request cancelled
        // by onStop is retried on the next resume because the list is still empty.
        if (mShoppingCartStoreListAdapter.itemCount == 0) {
            mProgressBar.visibility = View.VISIBLE
            // The first page starts at offset 0 and asks for 50 entries. Later pages come from
            // onLoadMore, which continues from the current item count.
            ShoppingCartApiClient
                    .getShoppingCartLocationList(AppConfig.shopId, 0, 50, storeListType.value)
                    .subscribeWith(StringUtils.createSubscriber { pickup: LocationListForPickup? ->
                        mProgressBar.visibility = View.GONE
                        // Replaces the items with the first page; any return code other than
                        // API0001, or a null response, leaves the list empty with the spinner
                        // hidden.
                        mShoppingCartStoreListAdapter.items = mutableListOf<ResultProvider<*>>().apply {
                            if (pickup?.returnCode == ApiCode.API0001.name) {
                                (pickup?.locationListForPickUpData?.locationLists)?.forEach {
                                    add(LocationResult2(it))
                                }
                            }
                        }
                        mShoppingCartStoreListAdapter.notifyDataSetChanged()
                    })
                    .run { disposables.compositeDisposable.add(this) }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear cancels in-flight requests but keeps the composite usable for the next resume.
        disposables.compositeDisposable.clear()
    }

    /**
     * The offset is the current item count, e.g. after 50 stores the request asks for 50 more from
     * offset 50; a failed response appends nothing.
     */
    override fun onLoadMore() {
        ShoppingCartApiClient
                .getShoppingCartLocationList(AppConfig.shopId, mShoppingCartStoreListAdapter.itemCount, 50, storeListType.value)
                .subscribeWith(StringUtils.createSubscriber { pickup: LocationListForPickup? ->
                    val list = mutableListOf<LocationResult2>().apply {
                        if (pickup?.returnCode == ApiCode.API0001.name) {
                            (pickup?.locationListForPickUpData?.locationLists)?.forEach { add(LocationResult2(it))
                            }
                        }
                    }
                    mShoppingCartStoreListAdapter.items.addAll(list)
                    mShoppingCartStoreListAdapter.notifyDataSetChanged()
                }).run { disposables.compositeDisposable.add(this) }
    }
}
