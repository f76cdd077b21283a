/*
 * List item for a title component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class TitleComponentItem extends HomeComponentItem {

    public TitleComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
