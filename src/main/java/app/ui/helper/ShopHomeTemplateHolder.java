package app.ui.helper;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * Process-wide holder of the shop home template that the Application reads from raw theme_json.
 */
public class ShopHomeTemplateHolder {

    public static ShopHomeTemplateHolder instance;

    public ShopHomeTemplate shopHomeTemplate;

    public static ShopHomeTemplateHolder getInstance() {
        if (instance == null) {
            synchronized (ShopHomeTemplateHolder.class) {
                if (instance == null) {
                    instance = new ShopHomeTemplateHolder();
                }
            }
        }
        return instance;
    }
}
