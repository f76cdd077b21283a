/*
 * List item for a banner component; it holds only the wrapped component.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

public class BannerComponentItem extends HomeComponentItem {

    public BannerComponentItem(ShopHomeTemplateComponent component) {
        super(component);
    }
}
