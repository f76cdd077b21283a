/*
 * Converts a member coupon reply into a list of CouponData, one per entry in the inner CyteRoList
 * of the first group, copying each field through CouponData.Builder. Any missing level yields an
 * empty ArrayList rather than an error: a null or empty outer list, a null first group, or a null
 * or empty inner list.
 */
package app.coupon.exchange

import app.coupon.model.CouponData
import com.torlanix.data.model.cytero.CyteRoMemberList
import io.reactivex.functions.Function

class CouponListMapper(private val repository: CouponMainRepo) : Function<CyteRoMemberList, ArrayList<CouponData>> {

    override fun apply(memberList: CyteRoMemberList): ArrayList<CouponData> {

        // The list is created before the check so that every path returns a non-null mutable list,
        // which may be empty.
        val dataList = ArrayList<CouponData>()

        // Only the first CyteRoList group is read; any later groups are ignored.
        val hasData =
            memberList.CyteRoList != null
                    && !memberList.CyteRoList.isEmpty()
                    && memberList.CyteRoList[0] != null
                    && memberList.CyteRoList[0].CyteRoList != null
                    && !memberList.CyteRoList[0].CyteRoList.isEmpty()

        if (hasData) {
            // Entries are appended in the order the server sends them, and duplicates are kept
            // because nothing removes them.
            for (memberData in memberList.CyteRoList[0].CyteRoList) {
                val couponData = CouponData.Builder()
                        .code(memberData.Code)
                        .name(memberData.Name)
                        .discountPrice(memberData.DiscountPrice)
                        .couponTypeDef(memberData.TypeDef)
                        .usingEndDateTime(memberData.UsingEndDateTime)
                        .usingStartDateTime(memberData.UsingStartDateTime)
                        .id(memberData.CyteRoId)
                        .tradeZoneId(memberData.ShopId.toLong())
                        .cyteRoId(memberData.CyteRoId)
                        .maxDiscountLimit(memberData.CyteRoMaxDiscountLimit.toLong())
                        .usingMinPrice(memberData.CyteRoUsingMinPrice)
                        .hasUsingMinPrice(memberData.HasCyteRoUsingMinPrice)
                        .isOffline(memberData.IsOffline)
                        .isOnline(memberData.IsOnline)
                        .discountTypeDef(memberData.DiscountTypeDef)
                        .discountPercent(memberData.DiscountPercent.toDouble())
                        .cyteRoTypeDef(memberData.CyteRoTypeDef)
                        .ticketDisplayText(memberData.TicketDisplayText)
                        .isSomeProductsAvailable(memberData.isApplicableForSomeProducts)
                        .imgUrl(memberData.ImgUrl)
                        .customInfo(memberData.CustomInfo)
                        .crmShopMemberCardName(memberData.CrmShopMemberCardName)
                        .cyteRoSlaveId(memberData.Id)
                        .isUnused(memberData.isHasNormalCoupon)
                        .exchangeLocationId(memberData.ExchangeLocationId)
                        .exchangeLocationEnabled(memberData.IsExchangeLocation)
                        .pieceThreshold(memberData.pieceThreshold)
                        .pieceThresholdBalance(memberData.pieceThresholdBalance)
                        .exchangeChannelType(MisaRiaManager.toChannel(memberData.CyteRoSlaveExchangeChannelType))
                        .build()
                dataList.add(couponData)
            }
        }

        // The declared return type is ArrayList, so callers get a mutable list they can append to
        // or sort.
        return dataList
    }
}
