/*
 * Converts one pay profile entry from the sale-page query into a data class, turning a null bank
 * list into an empty one.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class PayProfileType2(
    @JvmField val limitedBanks: List<String?>,
    @JvmField val displayString: String?,
    @JvmField val payProfileTypeDef: String?,
    @JvmField val description: String?
) {
    constructor(payProfileTypeList: Android_salePageQuery.PayProfileTypeList) : this(
        payProfileTypeList.limitedBanks?.toList().orEmpty(),
        payProfileTypeList.displayString,
        payProfileTypeList.payProfileTypeDef,
        payProfileTypeList.description
    )

    /**
     * Prints the name PayProfileType instead of the class name; this field list must be edited by
     * hand whenever the properties change.
     */
    override fun toString(): String =
        "PayProfileType(limitedBanks=$limitedBanks, displayString=$displayString, " +
            "payProfileTypeDef=$payProfileTypeDef, description=$description)"
}
