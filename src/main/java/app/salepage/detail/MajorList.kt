/*
 * Converts the major list of the sale-page query into a data class, turning each nested SKU into
 * SkuData alongside the shipping and pickup values.
 */
package app.salepage.detail

import app.json.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class MajorList(
    @JvmField val skuList: List<SkuData?>?,
    @JvmField val shippingTypeDef: Int?,
    @JvmField val shippingDate: Timestamp?,
    @JvmField val shippingWaitingDays: String?,
    @JvmField val shippingEndDate: Timestamp?,
    @JvmField val orderFrequencySelectionDesc: String?,
    @JvmField val pickupPeriodDays: Int?
) {
    /**
     * The SKU list stays null when it is absent; when it is present, null entries are dropped, so
     * [a, null, b] yields two SkuData items.
     */
    constructor(bffMajorList: Android_salePageQuery.MajorList) : this(
        bffMajorList.skuList?.mapNotNull { it?.let(::SkuData) },
        bffMajorList.shippingTypeDef,
        bffMajorList.shippingDate,
        bffMajorList.shippingWaitingDays,
        bffMajorList.shippingEndDate,
        bffMajorList.orderFrequencySelectionDesc,
        bffMajorList.pickupPeriodDays
    )
}
