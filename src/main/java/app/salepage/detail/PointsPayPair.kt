/*
 * Maps a pair of points and price from the sale-page query into a data class.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

data class PointsPayPair(
    @JvmField val pointsPayId: Int?,
    @JvmField val pairsPrice: BigDecimal?,
    @JvmField val pairsPoints: Int?
) {
    /**
     * The price is converted through its string form into BigDecimal, so a value that doesn't
     * parse as a number throws NumberFormatException; a null price stays null.
     */
    constructor(bffPointsPayPairList: Android_salePageQuery.PointsPayPairsList) : this(
        bffPointsPayPairList.pointsPayId,
        bffPointsPayPairList.pairsPrice?.toString()?.toBigDecimal(),
        bffPointsPayPairList.pairsPoints
    )
}
