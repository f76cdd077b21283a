/*
 * Button that acts as the view for an AddToCartPresenter. Clicks go through
 * AddToCartClickListener, and the presenter calls back to show the SKU dialog, toasts, errors,
 * loading and results. Before a click, callers configure the presenter through setMode,
 * setSalePageId and setSalePageWrapper. AddToCartCallback receives start, dialog dismissal and
 * failure events. Subscriptions are cleared when the view detaches.
 */
package com.torlanix.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.core.StringRes;
import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;
import app.theme.UiHelper;
import app.product.sku.points.SkuDialog;
import app.home.ui.AddToCartClickListener;
import app.home.ui.ProductAddToCartTrack;
import app.home.ui.ShopSettingsProvider;
import app.salepage.ui.addtocart.AddToCartPresenter;
import app.salepage.ui.addtocart.SalePageCartView;
import app.salepage.ui.addtocart.SalePageState;
import app.ui.dialog.AppUtils;

public class AddShoppingCartButton extends AppCompatButton implements DialogInterface.OnDismissListener, SalePageCartView {

    /**
     * Subclasses must implement onFailure, and may override the two no-op hooks.
     */
    public abstract static class AddToCartCallback {

        public void onStart() {
            // Override me (default no operation inside)
        }

        public void onDismiss2() {
            // Override me (default no operation inside)
        }

        public abstract void onFailure(ReturnCode obj);
    }

    public AddToCartPresenter presenter;
    public AddToCartCallback listener;

    public AddShoppingCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        ProductAddToCartTrack track = new ProductAddToCartTrack();
        presenter = new AddToCartPresenter(track, this, new SalePageState());

        setOnClickListener(new AddToCartClickListener(this, 1000L));
    }

    public void setonAddShoppingCartListener(AddToCartCallback listener) {
        this.listener = listener;
    }

    @Override
    public void showSkuSelector(final SalePageWrapper wrapper, final ShopSettingsProvider skuState) {

        // Passing this as the dismiss listener routes the dialog's dismissal to onDismiss and then
        // onDismiss2.
        SkuDialog.createDialog(getContext(), wrapper, skuState, null, this).show();
    }

    @Override
    public void showToast(int resId) {
        AppUtils.showLongToast(getContext(), getContext().getString(resId));
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        UiHelper.showIKnowDialog(getContext(), message);
    }

    @Override
    public void onAddCartSuccess(SalePageWrapper wrapper, ShopSettingsProvider skuState) {

        double priceValue = wrapper.getPrice().doubleValue();
        AnalyticsEvents.trackCustomDimension(wrapper.getSalePageId(), wrapper.getTitle());

        // Only the first SKU property set is reported. An empty list throws
        // IndexOutOfBoundsException.
        SKUPropertySet skuPropertySet = wrapper.getSKUPropertySetList().get(0);
        // Buy-now records no add-to-cart event. Any value that is not listed is logged under the
        // sale-page label.
        switch (skuState.getFirstValue()) {

            case "com.torlanix.product.WISH_LIST_ADD_TO_CART":
                trackAddToCartAction(wrapper, skuPropertySet, StringRes.fa_wish_list);
                break;

            case "com.torlanix.product.BUY_NOW":
                break;

            case "com.torlanix.product.PROMOTION_DETAIL":
                trackAddToCartAction(wrapper, skuPropertySet, StringRes.fa_promotion_detail);
                break;

            default:
                trackAddToCartAction(wrapper, skuPropertySet, StringRes.fa_sale_page);
        }

    }

    @Override
    public void trackAddToCart(String category, String action, String label) {
        AnalyticsEvents.trackEventWithLabel(category, action, label);
    }

    private void trackAddToCartAction(SalePageWrapper wrapper, SKUPropertySet skuPropertySet, int actionResourceId) {

        // Records quantity 1, the page ID and SKU ID as strings, and the price, with the localized
        // action name last.
        AnalyticsEvents.addToCart(1L,
                String.valueOf(wrapper.getSalePageId()),
                wrapper.getTitle(),
                wrapper.getPrice().doubleValue(),
                String.valueOf(skuPropertySet.SaleProductSKUId),
                "",
                getContext().getString(actionResourceId));
    }

    @Override
    public void navigateToCart() {
        Navigator.openShoppingCart(getContext());
    }

    @Override
    public void showAddCartResult(ReturnCode returnCode) {
        if (this.listener != null) {
            // Every result code is passed to onFailure, whatever its value.
            this.listener.onFailure(returnCode);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes pending subscriptions but keeps the container usable, so a re-attached
        // button can subscribe again.
        presenter.state.disposables.compositeDisposable.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss2();
        }
    }

    @Override
    public void trackCartEvent(int actionRes, int labelRes, int categoryRes) {
        // Resolves the three resource IDs to strings before logging.
        AnalyticsEvents.trackEventWithLabel(  getContext().getString(actionRes),
                                getContext().getString(labelRes),
                                getContext().getString(categoryRes) );
    }

    @Override
    public void showLoading() {
        // The presenter's loading signal is surfaced to callers as onStart.
        if (listener != null) {
            listener.onStart();
        }
    }


    public void setMode(ShopSettingsProvider skuState) {
        // These setters write straight into presenter fields, which the click handling then reads.
        presenter.skuState = skuState;
    }

    public void setSalePageId(int salePageId) {
        presenter.salePageId = salePageId;
    }


    public void setSalePageWrapper(SalePageWrapper salePageWrapper) {
        presenter.state.wrapper = salePageWrapper;
    }

}
