/*
 * Reports success to a SuccessListener only when the stream completes. Emitted strings are
 * ignored, so a stream that finishes without emitting anything still counts as a success.
 */
package app.shoppingcart.activityhelpers;

import app.rx.SafeSubscriber;
import app.shoppingcart.callbacks.SuccessListener;

public class CompleteSubscriber extends SafeSubscriber<String> {

    public final SuccessListener callback;

    public CompleteSubscriber(ShoppingCartBaseFragment view, SuccessListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onNext(String payload) {
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
