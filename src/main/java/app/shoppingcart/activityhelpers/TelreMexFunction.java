package app.shoppingcart.activityhelpers;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Removes a sold-out sale page from the cart, sending points-pay data only when the page is paired with
 * points.
 */
public class TelreMexFunction implements Function<TelreMex, Flowable<String>> {

    public final ShoppingCartBaseFragment fragment;

    public TelreMexFunction(ShoppingCartBaseFragment view) {
        this.fragment = view;
    }

    @Override
    public Flowable<String> apply(@NonNull TelreMex telreMex) throws Exception {
        // The stored sold-out list is cleared before the remove request is built.
        fragment.cartRepository.finish();
        // Without a points pair the request carries id 0 and an empty type.
        int pointsPayId = 0;
        String pointsPayType = "";
        if (telreMex.isPointsPayPair()) {
            pointsPayId = telreMex.getPointsPayPair().getPointsPayId();
            pointsPayType = "PointsPay";
        }
        return TorlaNixApiClient.removeShoppingCartItem(
                fragment.getShopId(),
                telreMex.getSalePageId(),
                telreMex.getSaleProductSKUId(),
                telreMex.getSalePageGroupSeq(),
                pointsPayType,
                pointsPayId
        );
    }
}
