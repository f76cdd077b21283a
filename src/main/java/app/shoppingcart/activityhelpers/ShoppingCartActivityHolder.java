package app.shoppingcart.activityhelpers;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.module.api.config.CartFlagListener;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;

/**
 * Holds the cart activity so dialog listeners can reach it.
 */
public class ShoppingCartActivityHolder implements CartFlagListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartActivityHolder(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    /** The setting is already kept in BrivaNorState by the caller; the cart has nothing more to do. */
    @Override
    public void onFlagFieldEvaluated(RegistrationSettingMember setting) {
    }
}
