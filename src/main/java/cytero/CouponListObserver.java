/*
 * Receives the checked coupon list from a reactive stream and stores it on the dialog presenter.
 * It then marks coupon data as loaded and asks the presenter whether a dialog should now be
 * offered.
 */
package cytero;

import java.util.List;

import app.coupon.check.CouponCheckData;
import app.rx.SafeSubscriber;

public class CouponListObserver extends SafeSubscriber<List<CouponCheckData>> {

    public final CyteRoDialogPresenter presenter;

    public CouponListObserver(CyteRoDialogPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CouponCheckData> couponCheckDataList) {
        presenter.couponDetails = couponCheckDataList;
        presenter.hasCouponData = true;
        CyteRoDialogPresenter.showDialogIfNeeded(presenter);
    }
}
