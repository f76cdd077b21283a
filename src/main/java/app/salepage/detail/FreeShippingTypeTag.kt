/*
 * Copies the free-shipping tag fields from the sale-page extra query result into a data class;
 * both values pass through unchanged, nulls included.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class FreeShippingTypeTag(
    @JvmField val hasFreeShippingTypeTag: Boolean?,
    @JvmField val bestFreeShippingTypeTag: String?
) {
    constructor(freeShippingTypeTag: Android_salePage_extraQuery.FreeShippingTypeTag) : this(
        freeShippingTypeTag.hasFreeShippingTypeTag,
        freeShippingTypeTag.bestFreeShippingTypeTag
    )
}
