/*
 * Second step of the sale page reload. For a loaded wrapper it fetches real-time data for the
 * wrapper's sale page id as a Flowable. For EMPTY it emits SalePageRealTimeData.EMPTY without a
 * request, so the flatMap still passes a pair to the combiner.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.PropertyReferenceFactory;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class RealTimeDataFunction implements Function
{
    public RealTimeDataFunction(SalePageState state) {}

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object object) throws Exception {
        SalePageWrapper salePageWrapper = (SalePageWrapper) object;
        if (salePageWrapper == SalePageWrapper.EMPTY) {
            return Flowable.just(SalePageRealTimeData.EMPTY);
        } else {
            int salePageId = salePageWrapper.getSalePageId();
            return PropertyReferenceFactory.wrapFlowable(
                TorlaNixApiClient.instance.webApiService.getSalePageRealTimeData(salePageId));
        }
    }
}
