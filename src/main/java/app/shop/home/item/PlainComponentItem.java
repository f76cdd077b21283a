/*
 * List item for a plain component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class PlainComponentItem extends HomeComponentItem {

    public PlainComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
