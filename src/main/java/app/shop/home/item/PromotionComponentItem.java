/*
 * List item for a promotion component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class PromotionComponentItem extends HomeComponentItem {

    public PromotionComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
