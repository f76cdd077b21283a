/*
 * List item for a grid component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class GridComponentItem extends HomeComponentItem {

    public GridComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
