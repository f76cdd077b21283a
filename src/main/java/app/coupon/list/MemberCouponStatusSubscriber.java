/*
 * Receives the member status fetched after a coupon with a "Relative" use duration is collected.
 * It copies that status's start and end dates onto the list entry's coupon, then finishes the
 * collect through CollectCouponSubscriber.onCollected.
 */
package app.coupon.list;

import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;

import app.util.StringUtils;
import app.coupon.list.item.CouponStatusEntry;
import app.rx.SafeSubscriber;

public class MemberCouponStatusSubscriber extends SafeSubscriber {

    public final MisaRiaPresenter.CollectCouponSubscriber callback;
    public final CouponStatusEntry coupon;
    public final String message;


    public MemberCouponStatusSubscriber(
            MisaRiaPresenter.CollectCouponSubscriber callback,
            CouponStatusEntry coupon,
            String message) {
        this.callback = callback;
        this.coupon = coupon;
        this.message = message;
    }

    @Override
    public void onError(Throwable e) {
        // A failed lookup still completes the collect with the stored message, and the coupon's
        // dates stay as they were.
        StringUtils.logException(e);
        callback.onCollected(message, callback.couponId);

    }

    @Override
    public void onNext(Object o) {
        CyteRoMemberCyteRoStatusList result = (CyteRoMemberCyteRoStatusList) o;
        // A null field keeps the date already on the coupon.
        if (result.UsingEndDateTime != null) {
            coupon.coupon.expireDate = result.UsingEndDateTime;
        }
        if (result.UsingStartDateTime != null) {
            coupon.coupon.useStartDate = result.UsingStartDateTime;
        }
        callback.onCollected(message, callback.couponId);
    }
}
