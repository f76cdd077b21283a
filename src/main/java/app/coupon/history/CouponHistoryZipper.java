package app.coupon.history;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Zips the location list with the coupon history, fills in location names, and emits the coupon
 * list.
 */
public final class CouponHistoryZipper implements BiFunction {
    public static final CouponHistoryZipper INSTANCE = new CouponHistoryZipper();

    private CouponHistoryZipper() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        ArrayList arrayList = (ArrayList) obj;
        List list = (List) obj2;
        // Mutates the coupons in place; the location list is only read.
        CouponHistoryPresenter.mergeLocationNames(arrayList, list);
        return list;
    }
}
