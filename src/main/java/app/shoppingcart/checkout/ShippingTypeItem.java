/*
 * Mutable row state for one shipping option. It pairs the displayed type with a coupon detail that
 * stays null until set, and with selected and expanded flags that start false.
 */
package app.shoppingcart.checkout;

import com.torlanix.data.model.cytero.ShippingCouponDetail;
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType;

public class ShippingTypeItem {

    public ShippingTypeItem(DisplayShippingType displayShippingType) {
        this.shippingType = displayShippingType;
    }

    public DisplayShippingType shippingType;
    public ShippingCouponDetail shippingCoupon;
    public boolean selected = false;
    public boolean expanded;
}
