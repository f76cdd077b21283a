/*
 * Passes each string a stream emits to UrlCallback.onUrlReceived, and drops it when the callback
 * is null. Errors and completion use the handling inherited from SafeSubscriber.
 */
package app.shoppingcart.activityhelpers;

import app.rx.SafeSubscriber;
import app.shoppingcart.callbacks.UrlCallback;

public class DetailStringSubscriber extends SafeSubscriber<String> {

    public final UrlCallback callback;

    public DetailStringSubscriber(ShoppingCartBaseFragment fragment, UrlCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onNext(String payload) {
        if (callback != null) {
            callback.onUrlReceived(payload);
        }
    }
}
