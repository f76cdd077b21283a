/*
 * Shows the user's favorite products in a list. Each resume sends the favorite list query, maps
 * the response to FavoriteItem objects with parseFavorites, and hands them to TraceLoadObserver,
 * which fills the adapter. A swipe or the delete button goes through removeTrace, which updates
 * the list at once and then deletes the item on the server, with TraceRemoveObserver saving the
 * result. Other classes reach this fragment's views and progress dialog through its public fields,
 * by way of the FragmentItemListener given to the adapter.
 */
package app.favorite.trace;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.graphql.api.FavoriteListQuery;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.views.TorlanixEmptyView;

import app.core.BottomNavigationHelper;
import app.core.DimenResources;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;
import app.ui.DisposableFragment;
import app.favorite.model.FavoriteItem;
import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTraceFragment extends DisposableFragment {


    public TraceAdapter adapter;
    public ProgressBar progressBar;
    public TorlanixEmptyView emptyView;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The action bar title is set only when this fragment is not nested inside a parent
        // fragment.
        if (getParentFragment() == null) {
            setTitleRes(ResourceIds2.actionbar_title_favgood);

            if (getArguments() != null && getArguments().containsKey("com.torlanix.extra.loadHomeBtn")) {
                Boolean isShowHomeBtn = getArguments().getBoolean("com.torlanix.extra.loadHomeBtn");
                if (!isShowHomeBtn) {
                    setTitleRes(ResourceIds2.actionbar_title_favgood);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.trace_salepage_list, container, false);

        // One dialog per created view, shared by every row's cart button through
        // CartButtonListener.
        progressDialog = new ProgressDialog(getActivity());
        progressBar = (ProgressBar) view.findViewById(ResourceIds.trace_salepage_progressbar);
        emptyView = (TorlanixEmptyView) view.findViewById(ResourceIds.trace_salepage_empty_view);
        recyclerView = (RecyclerView) view.findViewById(ResourceIds.trace_recyclerview);

        // The FragmentItemListener wrapping this fragment is the path holders and callbacks use to
        // get back here.
        adapter = new TraceAdapter(new FragmentItemListener(this));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        TraceItemDecoration decoration = new TraceItemDecoration();
        // Top padding of xsmall_space matches the bottom offset TraceItemDecoration gives each
        // row, so the gap above the first row equals the gap between rows.
        recyclerView.setPadding(0, (int) (getResources().getDimension(DimenResources.xsmall_space)), 0, 0);
        recyclerView.addItemDecoration(decoration);

        // ItemTouchHelper drives swipe gestures on the list and reports them to
        // SwipeRemoveCallback, which removes the swiped row.
        SwipeRemoveCallback callback = new SwipeRemoveCallback(adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_wish_list), null, null, false);
        BottomNavigationHelper.instance.syncSelectedItem(getActivity());

        // The progress bar is shown before every request; TraceLoadObserver hides it on both
        // success and error.
        progressBar.setVisibility(View.VISIBLE);

        // The query is built with the configured shop id; the result is mapped by parseFavorites
        // before reaching TraceLoadObserver, and the subscription is registered with
        // addDisposable.
        addDisposable(
                TorlaNixApiClient.sendRequest(new FavoriteListQuery(AppConfig.instance.getShopId()))
                        .map(FavoriteTraceFragment::parseFavorites)
                        .subscribeWith(new TraceLoadObserver(this))
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        reportMessage(getString(ResourceIds2.ga_screen_name_my_fav));
    }

    /**
     * Returns null when the response has no data or no favorite field, in which case
     * TraceLoadObserver leaves the adapter's items as they were.
     */
    public static List parseFavorites(Response<FavoriteListQuery.Data> response)
            throws Exception {
        List favorites = null;

        if (response.getData() != null
                && response.getData().getFavorite() != null) {
            favorites = FavoriteItem.fromFavorites(response.getData().getFavorite());
        }

        return favorites;
    }

    /**
     * @param position will remove be removed item position
     */
    public static void removeTrace(FavoriteTraceFragment fragment, final int position, final String label) {
        // The item is read before it is removed from the list, because the server delete and the
        // analytics in TraceRemoveObserver still need its ids, title and price; label records
        // whether a swipe or the delete button triggered the removal.
        final FavoriteItem item = fragment.adapter.items.get(position);

        // 刪除UI元件
        TraceAdapter traceAdapter = fragment.adapter;

        // The copy is required because newItems below is the same list object as adapter.items;
        // without it both sides of the diff would already lack the item and no removal would be
        // found.
        List<FavoriteItem> oldItems = new ArrayList<>();
        oldItems.addAll(traceAdapter.items);

        traceAdapter.items.remove(position);

        List<FavoriteItem> newItems = traceAdapter.items;
        // Example: items [A, B, C] and position 1 give old [A, B, C] and new [A, C], so the diff
        // dispatches a single removal at index 1 and the adapter animates it.
        DiffUtil.DiffResult diff =
                DiffUtil.calculateDiff(traceAdapter.new TraceDiffCallback(newItems, oldItems));
        // Only after the list is updated is the server delete sent, using the item's shop id and
        // sale page id.
        diff.dispatchUpdatesTo(traceAdapter);

        // 刪除伺服器資料
        fragment.addDisposable(
                TorlaNixApiClient.deleteItem(item.getShopId(), item.getSalePageId())
                        .subscribeWith(new TraceRemoveObserver(fragment, label, item))
        );
    }

    //=============================================================================================
    // fragment item listener
    //=============================================================================================
    public static class FragmentItemListener implements TraceAdapter.TraceItemListener {
        /**
         * The fragment other classes reach after casting the adapter's itemListener to this type.
         */
        final FavoriteTraceFragment fragment;

        FragmentItemListener(FavoriteTraceFragment fragment) {
            this.fragment = fragment;
        }
    }
}
