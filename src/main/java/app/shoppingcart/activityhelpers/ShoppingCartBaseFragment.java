/*
 * Deprecated base fragment for cart screens. On attach it takes the cart view object from the
 * ShoppingCartModule's PromotionStore, and it clears its own DisposableHolder after each stop. The
 * helper functions read cartRepository and getShopId from it.
 */
package app.shoppingcart.activityhelpers;

import android.content.Context;

import app.cart.filter.ShoppingCartModule;
import app.module.api.config.ShoppingCartView;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.shoppingcart.pricing.PromotionStore;
import app.ui.BaseFragment;

@Deprecated
public class ShoppingCartBaseFragment extends BaseFragment {

    public DisposableHolder disposables = new DisposableHolder();
    public ShoppingCartView cartRepository;

    /**
     * The shop id comes from getShopId in the app config.
     */
    public int getShopId() {
        return AppConfig.INSTANCE.getShopId();
    }

    @Override
    public void onAttach(Context context) {
        // Assigned before super.onAttach, so cartRepository is already set while the base
        // fragment's attach logic runs.
        cartRepository = ((PromotionStore) ShoppingCartModule.getInstance().component).apiClient;
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing here, after super.onStop, cancels any request still in flight that was added to
        // this holder.
        disposables.compositeDisposable.clear();
    }
}
