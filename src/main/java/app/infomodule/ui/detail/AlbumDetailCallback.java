/*
 * Passes the outcome of an album detail load on: the item lists go to the presenter, and errors go
 * to the fragment held as the presenter's view.
 */
package app.infomodule.ui.detail;

import app.infomodule.detail.item.DetailItem;

import java.util.ArrayList;

public class AlbumDetailCallback implements InfoModuleDetailLoader.DetailLoadCallback {

    public final InfoModuleDetailPresenter presenter;

    public AlbumDetailCallback(InfoModuleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Casts presenter.view to the fragment, so the view must still be set when the error arrives.
     */
    @Override
    public void onError(String message) {
        ((InfoModuleDetailFragment) presenter.view).showError(message);
    }

    @Override
    public void onDataLoaded(ArrayList<DetailItem> allItems, ArrayList<DetailItem> productItems,
            boolean hasBasket) {
        presenter.updateDetails(allItems, productItems, hasBasket);
    }
}
