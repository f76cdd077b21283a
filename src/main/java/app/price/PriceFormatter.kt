/*
 * Builds a label from a point count and a price, showing the price alone, the points alone, or
 * both joined with a plus.
 */
package app.price

import java.math.BigDecimal
import java.text.DecimalFormat

object PriceFormatter {
    fun formatPointAndPrice(
        point: Int,
        pointText: String,
        price: BigDecimal
    ): String {
        if (point == 0) {
            return PriceFormatHelper.parse(price).withoutSymbol().toString()
        }

        val rewardPoint: String? = if (price.compareTo(BigDecimal.ZERO) == 0) {
            // 僅有使用點數
            String.format(pointText, point)
        } else {
            // 使用點數 + 價格
            val rewardPointLabel = String.format(pointText, DecimalFormat("#,###").format(point))
            "$rewardPointLabel + ${PriceFormatHelper.parse(price).withoutSymbol()}"
        }

        return rewardPoint!!
    }
}
