/*
 * RxJava function that wraps each SalePageV2Info in a SalePageWrapper and emits it as a one-item
 * Flowable for use with flatMap; the constructor argument is not stored.
 */
package app.promotion.detail3;

import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class SalePageWrapMapper implements Function {

    public SalePageWrapMapper(PromoteItemListener owner) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        SalePageV2Info info = (SalePageV2Info) o;
        return Flowable.just(new SalePageWrapper(info));
    }
}
