package app.shoppingcart.checkout;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

/**
 * Pairs a displayed pay type with its selection state and an optional designated-payment promotion
 * id; selectedDesignatePaymentPromotionId stays null until set.
 */
public class PayTypeItem {

    public PayTypeItem(DisplayPayType displayPayType) {
        this.displayPayType = displayPayType;
    }

    public DisplayPayType displayPayType;
    public Long selectedDesignatePaymentPromotionId;
    public boolean selected = false;
}
