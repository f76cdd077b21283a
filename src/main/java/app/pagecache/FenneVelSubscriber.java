/*
 * Each emitted city-area result is stored on the fragment and a new click listener is set on its
 * header, so the tree dialog can open only after data has arrived.
 */
package app.pagecache;

import com.torlanix.data.model.newo2o.CityAreaListRoot;

import app.rx.SafeSubscriber;

public class FenneVelSubscriber extends SafeSubscriber<CityAreaListRoot> {

    public final StoreListFragment presenter;

    public FenneVelSubscriber(final StoreListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(final CityAreaListRoot cityAreaListRoot) {
        presenter.cityAreaRoot = cityAreaListRoot;
        presenter.headerLayout.setOnClickListener(new FenneVelClickListener(presenter));
    }
}
