/*
 * List item for a product component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class ProductComponentItem extends HomeComponentItem {

    public ProductComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
