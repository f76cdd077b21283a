/*
 * Forwards each item of an exchange stream to an ExchangeModel.ExchangeCallback as a
 * CouponExchangePoint, and errors to its onError. Completion is ignored, so a stream that ends
 * without an item never reaches the callback.
 */
package app.coupon.detail2;

import app.coupon.model.CouponExchangePoint;
import app.coupon.pointexchange.ExchangeModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.subscribers.ResourceSubscriber;

public class CouponCallbackSubscriber extends ResourceSubscriber {
    public final ExchangeModel.ExchangeCallback callback;

    public CouponCallbackSubscriber(CouponDetailPresenterImpl presenter, ExchangeModel.ExchangeCallback callback) {
        this.callback = callback;
    }

    @Override public void onError(@NonNull Throwable throwable) {
        callback.onError(throwable);
    }

    @Override public void onNext(Object o) {
        // The subscriber's type is raw, so an item of any other type throws ClassCastException
        // here.
        CouponExchangePoint couponExchangePoint = (CouponExchangePoint) o;
        callback.onResult(couponExchangePoint);
    }

    @Override public void onComplete() {
    }
}
