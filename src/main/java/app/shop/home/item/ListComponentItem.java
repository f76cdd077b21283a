/*
 * List item for a list component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class ListComponentItem extends HomeComponentItem {
    public ListComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
