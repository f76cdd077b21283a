/*
 * Reports a ReturnCode stream to a ResultCallback. Each emitted ReturnCode goes to onFailure,
 * while a stream error is logged and then reported through onComplete.
 */
package app.shoppingcart.activityhelpers;

import com.torlanix.data.model.apiresponse.ReturnCode;

import app.rx.SafeSubscriber;
import app.shoppingcart.callbacks.ResultCallback;
import app.util.StringUtils;

public class ReturnCodeSubscriber extends SafeSubscriber<ReturnCode> {

    public final ResultCallback callback;

    public ReturnCodeSubscriber(ShoppingCartBaseFragment fragment, ResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        StringUtils.logError(e);
        // The error is logged even when no callback was set.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onNext(ReturnCode payload) {
        if (callback != null) {
            callback.onFailure(payload);
        }
    }
}
