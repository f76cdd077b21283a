/*
 * Stores each delivered CyteRo detail list on the dialog presenter and flags that source as
 * loaded. It then re-runs the presenter's dialog check, which waits until every enabled source has
 * arrived.
 */
package cytero;

import com.torlanix.data.model.cytero.CyteRoDetail;

import java.util.List;

import app.rx.SafeSubscriber;

public class CyteRoDetailListObserver extends SafeSubscriber<List<CyteRoDetail>> {

    public final CyteRoDialogPresenter presenter;

    public CyteRoDetailListObserver(CyteRoDialogPresenter presenter) {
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
