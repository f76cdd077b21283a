/*
 * First step of the reload. A reply whose return code equals API0001's name becomes a
 * SalePageWrapper; any other code becomes SalePageWrapper.EMPTY, which later steps pass through
 * unchanged.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.api.ApiCode;
import io.reactivex.functions.Function;

public class SalePageWrapperMapper implements Function
{
    public SalePageWrapperMapper(SalePageState state) {}

    @Override
    public Object apply(Object object) throws Exception {
        SalePageV2Info info = (SalePageV2Info) object;
        if (ApiCode.API0001.name().equals(info.getReturnCode())) {
            return new SalePageWrapper(info);
        } else {
            return SalePageWrapper.EMPTY;
        }
    }
}
