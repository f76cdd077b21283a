/*
 * Joins a total-point-balance response with a coupon list response into one PointBalanceInfo, as
 * an RxJava BiFunction. The coupon response is checked first and the balance response second. Each
 * item of the coupon list then becomes a CouponData that is built field by field. Point-exchange
 * items also get a status, which the repo's coupon manager computes from the dates, the remaining
 * count, the cost and the member's balance. Any failed check throws, and that becomes an error in
 * the stream.
 */
package app.coupon.exchange

import app.coupon.model.CouponData
import app.coupon.pointexchange.PointBalanceInfo
import com.torlanix.data.model.cytero.CyteRoPointListResponse
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.module.coupon.service.GetCouponPointListException
import io.reactivex.functions.BiFunction
import java.util.Date
import app.api.ApiCode

class CouponListCombiner(private val couponSource: CouponMainRepo) :
    BiFunction<TotalBalancePointReturnCode, CyteRoPointListResponse, PointBalanceInfo> {
    /**
     * The checks run in a fixed order. A coupon-list code other than API0001 throws UNKNOWN even
     * when the balance call also failed. A null list then throws EMPTY. Only after both checks
     * pass is the balance code examined.
     */
    override fun apply(
        totalBalancePointReturnCode: TotalBalancePointReturnCode,
        cyteRoPointListResponse: CyteRoPointListResponse
    ): PointBalanceInfo {
        if (ApiCode.API0001.toString() != cyteRoPointListResponse.ReturnCode) {
            throw GetCouponPointListException(GetCouponPointListException.Reason.UNKNOWN)
        }

        // A missing list counts as EMPTY, but an empty list passes and yields a PointBalanceInfo
        // with no coupons.
        if (cyteRoPointListResponse.shopCyteRoList == null) {
            throw GetCouponPointListException(GetCouponPointListException.Reason.EMPTY)
        }

        if (ApiCode.API0001.toString() == totalBalancePointReturnCode.returnCode) {
            val couponList = cyteRoPointListResponse.shopCyteRoList
            val data = totalBalancePointReturnCode.data

            val couponDataList = mutableListOf<CouponData>()
            // One timestamp is taken for the whole loop, so every coupon's status is judged
            // against the same moment.
            val date = Date()
            for (item in couponList) {
                val couponManager = couponSource.mCouponManager
                val totalBalancePoint = data.totalBalancePoint
                // TypeDef is set twice, as both the current and the original type, and
                // ExchangePointCost is widened to Double for the point cost.
                val builder = CouponData.Builder()
                    .setCouponId(item.Id)
                    .name(item.Name)
                    .setTypeDef(item.TypeDef)
                    .setOriginalTypeDef(item.TypeDef)
                    .setDiscountAmount(item.DiscountPrice)
                    .setPublishTimeMillis(item.StartDateTime)
                    .setExpireTimeMillis(item.EndDateTime)
                    .setUsableFromTimeMillis(item.UsingStartDateTime)
                    .setUsableToTimeMillis(item.UsingEndDateTime)
                    .setOfflineCoupon(item.IsOffline)
                    .setOnlineCoupon(item.IsOnline)
                    .setPointCost(item.ExchangePointCost.toDouble())
                    .setUsingMinPrice(item.CyteRoUsingMinPrice)
                    .setCountWarningText(item.CyteRoCountWarningText)
                    .setHasCyteRoUsingMinPrice(item.HasCyteRoUsingMinPrice)
                    .setCouponTotalCount(item.CouponTotalCount)
                    .setDiscountTypeDef(item.DiscountTypeDef)
                    .setDiscountPercent(item.DiscountPercent)
                    .setTicketDisplayText(item.TicketDisplayText)
                    .setIsApplicableForSomeProducts(item.isApplicableForSomeProducts)
                    .setImageURL(item.ImgUrl)
                    .setCouponCardName(item.CrmShopMemberCardName)
                    .setExchangeLocationId(item.ExchangeLocationId)
                    .setIsExchangeLocation(item.IsExchangeLocation)

                // Only point-exchange coupons get a computed status
                val status = if (MisaRiaManager.isPointExchangeType(item.TypeDef)) {
                    // This passes the start and end times as longs and whether CouponTotalCount is
                    // above zero (a count of 0 gives false). It also passes the coupon's integer
                    // cost, the member's total balance and the shared date.
                    couponManager.getPointExchangeStatus(
                        item.StartDateTime.timeLong,
                        item.EndDateTime.timeLong,
                        item.CouponTotalCount > 0,
                        item.ExchangePointCost,
                        totalBalancePoint,
                        date
                    )
                } else {
                    // Every coupon that is not a point-exchange type gets UNKNOWN, whatever its
                    // dates or count.
                    CouponData.CouponStatus.UNKNOWN
                }

                builder.setStatus(status)
                couponDataList.add(builder.build())
            }

            // The balance data is wrapped as it arrived, together with the built list in the
            // coupon response's order.
            return PointBalanceInfo(totalBalancePointReturnCode.data, couponDataList)
        } else {
            // A failed balance response throws a plain RuntimeException with its message, not a
            // GetCouponPointListException, so callers that need to tell the two apart must check
            // the type.
            throw RuntimeException(totalBalancePointReturnCode.message)
        }
    }

}
