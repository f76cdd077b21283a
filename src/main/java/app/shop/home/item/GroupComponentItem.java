/*
 * List item for a group component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class GroupComponentItem extends HomeComponentItem {

    public GroupComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
