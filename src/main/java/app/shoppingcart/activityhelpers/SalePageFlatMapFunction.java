package app.shoppingcart.activityhelpers;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Adds the sale page to the trace list first, then passes the original list on unchanged so later steps can
 * add it.
 */
public class SalePageFlatMapFunction implements Function<TelreMex, Flowable<TelreMex>> {

    public final ShoppingCartBaseFragment fragment;

    public SalePageFlatMapFunction(ShoppingCartBaseFragment view) {
        this.fragment = view;
    }

    @Override
    public Flowable<TelreMex> apply(@NonNull TelreMex telreMex) throws Exception {
        // The response is used only to sequence the steps; its content is dropped.
        return TorlaNixApiClient.insertTraceSalePage(fragment.getShopId(), telreMex.getSalePageId())
                .flatMap(new SalePageFlowableFunction(this, telreMex));
    }
}
