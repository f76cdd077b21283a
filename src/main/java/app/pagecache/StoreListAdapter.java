package app.pagecache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.newo2o.LocationListDataList;

import java.util.ArrayList;

import app.common.ui.NyLocation;
import app.core.LayoutRes;

/**
 * Rows of the physical store list, one StoreItemViewHolder per store; taps go to the store
 * listener, which opens the store's detail page.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreViewHolder<LocationListDataList>> {

    /**
     * What the rows report to; StoreListFragment.ItemListener is the one in use.
     */
    public interface StoreListener {
    }

    public final ArrayList<LocationListDataList> stores = new ArrayList<>();
    public final StoreListener storeListener;
    // Null until a position is known; rows then show no distance.
    public NyLocation myLocation;
    public boolean isOverseaStoreExist;

    public StoreListAdapter(StoreListener storeListener) {
        this.storeListener = storeListener;
    }

    @NonNull
    @Override
    public StoreViewHolder<LocationListDataList> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.o2o_store_list_item, parent, false);
        return new StoreViewHolder.StoreItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder<LocationListDataList> holder, int position) {
        holder.bind(holder.itemView.getContext(), stores.get(position), storeListener, myLocation, isOverseaStoreExist);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }
}
