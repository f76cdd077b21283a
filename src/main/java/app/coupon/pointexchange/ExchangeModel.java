/*
 * Holds the repository and disposable holder that the presenter and its subscribers share. It also
 * defines the types they use: status buckets for sorting coupons, callback interfaces for exchange
 * results and list loads, and a check for any coupons that cannot be exchanged.
 */
package app.coupon.pointexchange;

import androidx.annotation.VisibleForTesting;

import app.coupon.exchange.CouponMainRepo;
import app.coupon.model.CouponData;
import app.coupon.model.CouponExchangePoint;
import app.rx.DisposableHolder;

import java.util.List;

public class ExchangeModel
{
    /**
     * True when either list is non-null and non-empty. PointListObserver uses it to decide whether
     * the cannot-exchange section and its placeholder are drawn.
     */
    @VisibleForTesting
    public boolean hasCoupons(List<CouponData> invalidItems, List<CouponData> pointNotEnough)
    {
        return (invalidItems != null && !invalidItems.isEmpty()) ||
               (pointNotEnough != null && !pointNotEnough.isEmpty());
    }

    public enum CouponStatus
    {
        CAN_EXCHANGE,
        POINT_NOT_ENOUGH,
        INVALID,
        HIDDEN,
    }

    public interface ActionMarker
    {
        void onRefundSuccess();

        void onRefundError(String message);
    }

    /**
     * Carries nothing itself. PointListObserver casts it to ExchangePresenter.PointListHandler to
     * reach the presenter.
     */
    public interface PointListCallback {}

    public interface ExchangeCallback
    {
        void onResult(CouponExchangePoint couponExchangePoint);

        void onError(Throwable t);
    }

    public CouponMainRepo repository;

    public DisposableHolder disposables;

    public ExchangeModel(CouponMainRepo repository, DisposableHolder disposables)
    {
        this.disposables = disposables;
        this.repository = repository;
    }

}
