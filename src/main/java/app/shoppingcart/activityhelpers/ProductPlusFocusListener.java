/*
 * Receives focus changes for a view of the web activity and takes no action, whether the view
 * gains or loses focus.
 */
package app.shoppingcart.activityhelpers;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ProductPlusFocusListener implements View.OnFocusChangeListener {

    public final ShoppingCartProductPlusWebActivity activity;

    public ProductPlusFocusListener(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
