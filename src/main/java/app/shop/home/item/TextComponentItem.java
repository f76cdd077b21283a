/*
 * List item for a text component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class TextComponentItem extends HomeComponentItem {

    public TextComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
