/*
 * Supplies a RecyclerView with one picture-and-quantity item for each TelreMex in the public list.
 * Each row is inflated from the reach-qty head layout and bound when it scrolls into view; callers
 * that change the list must notify the adapter themselves.
 */
package shoppingcart.reachqty.headitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import app.ui.helper.ImageLoader;
import shoppingcart.R;
import shoppingcart.reachqty.headitem.holder.HeadItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a horizontal list of sale pages, one HeadItemViewHolder per entry in telreMex.
 */
public class ReachQtyHeadAdapter extends RecyclerView.Adapter {

    public List<TelreMex> telreMex = new ArrayList<>();

    @Override public int getItemCount() {
        return telreMex.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HeadItemViewHolder instances.
        HeadItemViewHolder viewHolder = (HeadItemViewHolder) holder;
        TelreMex telreMex = this.telreMex.get(position);

        // The stored picture URL has no scheme, so https: is put in front.
        String imgUrl = "https:" + telreMex.getPicUrl();
        ImageLoader.getInstance(viewHolder.itemView.getContext()).loadImage(imgUrl,
                viewHolder.image);
        // getQty must be non-null because toString is called on it.
        viewHolder.qty
                .setText(viewHolder.itemView.getContext().getString(R.string.shoppingcart_salepage_qty, telreMex.getQty().toString()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.shoppingcart_reachqty_head_item, viewGroup, false);
        return new HeadItemViewHolder(view);
    }

}
