/*
 * Base class for home list items, each wrapping one layout component and deriving a key from it.
 */
package app.shop.home.item;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import app.util.StringUtils;

public abstract class HomeComponentItem{
    public ShopHomeTemplateComponent component;

    public HomeComponentItem(ShopHomeTemplateComponent component) {
        this.component = component;
    }

    /**
     * Returns the AdCode when it is non-empty, otherwise the component name.
     */
    public String getDisplayKey() {
        if (!StringUtils.isEmpty(component.AdCode)) {
            return component.AdCode;
        } else {
            return component.ComponentName;
        }
    }
}
