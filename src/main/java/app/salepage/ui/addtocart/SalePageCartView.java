/*
 * Screen contract used by the add-to-cart presenter and its observers to show toasts, errors,
 * loading, the SKU selector and cart results, to log analytics, and to open the cart.
 */
package app.salepage.ui.addtocart;

import androidx.annotation.NonNull;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.home.ui.ShopSettingsProvider;

/**
 * 單一商品頁面
 */
public interface SalePageCartView
{
    void showErrorMessage(@NonNull String message);

    void onAddCartSuccess(SalePageWrapper wrapper, ShopSettingsProvider state);

    /**
     * The presenter passes skuState's fourth value, then its third or second value, then the sale
     * page id as text.
     */
    void trackAddToCart(String first, String second, String third);

    void navigateToCart();

    void showToast(int resId);

    void showAddCartResult(ReturnCode code);

    void trackCartEvent(int category, int action, int label);

    void showSkuSelector(SalePageWrapper wrapper, ShopSettingsProvider state);

    void showLoading();
}
