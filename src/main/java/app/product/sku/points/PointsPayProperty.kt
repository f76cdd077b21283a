/*
 * Holds one points payment plan for a SKU; JvmField exposes every property to Java as a plain
 * public field.
 */
package app.product.sku.points

import java.math.BigDecimal

data class PointsPayProperty(
        /**
         * 加點方案Id
         */
        @JvmField val pointsPayId: Int,
        @JvmField val pointsPayValue: String,
        /**
         * 方案折抵點數
         */
        @JvmField val points: Int,
        /**
         * 方案加點價格
         */
        @JvmField val pairsPrice: BigDecimal,
        /**
         * 原價
         */
        @JvmField val rawPrice: BigDecimal,
)
