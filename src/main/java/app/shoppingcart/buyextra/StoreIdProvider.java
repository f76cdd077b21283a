/*
 * Supplies the store id sent with buy-extra requests and holds the DisposableHolder those requests
 * are registered in.
 */
package app.shoppingcart.buyextra;

import app.core.TorlaNixApp;
import app.prefs.misc.RetailStorePrefs;
import app.prefs.misc.ShoppingCartPrefs;
import app.rx.DisposableHolder;
import app.shoppingcart.preview.PreviewType;

public class StoreIdProvider {

    public final DisposableHolder retailStoreRepo;

    public int defaultStoreId;

    public StoreIdProvider(DisposableHolder retailStoreRepo, int defaultStoreId) {
        this.retailStoreRepo = retailStoreRepo;
        this.defaultStoreId = defaultStoreId;
    }

    public final Integer getStoreId() {
        // Starts at 0 and is replaced by the saved retail-store location id only when the cart's
        // current preview type maps to RetailStore; any other preview type sends 0.
        Integer storeId = 0;
        if (PreviewType.Companion.fromValue(ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(TorlaNixApp.getAppContext()).getCurrentPreviewType()) == PreviewType.RetailStore) {

            storeId = RetailStorePrefs.getInstance(TorlaNixApp.getAppContext()).getLocationId();
        }
        return storeId;
    }

}
