/*
 * Converts a coupon usage history reply into CouponInfo items, one per Data entry, in order. A
 * code other than API0001 throws GetCouponHistoryException UNKNOWN with the server's message.
 * Success with null or empty Data throws EMPTY, so an empty history reaches callers as an error,
 * not as an empty list.
 */
package app.coupon.exchange

import app.api.ApiCode
import app.coupon.model.CouponInfo
import com.torlanix.data.model.cytero.CyteRoUsingList
import com.torlanix.module.coupon.service.GetCouponHistoryException
import io.reactivex.functions.Function

object CyteRoUsingHistoryMapper : Function<CyteRoUsingList, List<CouponInfo>> {

    override fun apply(cyteRoUsingList: CyteRoUsingList): List<CouponInfo> {

        if (ApiCode.API0001.toString() != cyteRoUsingList.ReturnCode) {
            throw GetCouponHistoryException(GetCouponHistoryException.ErrorType.UNKNOWN, cyteRoUsingList.Message)
        }

        val cyteRoHistoryInfos = mutableListOf<CouponInfo>()

        if (cyteRoUsingList.Data == null || cyteRoUsingList.Data.isEmpty()) {
            throw GetCouponHistoryException(GetCouponHistoryException.ErrorType.EMPTY, "")
        }

        for (data in cyteRoUsingList.Data) {
            // isUnused is the inverse of IsUsing: an entry with IsUsing true gets isUnused false.
            val info = CouponInfo.Builder()
                .id(data.CyteRoId)
                .name(data.CyteRoName)
                .usingDateTime(data.UsingDateTime)
                .usingSource(data.UsingSource)
                .usingChannelType(data.UsingChannelType)
                .isUnused(!data.IsUsing)
                .usingEndDateTime(data.UsingEndDateTime)
                .cyteRoSlaveId(data.CyteRoSlaveId)
                .exchangeLocationId(data.ExchangeLocationId)
                .isExchangeLocation(data.IsExchangeLocation)
                .discountTypeDef(data.DiscountTypeDef)
                .cyteRoTypeDef(data.CyteRoTypeDef)
                .build()
            cyteRoHistoryInfos.add(info)
        }

        return cyteRoHistoryInfos
    }
}
