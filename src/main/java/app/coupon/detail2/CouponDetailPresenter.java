/*
 * Lists what the coupon detail view asks of its presenter: loading, collecting, exchanging through
 * a channel and refunding a coupon, plus reading the refund toggle and the loyalty points.
 */
package app.coupon.detail2;

import app.coupon.exchange.MisaRiaManager;
import app.coupon.model.CouponData;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;

public interface CouponDetailPresenter {

    void loadDetail();

    void collectCoupon(CouponData coupon);

    Boolean isRefundEnabled();

    void exchangeCoupon(@NonNull CouponData coupon, @NonNull MisaRiaManager.ExchangeChannel channel);

    void refundCoupon(CouponData coupon);

    BigDecimal getLoyaltyPoints();
}
