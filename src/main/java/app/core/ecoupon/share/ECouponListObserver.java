package app.core.ecoupon.share;

import com.torlanix.data.model.cytero.CyteRoDetail;

import java.util.List;

import app.rx.SafeSubscriber;
import cytero.CyteRoDialogPresenter;

/**
 * Hands the e-coupon (CyteRo) list to the startup share popup, which shows once both this list and
 * the coupon list are in.
 */
public class ECouponListObserver extends SafeSubscriber<List<CyteRoDetail>> {

    public final CyteRoDialogPresenter presenter;

    public ECouponListObserver(CyteRoDialogPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CyteRoDetail> cyteRoDetails) {
        presenter.cyteRoDetails = cyteRoDetails;
        presenter.hasCyteRoData = true;
        CyteRoDialogPresenter.showDialogIfNeeded(presenter);
    }
}
