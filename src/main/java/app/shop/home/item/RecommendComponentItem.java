/*
 * List item for a recommend component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class RecommendComponentItem extends HomeComponentItem {

    public RecommendComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
