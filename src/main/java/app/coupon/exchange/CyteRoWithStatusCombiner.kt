/*
 * Joins the campaign list with the member's status reply into CouponData, one per campaign, in
 * list order. Statuses are indexed by CyteRoId. Each campaign is built from its own fields and
 * then overlaid with its matching status, if there is one. A couponStatus from the repository's
 * mCouponManager is added last. EMPTY_STATUS_LIST, which CyteRoStatusFetcher emits when there is
 * nothing to query, leaves the map empty, so every campaign takes the no-status path.
 */
package app.coupon.exchange

import app.coupon.model.CouponData
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.gson.TorlanixDate
import io.reactivex.functions.BiFunction
import java.util.Date

class CyteRoWithStatusCombiner(private val repository: CouponMainRepo) : BiFunction<List<CyteRoListItem>, CyteRoStatusList, List<CouponData>> {

    override fun apply(couponList: List<CyteRoListItem>, couponStatusList: CyteRoStatusList): List<CouponData> {

        val statusMap: MutableMap<Long, CyteRoMemberCyteRoStatusList>
        if (couponStatusList == CouponMainRepo.EMPTY_STATUS_LIST) {
            statusMap = HashMap() //makes iteration null safe
        } else {
            statusMap = HashMap()
            // If two statuses share a CyteRoId, the later one overwrites the earlier. A null
            // MemberCyteRoStatusList leaves the map empty.
            couponStatusList.MemberCyteRoStatusList?.forEach { item ->
                statusMap[item.CyteRoId] = item
            }
        }

        val dataList: MutableList<CouponData> = ArrayList()
        // One Date is taken before the loop so that every campaign is judged against the same
        // instant.
        val now = Date()
        for (campaign in couponList) {
            val status = statusMap[campaign.CyteRoId]
            val couponManager = repository.mCouponManager

            val builder = CouponData.Builder()
                    .id(campaign.CyteRoId)
                    .tradeZoneId(campaign.ShopId.toLong())
                    .name(campaign.Name)
                    .couponTypeDef(campaign.CyteRoTypeDef)
                    .discountPrice(campaign.DiscountPrice)
                    .startDateTime(campaign.StartDateTime)
                    .endDateTime(campaign.EndDateTime)
                    .usingStartDateTime(campaign.UsingStartDateTime)
                    .usingEndDateTime(campaign.UsingEndDateTime)
                    .isWebAvailable(campaign.IsWebDrawOut)
                    .isAppAvailable(campaign.IsAppDrawOut)
                    .isOnline(campaign.IsOnline)
                    .isOffline(campaign.IsOffline)
                    .hasUsingMinPrice(campaign.HasCyteRoUsingMinPrice)
                    .usingMinPrice(campaign.CyteRoUsingMinPrice)
                    .hasRemainingCount(campaign.HasRemainedCyteRo)
                    .cyteRoTypeDef(campaign.CyteRoTypeDef)
                    .couponTotalCount(campaign.CouponTotalCount)
                    .discountTypeDef(campaign.DiscountTypeDef)
                    .discountPercent(campaign.DiscountPercent)
                    .ticketDisplayText(campaign.TicketDisplayText)
                    .isSomeProductsAvailable(campaign.IsApplicableForSomeProducts)
                    .useDurationType(campaign.UseDurationType)
                    .imgUrl(campaign.ImgUrl)
                    .hasMemberTierLevel(campaign.HasMemberTierLevel)
                    .isMatchMemberTierCondition(campaign.IsMatchMemberTierCondition)
                    .pieceThreshold(campaign.pieceThreshold)
                    .pieceThresholdBalance(campaign.pieceThresholdBalance)
                    .isSomeProductsAvailable(campaign.IsApplicableForSomeProducts)

            // These two values are fixed per campaign because they feed both the builder and
            // getCouponStatus below.
            val endDateTime: TorlanixDate
            val startDateTime: TorlanixDate
            if (status != null) {
                // Only a UseDurationType of exactly "Relative" takes the using window from the
                // status. Any other value, including null, keeps the campaign's own window.
                val isRelativeDate = "Relative" == campaign.UseDurationType
                if (isRelativeDate) {
                    endDateTime = status.UsingEndDateTime
                    startDateTime = status.UsingStartDateTime
                } else {
                    endDateTime = campaign.UsingEndDateTime
                    startDateTime = campaign.UsingStartDateTime
                }
                builder.usingEndDateTime(endDateTime)
                builder.usingStartDateTime(startDateTime)
                builder.cyteRoSlaveId(status.CyteRoSlaveId)
                builder.isUnused(status.HasNormalCoupon)
                builder.isUsing(status.IsUsing)
                builder.isUnused(status.HasNormalCoupon)
                builder.exchangeLocationId(status.ExchangeLocationId)
                builder.exchangeLocationEnabled(status.IsExchangeLocation)
                builder.exchangeChannelType(MisaRiaManager.toChannel(status.CyteRoSlaveExchangeChannelType))
            } else {
                // With no matching status, the coupon is marked neither unused nor in use. Slave
                // id, exchange location and channel stay unset on the builder.
                endDateTime = campaign.UsingEndDateTime
                startDateTime = campaign.UsingStartDateTime
                builder.usingEndDateTime(endDateTime)
                builder.usingStartDateTime(startDateTime)
                builder.isUnused(false)
                builder.isUsing(false)
            }
            // Receives the campaign's start and end times, the effective using window chosen
            // above, the remaining-count flag, the status (which may be null), the shared now and
            // the member tier result.
            builder.couponStatus(couponManager.getCouponStatus(
                    campaign.CyteRoTypeDef,
                    campaign.StartDateTime.timeLong,
                    campaign.EndDateTime.timeLong,
                    startDateTime.timeLong,
                    endDateTime.timeLong,
                    campaign.HasRemainedCyteRo,
                    status,
                    now,
                    "arg_from_other",
                    isMeetingCondition(campaign)
            ))
            val data = builder.build()
            dataList.add(data)
        }
        return dataList
    }

    /**
     * Example: with HasMemberTierLevel false the result is true whatever
     * IsMatchMemberTierCondition holds; with it true, IsMatchMemberTierCondition is returned as
     * is.
     */
    private fun isMeetingCondition(campaign: CyteRoListItem): Boolean {
        if (!campaign.HasMemberTierLevel) {
            return true
        }
        return campaign.IsMatchMemberTierCondition
    }
}
