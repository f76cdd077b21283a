/*
 * Turns each buy-extra API response into one ResultListener call, when a listener is set: matched
 * with the data, or not matched with null.
 */
package app.shoppingcart.buyextra;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtra;

import app.api.ApiCode;
import app.rx.SafeSubscriber;

/**
 * Subscriber for buyExtra.
 */
public class BuyExtraSubscriber extends SafeSubscriber<BuyExtra> {


    public final StoreIdProvider storeIdProvider;

    public final BuyExtraComponent.ResultListener callback;

    public BuyExtraSubscriber(StoreIdProvider storeIdProvider, BuyExtraComponent.ResultListener callback) {
        super();
        this.storeIdProvider = storeIdProvider;
        this.callback = callback;
    }


    @Override
    public void onNext(BuyExtra response) {
        // Only the code with ordinal 1 passes the returned data on; every other code reports no buy extra.
        switch (ApiCode.from(response.getReturnCode()).ordinal()) {
            case 1:
                // Null data, a null page list and an empty list all count as no match, so a
                // matched result always comes with at least one page.
                if (response.getData() != null && response.getData().getTelreMex() != null && !response.getData().getTelreMex().isEmpty()) {
                    // A null callback silently drops the result.
                    if (callback != null) {
                        callback.onResult(response.getData(), true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(null, false);
                    }
                }
                break;
            // Ordinal 2 shares the default branch and reports no match like any other code.
            case 2:
            default:
                if (callback != null) {
                    callback.onResult(null, false);
                }
                break;
        }
    }
}
