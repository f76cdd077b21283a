/*
 * Map step that stores the emitted location list on the bundle and returns that same bundle. The
 * cast is unchecked, so a wrong element type fails only when an item is read.
 */
package app.coupon.detail2;

import com.torlanix.data.model.newo2o.LocationListDataList;

import io.reactivex.functions.Function;

import java.util.List;

public final class DetailListAttacher implements Function {
    public final CouponDetailPresenterImpl.CouponDetailBundle detail;

    public DetailListAttacher(CouponDetailPresenterImpl.CouponDetailBundle detail) {
        this.detail = detail;
    }

    @Override
    public final Object apply(Object it) {
        detail.locations = (List<LocationListDataList>) it;
        return detail;
    }
}
