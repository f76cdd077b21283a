/*
 * Holds the state of the cart's threshold buy-extra section and answers the BuyExtraComponent
 * queries from it. getThresholdBuyExtra starts a request tracked by the store repository's
 * disposable set. BuyExtraComponentListener then writes the returned data and match flag back into
 * buyExtraData and matched, and refreshes cart and buyExtraView. Sale page clicks and closing are
 * forwarded to the router, together with this component's activity. cart must be set before a
 * matched result arrives, because the listener calls it directly.
 */
package app.shoppingcart.buyextra;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.home.ui.ShopSettingsProvider;
import app.home.ui.ThresholdBuyExtraTrack;
import app.api.client.ShoppingCartApiClient;
import app.settings.AppConfig;

import java.math.BigDecimal;

public class BuyExtraComponent2 implements BuyExtraComponent {

    @VisibleForTesting
    public BuyExtraData buyExtraData;
    @VisibleForTesting
    public boolean matched;
    public final Activity activity;
    public final StoreIdProvider listener;
    public BuyExtraListenerManager router;

    /**
     * Highest sale page position reported through {@link #onSelect(int)}.
     */
    public int maxPosition = -1;

    /**
     * This amount drives both isEnabled and the choice of line in BuyExtraView2. While it stays
     * zero, isEnabled returns true and the view shows the threshold rather than a difference.
     */
    public BigDecimal totalAmount = BigDecimal.ZERO;

    public BuyExtraComponent2(Activity activity, StoreIdProvider listener, BuyExtraListenerManager router) {
        this.activity = activity;
        this.listener = listener;
        this.router = router;
    }

    @Override
    public ShopSettingsProvider getDisplayInfo() {
        return new ThresholdBuyExtraTrack();
    }

    @Override
    public void onSalePageClick(SalePage salePage) {
        router.openSalePage(activity, salePage);
    }

    @Override
    public boolean isEnabled() {
        // compareTo is used rather than equals, so a zero with any scale, such as 0.00, counts as
        // zero. equals would treat 0 and 0.00 as different.
        return totalAmount.compareTo(BigDecimal.ZERO) == 0;
    }

    @Override
    public boolean hasData() {
        return buyExtraData != null;
    }

    @Override
    public boolean isSelected() {
        return matched;
    }

    @Override
    public void onSelect(int position) {
        // Only ever raises the value: reporting positions 3 and then 1 leaves maxPosition at 3.
        if (position > maxPosition) {
            maxPosition = position;
        }
    }

    /**
     * BuyExtraComponentListener reads both fields on a matched result. cart is called there
     * without a check, while buyExtraView is skipped when null.
     */
    public BuyExtraViewCallback cart;
    public BuyExtraView2 buyExtraView;

    /**
     * Fetches the threshold buy-extra sale pages of the cart's store; BuyExtraComponentListener
     * stores the result and refreshes the cart and view when it matched.
     */
    public void getThresholdBuyExtra() {
        // Adding the subscription to the repository's CompositeDisposable ties its lifetime to
        // that set, so clearing the set disposes a pending request.
        listener.retailStoreRepo.compositeDisposable.add(
                ShoppingCartApiClient.getThresholdBuyExtra(AppConfig.INSTANCE.getShopId(), listener.getStoreId())
                        .subscribeWith(new BuyExtraSubscriber(listener, new BuyExtraComponentListener(this))));
    }

    @Override
    public void onClose() {
        router.dispatchClose();
    }

}
