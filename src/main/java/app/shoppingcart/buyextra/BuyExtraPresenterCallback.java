/*
 * Writes a fetch result into the presenter and, only when it matched, tells the presenter's view
 * that data changed and rebinds the row view if one exists.
 */
package app.shoppingcart.buyextra;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

public class BuyExtraPresenterCallback implements BuyExtraComponent.ResultListener {

    public final BuyExtraPresenter presenter;

    public BuyExtraPresenterCallback(BuyExtraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BuyExtraData buyExtraData, boolean matched) {
        presenter.buyExtraData = buyExtraData;
        presenter.hasBuyExtra = matched;
        if (presenter.hasBuyExtra) {
            // view has no null check here, so it must be set first.
            presenter.view.onDataChanged();
            if (presenter.callback != null) {
                presenter.callback.bind(buyExtraData);
            }
        }
    }
}
