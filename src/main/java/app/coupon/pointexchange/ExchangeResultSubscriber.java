/*
 * Forwards an exchange request's outcome to an ExchangeModel.ExchangeCallback. Each emitted
 * CouponExchangePoint goes to onResult, a failure goes to onError, and completion does nothing.
 */
package app.coupon.pointexchange;

import app.coupon.model.CouponExchangePoint;

import io.reactivex.annotations.NonNull;
import io.reactivex.subscribers.ResourceSubscriber;

public class ExchangeResultSubscriber extends ResourceSubscriber<CouponExchangePoint>
{

    public final ExchangeModel.ExchangeCallback callback;

    public ExchangeResultSubscriber(
            ExchangeModel model, ExchangeModel.ExchangeCallback callback)
    {
        // Only the callback is kept; the model argument is not stored.
        this.callback = callback;
    }

    @Override
    public void onError(@NonNull Throwable t)
    {
        callback.onError(t);
    }

    @Override
    public void onNext(CouponExchangePoint couponExchangePoint)
    {
        callback.onResult(couponExchangePoint);
    }

    @Override
    public void onComplete()
    {

    }
}
