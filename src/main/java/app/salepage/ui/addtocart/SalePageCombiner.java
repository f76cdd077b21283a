/*
 * Third step of the reload, which pairs a wrapper with its real-time data. An EMPTY wrapper stays
 * EMPTY, and EMPTY real-time data leaves the wrapper as loaded. Otherwise a new wrapper is built
 * from the page info together with the real-time data.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.functions.BiFunction;

public class SalePageCombiner implements BiFunction
{
    public SalePageCombiner(SalePageState state) {}

    @Override
    public Object apply(Object object1, Object object2) throws Exception {
        SalePageWrapper salePageWrapper = (SalePageWrapper) object1;
        SalePageRealTimeData salePageRealTimeData = (SalePageRealTimeData) object2;

        if (salePageWrapper == SalePageWrapper.EMPTY) {
            return SalePageWrapper.EMPTY;
        } else if (salePageRealTimeData == SalePageRealTimeData.EMPTY) {
            return salePageWrapper;
        } else {
            return new SalePageWrapper(salePageWrapper.getSalePageInfo(), null,
                salePageRealTimeData, 0);
        }
    }
}
