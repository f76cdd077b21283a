/*
 * An RxJava mapping function that wraps each SalePageV2Info in a new SalePageWrapper. It keeps no
 * state, so the companion's single instance can be shared by any stream.
 */
package app.torlanix.promotion.salepage

import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import io.reactivex.functions.Function

class SalePageWrapperMapper : Function<SalePageV2Info, SalePageWrapper> {
    override fun apply(salePageV2Info: SalePageV2Info): SalePageWrapper {
        return SalePageWrapper(salePageV2Info)
    }

    companion object {
        val instance: SalePageWrapperMapper = SalePageWrapperMapper()
    }

}
