/*
 * Immutable data for one discount promotion: start and end times in milliseconds, title, condition
 * types, the promotionDiscountTelreMex list, engine and app-only flags, labels, and optional
 * top-block texts. As a data class, its equals and hashCode compare all fifteen properties.
 */
package promotion.discount.model

import com.torlanix.data.model.promotion.discount.PromotionDiscountTelreMex

data class PromotionDiscountSaleItemWrapper(
        val startTimeMilliseconds: Long,
        val endTimeMilliseconds: Long,
        val extraDateTimeText: String,
        val promotionId: Int,
        val title: String,
        val conditionType: String,
        val conditionDiscountType: String,
        val promotionDiscountTelreMex: List<PromotionDiscountTelreMex>,
        val isPromotionEngine: Boolean,
        val isAPPOnlyPromotion: Boolean,
        val promotionEngineType: String,
        val promotionLabelList: List<String>,
        val promotionTopLabel: String?,
        val topBlockText: String?,
        val topBlockLinkText: String?
): PromotionDiscountItem2
