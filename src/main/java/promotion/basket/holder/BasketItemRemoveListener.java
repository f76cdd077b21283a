/*
 * Delete button handler for one basket row that reports the removal of its item to the row's click
 * listener.
 */
package promotion.basket.holder;

import android.view.View;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;

public class BasketItemRemoveListener implements View.OnClickListener {

    public final BasketItemViewHolder viewHolder;
    public final BasicBasketTelreMex salePage;

    public BasketItemRemoveListener(BasketItemViewHolder viewHolder, BasicBasketTelreMex basicBasketTelreMex) {
        this.viewHolder = viewHolder;
        this.salePage = basicBasketTelreMex;
    }

    @Override
    public void onClick(View v) {
        long salePageId = salePage.getSalePageId();
        // Passes the sale page id, SKU id, title and the holder's current adapter position, which
        // is -1 (NO_POSITION) when the holder is not bound to a position.
        viewHolder.listener.onRemoveItem(salePageId, salePage.getSaleProductSKUId(),
                viewHolder.getAdapterPosition(), salePage.getTitle());
    }
}
