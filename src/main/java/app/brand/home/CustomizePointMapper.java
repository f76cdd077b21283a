package app.brand.home;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.data.remote.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class CustomizePointMapper implements Function<CustomizeBrandData, Flowable<OuterPoint>> {

    public final ShopMainFragment fragment;

    public CustomizePointMapper(ShopMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Flowable<OuterPoint> apply(CustomizeBrandData data) throws Exception {

        // Stored here for the observers, which read brandData later.
        fragment.brandData = data;

        String Url = data.OuterUserPoint.Url;
        // With no URL, an empty OuterPoint is emitted, so the observer still binds and shows the
        // banner.
        if (Url != null) {
            fragment.familyCode = Url;
            return RxUtils.wrap(TorlaNixApiClient.instance.apiService.getFamilyPoint(Url));
        } else {
            return Flowable.just(new OuterPoint());
        }
    }
}
