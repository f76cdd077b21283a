/*
 * Stores the loaded brand data on the fragment and turns it into a stream of one outer point. When
 * the brand data carries a point URL, it saves that URL as the fragment's familyCode and fetches
 * the family point on the IO scheduler, delivering it on the main thread. Otherwise it emits an
 * empty OuterPoint.
 */
package app.brand.home;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CustomizePointMapper implements Function<CustomizeBrandData, Flowable<OuterPoint>> {

    public final ShopMainFragment fragment;

    public CustomizePointMapper(ShopMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Flowable<OuterPoint> apply(CustomizeBrandData data) throws Exception {

        // The brand data is saved before any branch, so the observers that read fragment.brandData
        // see it even when the fetch fails.
        fragment.brandData = data;

        // data.OuterUserPoint must be non-null; a null there throws a NullPointerException from
        // apply.
        String Url = data.OuterUserPoint.Url;
        if (Url != null) {
            fragment.familyCode = Url;
            return TorlaNixApiClient.instance.dynamicApiService.getFamilyPoint(Url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Flowable.just(new OuterPoint());
        }
    }
}
