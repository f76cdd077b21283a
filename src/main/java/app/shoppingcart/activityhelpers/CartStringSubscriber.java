/*
 * Passes each string a stream emits to MessageCallback.onMessage, and drops it when no callback
 * was given. Errors and completion use the handling inherited from SafeSubscriber.
 */
package app.shoppingcart.activityhelpers;

import app.rx.SafeSubscriber;
import app.shoppingcart.callbacks.MessageCallback;

public class CartStringSubscriber extends SafeSubscriber<String> {

    public final MessageCallback callback;

    public CartStringSubscriber(ShoppingCartBaseFragment fragment, MessageCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onNext(String payload) {
        if (callback != null) {
            callback.onMessage(payload);
        }
    }
}
