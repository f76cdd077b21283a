/*
 * Combining function for the history zip. It takes the location list and the coupon list, merges
 * location names into the coupons in place and returns the same coupon list; it holds no state, so
 * a single instance is shared.
 */
package app.coupon.history;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class CouponHistoryZipper implements BiFunction {
    public static final CouponHistoryZipper INSTANCE = new CouponHistoryZipper();

    private CouponHistoryZipper() {
    }

    @Override
    public final Object apply(Object locationResult, Object couponResult) throws Exception {
        ArrayList locations = (ArrayList) locationResult;
        List coupons = (List) couponResult;
        CouponHistoryPresenter.mergeLocationNames(locations, coupons);
        return coupons;
    }
}
