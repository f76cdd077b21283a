/*
 * Turns clicks on a basket item row into calls on the row's
 * PromotionBasketLayout.BasketItemClickListener, passing fields from the bound
 * PromotionEngineCalculateSalePage. Mode 0 handles the item itself, mode 1 the plus-quantity
 * button and mode 2 a change action. The listener is fetched from the BasketItemViewHolder at
 * click time and is called without a null check. A null sale product title is always sent as an
 * empty string.
 */
package unnamed;

import android.view.View;

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage;
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout;

import java.math.BigDecimal;

import promotion.basket.adapter.BasketItemViewHolder;

public final class PromotionEngineClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    /**
     * Cast to PromotionEngineCalculateSalePage on each use; it is the data bound to the row when
     * this listener was made.
     */
    public final Object salePage;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // A quantity of exactly 1 selects the item by its long ids and adapter position.
                // Any other quantity, including 0, asks the listener for an update with the SKU
                // details and maximum quantity.
                if (((PromotionEngineCalculateSalePage)this.salePage).getQty() == 1) {
                    PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                    long salePageId = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                    long skuId = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                    String title = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                    basketItemClickListener.onItemSelected(salePageId, skuId, title != null ? title : "", ((BasketItemViewHolder)this.holder).getAdapterPosition());
                    break;
                }
                PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                // Casting keeps only the low 32 bits of each id, because the update and add
                // callbacks take int ids while the select and change callbacks take long.
                int salePageId = (int)((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                int skuId = (int)((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                String skuTitle = ((PromotionEngineCalculateSalePage)this.salePage).getSkuDisplayTitle();
                BigDecimal price = ((PromotionEngineCalculateSalePage)this.salePage).getPrice();
                String imageUrl = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageImageUrl();
                String title = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                basketItemClickListener.onItemUpdateRequested(salePageId, skuId, skuTitle, price, imageUrl, title != null ? title : "", ((PromotionEngineCalculateSalePage)this.salePage).getMaxQty());
                break;
            }
            case 1: {
                // The plus button's activated state chooses the branch: when activated, the item
                // details go to onItemAddRequested; otherwise onItemRemovedAt receives the
                // holder's getMaxQty value.
                if (((BasketItemViewHolder)this.holder).getQtyPlusButton().isActivated()) {
                    PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                    int salePageId = (int)((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                    int skuId = (int)((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                    String skuTitle = ((PromotionEngineCalculateSalePage)this.salePage).getSkuDisplayTitle();
                    BigDecimal price = ((PromotionEngineCalculateSalePage)this.salePage).getPrice();
                    String imageUrl = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageImageUrl();
                    String title = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                    basketItemClickListener.onItemAddRequested(salePageId, skuId, skuTitle, price, imageUrl, title != null ? title : "", ((PromotionEngineCalculateSalePage)this.salePage).getMaxQty());
                    break;
                }
                BasketItemViewHolder basketItemViewHolder = (BasketItemViewHolder)this.holder;
                // The value passed here comes from the holder, whereas the add branch passes the
                // sale page's own getMaxQty.
                basketItemViewHolder.getMListener().onItemRemovedAt(basketItemViewHolder.getMaxQty());
                break;
            }
            case 2: {
                PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                long salePageId = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                long skuId = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                // Read at click time, so it reflects moves since binding and can be
                // RecyclerView.NO_POSITION (-1) while the layout is changing.
                int position = ((BasketItemViewHolder)this.holder).getAdapterPosition();
                String title = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                basketItemClickListener.onItemChanged(salePageId, skuId, position, title != null ? title : "");
                break;
            }
            default:
                throw null;
        }
    }

    public PromotionEngineClickListener(int mode, Object holder, Object salePage) {
        this.mode = mode;
        this.holder = holder;
        this.salePage = salePage;
    }
}
