/*
 * Singleton RxJava Function that hands a LocationDetailRoot to StoreDetailFragment.requireDatum
 * and returns that same object unchanged. Any other input type fails the cast.
 */
package app.o2o.storedetail;

import com.torlanix.data.model.newo2o.LocationDetailRoot;

import io.reactivex.functions.Function;

public final class LocationDetailMapper implements Function {

    public static final LocationDetailMapper INSTANCE = new LocationDetailMapper();

    private LocationDetailMapper() { }

    @Override
    public final Object apply(Object detailRoot) throws Exception {
        StoreDetailFragment.requireDatum((LocationDetailRoot) detailRoot);
        return detailRoot;
    }
}
