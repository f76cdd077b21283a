/*
 * Runs after the sale-page trace request. It ignores that request's string response and re-emits
 * the TelreMex captured at construction, so the chain continues with the original item.
 */
package app.shoppingcart.activityhelpers;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class SalePageFlowableFunction implements Function<String, Flowable<TelreMex>> {

    public final TelreMex telreMex;

    public SalePageFlowableFunction(SalePageFlatMapFunction fragment, TelreMex telreMex) {
        this.telreMex = telreMex;
    }

    @Override
    public Flowable<TelreMex> apply(@NonNull String info) throws Exception {
        return Flowable.just(telreMex);
    }
}
