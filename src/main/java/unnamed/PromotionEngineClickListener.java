package unnamed;

import android.view.View;

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage;
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout;

import java.math.BigDecimal;

import promotion.basket.adapter.BasketItemViewHolder;

/**
 * Basket row buttons; holder must be a BasketItemViewHolder and salePage a
 * PromotionEngineCalculateSalePage.
 */
public final class PromotionEngineClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object salePage;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 is the minus button.
            case 0: {
                // At quantity 1 a decrease would empty the row, so it is reported as removing the
                // last item together with the row's adapter position.
                if (((PromotionEngineCalculateSalePage)this.salePage).getQty() == 1) {
                    PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                    long l = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                    long l2 = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                    String string = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                    // A null product title is passed as an empty string so the listener always
                    // gets a non-null title.
                    basketItemClickListener.onItemSelected(l, l2, string != null ? string : "", ((BasketItemViewHolder)this.holder).getAdapterPosition());
                    break;
                }
                PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                // Ids are narrowed to int here, unlike the long ids sent on removal; an id above
                // Integer.MAX_VALUE would wrap, for example 2147483648 becomes -2147483648.
                int n = (int)((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                int n2 = (int)((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                String string = ((PromotionEngineCalculateSalePage)this.salePage).getSkuDisplayTitle();
                BigDecimal bigDecimal = ((PromotionEngineCalculateSalePage)this.salePage).getPrice();
                String string2 = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageImageUrl();
                String string3 = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                basketItemClickListener.onItemUpdateRequested(n, n2, string, bigDecimal, string2, string3 != null ? string3 : "", ((PromotionEngineCalculateSalePage)this.salePage).getMaxQty());
                break;
            }
            // Mode 1 is the plus button.
            case 1: {
                // The plus button's activated state is the gate; when not activated, the click
                // reports the holder's max quantity instead of increasing.
                if (((BasketItemViewHolder)this.holder).getQtyPlusButton().isActivated()) {
                    PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                    int n = (int)((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                    int n2 = (int)((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                    String string = ((PromotionEngineCalculateSalePage)this.salePage).getSkuDisplayTitle();
                    BigDecimal bigDecimal = ((PromotionEngineCalculateSalePage)this.salePage).getPrice();
                    String string4 = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageImageUrl();
                    String string5 = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                    basketItemClickListener.onItemAddRequested(n, n2, string, bigDecimal, string4, string5 != null ? string5 : "", ((PromotionEngineCalculateSalePage)this.salePage).getMaxQty());
                    break;
                }
                BasketItemViewHolder basketItemViewHolder = (BasketItemViewHolder)this.holder;
                basketItemViewHolder.getMListener().onItemRemovedAt(basketItemViewHolder.getMaxQty());
                break;
            }
            // Mode 2 deletes the row, passing long ids, the adapter position and a non-null title.
            case 2: {
                PromotionBasketLayout.BasketItemClickListener basketItemClickListener = ((BasketItemViewHolder)this.holder).getMListener();
                long l = ((PromotionEngineCalculateSalePage)this.salePage).getSalePageId();
                long l3 = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductSKUId();
                int n = ((BasketItemViewHolder)this.holder).getAdapterPosition();
                String string = ((PromotionEngineCalculateSalePage)this.salePage).getSaleProductTitle();
                basketItemClickListener.onItemChanged(l, l3, n, string != null ? string : "");
                break;
            }
            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }

    public PromotionEngineClickListener(int n, Object object, Object object2) {
        this.mode = n;
        this.holder = object;
        this.salePage = object2;
    }
}
