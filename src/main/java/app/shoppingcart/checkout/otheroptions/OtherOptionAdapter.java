/*
 * Feeds a RecyclerView with delivery rows grouped by temperature. Each item's temperatureType
 * string picks a view type. onCreateViewHolder turns that type into a header, spacer, option or
 * placeholder holder, and onBindViewHolder passes the item to that holder's bind. Option holders
 * receive itemSelectListener when they are created, so assign it before the list is laid out.
 */
package app.shoppingcart.checkout.otheroptions;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.filter.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class OtherOptionAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller by reference, so changes to it show only after a notify call on the
     * adapter.
     */
    public List<DeliveryItem> items;
    /**
     * Read only in onCreateViewHolder, where each option holder gets its current value.
     */
    public OnItemSelectListener itemSelectListener;

    public OtherOptionAdapter(ArrayList<DeliveryItem> items, boolean showHead) {
        this.items = items;
    }

    /**
     * The adapter never calls this itself; it only hands the listener to option holders.
     */
    public interface OnItemSelectListener {
        void onItemSelected(DeliveryItem item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Maps a temperature type or a header/spacer marker to its view type.
    @Override
    public int getItemViewType(int position) {
        // Matching is exact and case-sensitive: an item with "Freezer" gives 1, and new
        // DeliveryItem("FREEZER_HEAD") gives 4.
        DeliveryItem deliveryItem = items.get(position);
        if (deliveryItem.temperatureType.equals("Normal")) {
            return 0;
        } else if (deliveryItem.temperatureType.equals("Freezer")) {
            return 1;
        } else if (deliveryItem.temperatureType.equals("Refrigerator")) {
            return 2;
        } else if (deliveryItem.temperatureType.equals("NORMAL_HEAD")) {
            return 3;
        } else if (deliveryItem.temperatureType.equals("FREEZER_HEAD")) {
            return 4;
        } else if (deliveryItem.temperatureType.equals("REFRIGERATOR_HEAD")) {
            return 5;
        } else if (deliveryItem.temperatureType.equals("SPACE")) {
            return 7;
        } else {
            // Any other string gives 6, which onCreateViewHolder turns into an empty placeholder
            // row.
            return 6;
        }
    }

    /**
     * The cast holds because every branch of onCreateViewHolder builds an OtherOptionViewHolder
     * subtype.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OtherOptionViewHolder) holder).bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        OtherOptionViewHolder viewHolder;
        // Types 3, 4 and 5 each inflate their own header layout. Types 0, 1 and 2 share one option
        // layout and differ only in the item that is bound.
        if (viewType == 3) {
            View view = inflater.inflate(LayoutIds.shoppingcart_delivery_other_option_normal_head_item, viewGroup, false);
            viewHolder = new HeadViewHolder(view);
        } else if (viewType == 0) {
            View view = inflater.inflate(LayoutIds.shoppingcart_delivery_other_option_item, null);
            // The listener is captured now, so reassigning itemSelectListener later does not reach
            // holders that already exist.
            viewHolder = new DeliveryOtherOptionViewHolder(view, itemSelectListener);
        } else if (viewType == 4) {
            View view = inflater.inflate(LayoutIds.shoppingcart_delivery_other_option_freezer_head_item, viewGroup, false);
            viewHolder = new HeadViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(LayoutIds.shoppingcart_delivery_other_option_item, null);
            viewHolder = new DeliveryOtherOptionViewHolder(view, itemSelectListener);
        } else if (viewType == 5) {
            View view = inflater.inflate(LayoutIds.shoppingcart_delivery_other_option_refrigerator_head_item, viewGroup, false);
            viewHolder = new HeadViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(LayoutIds.shoppingcart_delivery_other_option_item, null);
            viewHolder = new DeliveryOtherOptionViewHolder(view, itemSelectListener);
        } else if (viewType == 7) {
            // Type 7 is a spacer and reuses HeadViewHolder because it needs no binding.
            View view = inflater.inflate(LayoutIds.shopping_cart_other_option_space, null);
            viewHolder = new HeadViewHolder(view);
        } else {
            // Unmatched types get a bare TextureView in a PlaceholderViewHolder, whose bind does
            // nothing.
            View placeholderView = new TextureView(viewGroup.getContext());
            viewHolder = new PlaceholderViewHolder(this, placeholderView);
        }

        return viewHolder;
    }
}
