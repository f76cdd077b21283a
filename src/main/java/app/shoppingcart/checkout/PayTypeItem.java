package app.shoppingcart.checkout;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

/**
 * Pairs a displayed pay type with its selection state and an optional coupon id; couponId stays
 * null until set.
 */
public class PayTypeItem {

    public PayTypeItem(DisplayPayType displayPayType) {
        this.payType = displayPayType;
    }

    public DisplayPayType payType;
    public Long couponId;
    public boolean selected = false;
}
