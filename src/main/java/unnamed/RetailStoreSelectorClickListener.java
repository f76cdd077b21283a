/*
 * Click handler for the shopping cart's retail store selector. Mode 0 queues a get-shopping-cart
 * action on the app's repository component and opens the retail store selection route with
 * delivery and pickup tabs. It then hides the bubble hint and stores false for showing it. Mode 1
 * only hides the hint and stores that flag. Unknown modes throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.core.TorlaNixApp;
import app.module.api.config.ShoppingCartView.CartAction;
import app.prefs.misc.RetailStorePrefs;
import app.navigation2.Navigator;
import app.retailstore.select.RetailStoreManager.NavigationTarget;
import app.retailstore.select.ui.SelectStoreTabFragment.TabType;
import e.a.shipping.ShippingType;

import com.torlanix.module.shoppingcart.ui.daldenex.ShoppingCartRetailStoreSelector;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RetailStoreSelectorClickListener implements View.OnClickListener {
    public final int mode;
    public final Object selector;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                TorlaNixApp torlaNixApp = TorlaNixApp.instance;
                Intrinsics.checkNotNullExpressionValue(torlaNixApp, "TorlaNixApp.getInstance()");
                torlaNixApp.getRepositoryComponent().addItem(CartAction.GetShoppingCart);
                // Despite the getter's name, the value is used as a ShippingType; when it is null,
                // an uninitialized-property exception named currentMode is thrown.
                ShippingType shippingType = ((ShoppingCartRetailStoreSelector) this.selector).getBubbleHintHelper();
                if (shippingType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentMode");
                    throw null;
                }
                // The initial tab index comes from the enum ordinal: ordinal 11 gives tab 1 and
                // any other gives tab 0. The route also carries the Back navigation target value
                // and is attached with the selector's context.
                Navigator.retailStoreSelectRoute(CollectionsKt.arrayListOf(new String[]{TabType.Delivery.getType(), TabType.Pickup.getType()}), shippingType.ordinal() != 11 ? 0 : 1, NavigationTarget.Back.getValue()).onAttach(((ShoppingCartRetailStoreSelector) this.selector).getContext());
                ((ShoppingCartRetailStoreSelector) this.selector).hideBubbleHint();
                Context context = ((ShoppingCartRetailStoreSelector) this.selector).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                RetailStorePrefs prefs = RetailStorePrefs.getInstance(context);
                // Stored in RetailStorePrefs, so the flag outlives this view.
                prefs.setShouldShowShoppingCartRetailStoreBubbleHint(false);
                return;
            case 1:
                ((ShoppingCartRetailStoreSelector) this.selector).hideBubbleHint();
                Context context2 = ((ShoppingCartRetailStoreSelector) this.selector).getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                RetailStorePrefs prefs2 = RetailStorePrefs.getInstance(context2);
                prefs2.setShouldShowShoppingCartRetailStoreBubbleHint(false);
                return;
            default:
                throw null;
        }
    }

    public RetailStoreSelectorClickListener(int mode, Object selector) {
        this.mode = mode;
        this.selector = selector;
    }
}
