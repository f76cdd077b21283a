package app.salepage.detail

import app.json.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class MajorList(
    val skuList: List<SkuData?>?,
    val shippingTypeDef: Int?,
    val shippingDate: Timestamp?,
    val shippingWaitingDays: String?,
    val shippingEndDate: Timestamp?,
    val orderFrequencySelectionDesc: String?,
    val pickupPeriodDays: Int?
) {
    /**
     * Null entries in the SKU list are dropped before conversion, but a null list itself stays
     * null rather than empty.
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
