/*
 * Lists the stores of one shop and lets a city and area tree narrow the list. onStart resolves the
 * shop, requests the tree and loads the stores of the entry picked last; a pick comes as a
 * NewFenneVelEvent while the fragment is started, updates storeId and storeType, closes the tree
 * dialog and reloads. Each load ends in showStores, which rewrites the adapter's rows and the
 * header count, so the views from onCreateView must exist first.
 */
package app.pagecache;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.newo2o.CityAreaListRoot;
import com.torlanix.data.model.newo2o.LocationListByCityRoot;
import com.torlanix.data.model.newo2o.LocationListData;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.data.model.newo2o.LocationListRoot;
import com.torlanix.event.NewFenneVelEvent;

import java.util.ArrayList;

import app.api.client.TorlaNixApiClientCoroutines;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.fennevel.tree.TreeDialogHelper;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.ui.DisposableFragment;
import de.greenrobot.event.EventBus;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxMaybeKt;
import retrofit2.Response;

/**
 * The physical store list: a header that opens the city/area tree once it has loaded, and one row
 * per store of the shop named by "com.torlanix.o2oshop.shoplist.ShopId" (the app's shop when
 * absent).
 */
public class StoreListFragment extends DisposableFragment {

    /**
     * Kept from onAttach, which runs before onCreateView needs it for the layout manager.
     */
    public Context context;
    public CityAreaListRoot cityAreaRoot;
    // The tree entry picked last; id 0 with type 0 is the header entry, all stores.
    public int storeId;
    /**
     * Zero, the default, makes loadStores ask for all the shop's stores; any other value asks by
     * area with storeId. The pair survives onStop, so a restart reloads the last pick.
     */
    public int storeType;
    /**
     * Read again in each onStart and used by every request.
     */
    public int shopId;
    public View headerLayout;
    /**
     * Shows the size of the last list, for example "7" for seven stores.
     */
    public TextView storeCount;
    public StoreListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the view to the container.
        View view = inflater.inflate(LayoutRes.o2o_store_list_fragment, container, false);
        headerLayout = view.findViewById(ResourceIds.o2o_newstore_list_header);
        storeCount = view.findViewById(ResourceIds.o2o_newstore_list_header_storecount);
        RecyclerView recyclerView = view.findViewById(com.torlanix.R.id.o2o_store_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Every row gets this one listener, which holds the fragment.
        adapter = new StoreListAdapter(new ItemListener(this));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(ResourceIds2.actionbar_title_physicalstore_info);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // AppConfig's shop is used both when there are no arguments and when the key is absent.
        shopId = arguments != null
                ? arguments.getInt("com.torlanix.o2oshop.shoplist.ShopId", AppConfig.INSTANCE.getShopId())
                : AppConfig.INSTANCE.getShopId();

        // The header stays unclickable until FenneVelSubscriber has the tree.
        addDisposable(RxMaybeKt.<Response<CityAreaListRoot>>rxMaybe(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> TorlaNixApiClientCoroutines.INSTANCE.getCityAreaList(shopId, null, continuation))
                .filter(response -> response.body() != null)
                .map(Response::body)
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FenneVelSubscriber(this)));

        // Starts right after the tree request without waiting for it, so rows may show before the
        // header's tree is ready.
        loadStores();
    }

    /** The stores of the tree entry picked last: all of them for the header, else the city's or area's. */
    public void loadStores() {
        // A null body or datum completes the Maybe empty, so showStores is not called and the old
        // rows stay.
        Maybe<LocationListData> stores = storeType == 0
                ? RxMaybeKt.<Response<LocationListRoot>>rxMaybe(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> TorlaNixApiClientCoroutines.INSTANCE.getLocationList(shopId, null, null, null, continuation))
                        .filter(response -> response.body() != null && response.body().datum != null).map(response -> response.body().datum)
                : RxMaybeKt.<Response<LocationListByCityRoot>>rxMaybe(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> TorlaNixApiClientCoroutines.INSTANCE.getLocationListByArea(shopId, storeId, 0, 100, null, continuation))
                        .filter(response -> response.body() != null && response.body().datum != null).map(response -> response.body().datum);
        // Null lists are dropped likewise; results move to the main thread because showStores
        // touches views.
        addDisposable(stores
                .filter(data -> data.lists != null)
                .map(data -> data.lists)
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SafeSubscriber<ArrayList<LocationListDataList>>() {
                    @Override
                    public void onNext(ArrayList<LocationListDataList> stores) {
                        // An empty list still clears the rows and shows "0".
                        showStores(stores);
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once unregistered, the fragment gets no picks made while it is stopped.
        EventBus.getDefault().unregister(this);
    }

    public void showStores(ArrayList<LocationListDataList> stores) {
        adapter.stores.clear();
        adapter.stores.addAll(stores);
        // Domestic 0 marks an overseas store.
        adapter.isOverseaStoreExist = false;
        // The flag ends true if any store has domestic 0: values 1, 0, 1 give true, while 1, 1
        // give false.
        for (LocationListDataList store : stores) {
            if (store.getDomestic() == 0) {
                adapter.isOverseaStoreExist = true;
            }
        }
        // Refreshes every row, as the whole list was replaced.
        adapter.notifyDataSetChanged();
        storeCount.setText(String.valueOf(stores.size()));
    }

    /**
     * A pick in the store tree: it is remembered, so the tree opens on it next time, the tree
     * dialog closes and the list shows the picked entry's stores.
     */
    public void onEventMainThread(NewFenneVelEvent event) {
        // A missing key gives null, which becomes 0 below, the header entry with all stores.
        Integer id = event.params.get("com.torlanix.fennevel.store_id");
        Integer type = event.params.get("com.torlanix.fennevel.store_type");
        storeId = id != null ? id : 0;
        storeType = type != null ? type : 0;
        // Null when no tree dialog is showing.
        if (TreeDialogHelper.dialogRef.dialog != null) {
            TreeDialogHelper.dialogRef.dialog.dismiss();
        }
        loadStores();
    }

    /**
     * Hands the rows this fragment, whose activity opens the store detail page.
     */
    public static class ItemListener implements StoreListAdapter.StoreListener {
        /**
         * The fragment that owns the list.
         */
        public final StoreListFragment fragment;

        public ItemListener(StoreListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
