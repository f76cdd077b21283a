/*
 * Shows basket items in a RecyclerView with a single view type. Each row inflates basket_list_item
 * and wraps it in a BasketItemViewHolder that receives the current listener. Binding hands the
 * item at that position to the holder's onBind.
 */
package app.promotion.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import app.promotion.LayoutRes;
import promotion.basket.holder.BaseBasketViewHolder;
import promotion.basket.holder.BasketItemViewHolder;

import java.util.List;

public class BasketItemAdapter extends RecyclerView.Adapter<BaseBasketViewHolder> {

    /**
     * May be null, which getItemCount reports as zero rows, so onBindViewHolder is never asked for
     * an item.
     */
    public List<BasicBasketTelreMex> items;
    public BasketLayout.BasketItemClickListener listener;

    @Override
    public BaseBasketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.basket_list_item, parent, false);

        // The listener is captured when the holder is created, so assigning a new listener later
        // does not reach existing holders.
        BaseBasketViewHolder vh = new BasketItemViewHolder(v, listener);
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseBasketViewHolder holder, int position) {
        BasicBasketTelreMex item = items.get(position);
        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
