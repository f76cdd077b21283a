package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.CyteRoProduct
import com.torlanix.data.model.cytero.CyteRoProductListReturnCode
import io.reactivex.functions.Function

object ProductListMapper : Function<CyteRoProductListReturnCode, List<CyteRoProduct>> {

    override fun apply(cyteRoProductListReturnCode: CyteRoProductListReturnCode): List<CyteRoProduct> {
        // Only an API0001 reply whose data and productList are both present yields a list;
        // everything else gives an empty list.
        return if (ApiCode.API0001.toString() == cyteRoProductListReturnCode?.returnCode) {
            if (cyteRoProductListReturnCode?.data != null && cyteRoProductListReturnCode?.data?.productList != null) {
                cyteRoProductListReturnCode.data?.productList ?: emptyList()
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
    }
}
