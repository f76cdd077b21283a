package app.common.ui.feature;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import com.torlanix.searchview.SearchPageActivity;

/**
 * Names the app's activities of the search, brand shop, cart and favourites features; null for a
 * feature that has no activity of its own in this app.
 */
public class FeatureActivityNames {

    public String getSearchActivityClassName() {
        return SearchPageActivity.class.getName();
    }

    /** The app has no brand shop activity. */
    public String getBrandShopActivityClassName() {
        return null;
    }

    public String getShoppingCartActivityClassName() {
        return ShoppingCartActivity.class.getName();
    }

    /** The favourites are a fragment (FavoriteTraceFragment), with no activity of their own. */
    public String getTraceActivityClassName() {
        return null;
    }
}
