/*
 * Shows store locations in a RecyclerView using one row layout. Each ResultProvider in items is
 * unwrapped to a LocationList. The store's city and name, its address and its normal and weekend
 * hours are then written into a StoreInfoViewHolder.
 */
package app.shoppingcart.checkout.storelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.v4.LocationList;

import app.cart.filter.LayoutIds;
import app.core.module.shoppingcart.StringRes2;
import app.shoppingcart.checkout.storelist.holder.StoreInfoViewHolder;
import app.shoppingcart.checkout.storelist.model.ResultProvider;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and is filled from outside. Each entry's getResult must return a LocationList,
     * or binding fails with a ClassCastException.
     */
    public List<ResultProvider> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreInfoViewHolder infoHolder = (StoreInfoViewHolder) holder;
        LocationList location = (LocationList) items.get(position).getResult();
        // The title format string receives the city name as its first argument and the store name
        // as its second.
        infoHolder.nameView.setText(String.format(infoHolder.itemView.getContext().getString(StringRes2.shoppingcart_store_title), location.getCityName(), location.getName()));
        infoHolder.addressView.setText(location.getAddress());
        // The hour rows are the label string joined directly to the raw time text; this code adds
        // no separator.
        infoHolder.normalTimeView.setText(infoHolder.itemView.getContext().getString(StringRes2.shoppingcart_store_normal_time) + location.getNormalTime());
        infoHolder.weekendTimeView.setText(infoHolder.itemView.getContext().getString(StringRes2.shoppingcart_store_weekend_time) + location.getWeekendTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with the parent but attachToRoot false lets RecyclerView attach the row
        // itself.
        View infoview = inflater.inflate(LayoutIds.storelist_store_info, parent, false);
        return new StoreInfoViewHolder(infoview);
    }
}
