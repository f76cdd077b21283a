/*
 * List item for a coupon component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class CouponComponentItem extends HomeComponentItem {
    public CouponComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
