/*
 * An Rx mapper, shared as one lazy singleton, that turns an Apollo coupon-list response into
 * CouponCheckData entries.
 */
package cytero

import app.coupon.check.CouponCheckData
import com.torlanix.graphql.api.CouponListQuery
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function

class CouponListMapper : Function<Response<*>, List<CouponCheckData>> {

    companion object {
        val instance: CouponListMapper by lazy { CouponListMapper() }
    }

    override fun apply(dataResponse: Response<*>): List<CouponCheckData> {
        val result = (dataResponse.data as CouponListQuery.Data?)?.couponList?.feed ?: arrayListOf()
        // A missing data, list or feed gives an empty list, and a null feed item maps to an entry
        // of id 0, times 0 and an empty kind.
        return result.map { it ->
            CouponCheckData(
                    it?.coupon?.id?.toInt() ?: 0,
                    it?.coupon?.useStartDate?.getTimestampMillis() ?: 0,
                    it?.coupon?.useEndDate?.getTimestampMillis() ?: 0,
                    it?.coupon?.kind ?: ""
            )
        }
    }
}
