/*
 * Receives each discount response that the subscriber delivers to the list fragment.
 */
package app.promotion.list;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;

public interface DiscountResultCallback {

    void onDiscountLoaded(PromotionDiscount discount);
}
