package app.product.sku.points

import java.math.BigDecimal

/**
 * One points-plus-cash plan for a sale page; prices are BigDecimal to keep exact amounts.
 */
data class PointsPayProperty(
        /**
         * 加點方案Id
         */
        val PointsPayId: Int,
        val PointsPayValue: String,
        /**
         * 方案折抵點數
         */
        val Points: Int,
        /**
         * 方案加點價格
         */
        val PairsPrice: BigDecimal,
        /**
         * 原價
         */
        val RawPrice: BigDecimal,
)
