/*
 * Wraps a BuyExtraSalePageView as a RecyclerView row. Because of the cast, the item view passed in
 * must be that type or construction throws ClassCastException.
 */
package app.shoppingcart.buyextra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BuyExtraSalePageViewHolder extends RecyclerView.ViewHolder {

    public BuyExtraSalePageView salePageView;

    public BuyExtraSalePageViewHolder(View itemView) {
        super(itemView);
        salePageView = (BuyExtraSalePageView) itemView;
    }

}
