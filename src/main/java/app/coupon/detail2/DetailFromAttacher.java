/*
 * Map step that writes the emitted string into the bundle's note and returns that same bundle, so
 * the chain continues with the updated object.
 */
package app.coupon.detail2;

import io.reactivex.functions.Function;

public final class DetailFromAttacher implements Function {
    public final CouponDetailPresenterImpl.CouponDetailBundle detail;

    public DetailFromAttacher(CouponDetailPresenterImpl.CouponDetailBundle detail) {
        this.detail = detail;
    }

    @Override
    public final Object apply(Object it) {
        detail.note = (String) it;
        return detail;
    }
}
