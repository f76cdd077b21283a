/*
 * Finds the image and quantity views once, at construction, so each bind can set them without
 * searching the item view again.
 */
package shoppingcart.reachqty.headitem.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import shoppingcart.R;

public class HeadItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView qty;

    public HeadItemViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.shoppingcart_head_item_img);
        qty = (TextView) itemView.findViewById(R.id.shoppingcart_head_item_qty);
    }
}
