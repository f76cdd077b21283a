/*
 * Calls a SuccessListener for every string a stream emits, so a stream with three values reports
 * success three times. CompleteSubscriber, by contrast, reports once on completion.
 */
package app.shoppingcart.activityhelpers;

import app.rx.SafeSubscriber;
import app.shoppingcart.callbacks.SuccessListener;

public class SuccessSubscriber extends SafeSubscriber<String> {

    public final SuccessListener callback;

    public SuccessSubscriber(ShoppingCartBaseFragment fragment, SuccessListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onNext(String payload) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
