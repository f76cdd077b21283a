/*
 * Describes one shipping option of a sale page, copied from a GraphQL ShippingTypeList entry with
 * its fee type converted by FeeTypeDef.from.
 */
package app.salepage.detail

import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class ShippingType(
    @JvmField val id: Int?,
    @JvmField val shippingProfileTypeDef: String?,
    @JvmField val displayString: String?,
    @JvmField val feeTypeDef: FeeTypeDef?
) {
    /**
     * The id, profile type and display string are copied as they come, nulls included.
     */
    constructor(
        shippingTypeList: Android_salePageQuery.ShippingTypeList
    ) : this(
        id = shippingTypeList.id,
        shippingProfileTypeDef = shippingTypeList.shippingProfileTypeDef,
        displayString = shippingTypeList.displayString,
        feeTypeDef = FeeTypeDef.from(shippingTypeList.feeTypeDef)
    )
}
