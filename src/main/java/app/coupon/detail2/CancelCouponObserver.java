/*
 * Routes the end of a refund Completable to an ExchangeModel.ActionMarker. Completion becomes
 * onRefundSuccess, and an error becomes onRefundError with the error's message, which is null for
 * throwables built without one.
 */
package app.coupon.detail2;

import app.coupon.pointexchange.ExchangeModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;

public class CancelCouponObserver extends DisposableCompletableObserver {
    public final ExchangeModel.ActionMarker callback;

    public CancelCouponObserver(CouponDetailPresenterImpl presenter, ExchangeModel.ActionMarker callback) {
        this.callback = callback;
    }

    @Override public void onComplete() {
        callback.onRefundSuccess();
    }

    @Override public void onError(@NonNull Throwable throwable) {
        callback.onRefundError(throwable.getMessage());
    }
}
