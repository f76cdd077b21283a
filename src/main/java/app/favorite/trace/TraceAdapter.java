/*
 * Binds FavoriteItem rows to TraceViewHolder views. items stays null until the first load, and
 * getItemCount then reports zero; TraceLoadObserver later assigns the list, and removeTrace edits
 * it in place before applying a TraceDiffCallback diff. Each created holder gets a
 * TraceItemActions pointing back to this adapter, and through it holders and cart callbacks reach
 * itemListener and the fragment.
 */
package app.favorite.trace;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.common.ui.PriceViewBinder;
import app.ui.helper.ImageLoader;
import app.favorite.model.FavoriteItem;
import app.home.ui.WishListAddToCartTrack;

import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter {

    /**
     * Callers cast this to FavoriteTraceFragment.FragmentItemListener to reach the fragment.
     */
    public TraceItemListener itemListener;

    public List<FavoriteItem> items;

    public TraceAdapter(TraceItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TraceViewHolder viewHolder = (TraceViewHolder) holder;

        // The click listeners are recreated on every bind and capture this position's item, so a
        // recycled holder never acts on the item it showed before.
        final FavoriteItem item = items.get(position);
        viewHolder.itemView.setOnClickListener(v -> viewHolder.onItemClick(item, v));
        viewHolder.cartButton.setSalePageId(item.getSalePageId());
        ImageLoader.getInstance(viewHolder.itemView.getContext())
                .loadImage("https:" + item.getPicUrl(), viewHolder.picture);
        viewHolder.titleView.setText(item.getTitle());

        PriceViewBinder priceViewBinder = new PriceViewBinder(
                viewHolder.priceView, viewHolder.suggestPriceView);

        priceViewBinder.bindPrices(item.getPrice(), item.getSuggestPrice(), null);

        // Set a line for suggest price to make a discounted price suggestion.
        viewHolder.suggestPriceView.setPaintFlags(viewHolder.suggestPriceView.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);

        viewHolder.deleteButton.setOnClickListener(v -> viewHolder.onDeleteClick(item, v));

        viewHolder.cartButton.setMode(new WishListAddToCartTrack());
        // A new CartButtonListener per bind ties the cart button's progress callbacks to this
        // holder.
        viewHolder.cartButton.setonAddShoppingCartListener(new CartButtonListener(viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.trace_salepage_list_item_layout, parent, false);
        // Each holder gets its own TraceItemActions wrapping this adapter, which is how its click
        // handlers later reach itemListener.
        return new TraceViewHolder(view, new TraceItemActions(this));
    }

    public interface TraceItemListener {

    }

    /**
     * A non-static inner class, so it is created through an adapter instance with
     * traceAdapter.new.
     */
    public class TraceDiffCallback extends DiffUtil.Callback {

        public List<FavoriteItem> newItems;
        public List<FavoriteItem> oldItems;

        public TraceDiffCallback(List<FavoriteItem> newList, List<FavoriteItem> oldList) {
            this.newItems = newList;
            this.oldItems = oldList;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same item when their sale page ids are equal by equals.
            return oldItems.get(oldItemPosition).getSalePageId()
                    .equals(newItems.get(newItemPosition).getSalePageId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as equal whenever the sale page ids match, so the diff reports only
            // insertions and removals and never a change to a kept row.
            return oldItems.get(oldItemPosition).getSalePageId()
                    .equals(newItems.get(newItemPosition).getSalePageId());
        }
    }
}
