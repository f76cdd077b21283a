/*
 * Copies a GraphQL Promotion fragment into an app-side data class, so callers work with this type
 * instead of the generated query code.
 */
package app.promotion.model

import app.json.Timestamp
import com.torlanix.graphql.api.fragment.Promotion

data class ShopCategoryPromotion(
    val id: Int,
    val name: String?,
    val description: String?,
    val startTime: Timestamp?,
    val endTime: Timestamp?,
    val conditionDiscountType: String?,
    val conditionType: String?,
    val rules: List<String?>
) {
    /**
     * Fields map one-to-one; a null rules list becomes an empty list, while null entries inside it
     * are kept.
     */
    constructor(bffPromotion: Promotion) : this(
        bffPromotion.id,
        bffPromotion.name,
        bffPromotion.description,
        bffPromotion.startTime,
        bffPromotion.endTime,
        bffPromotion.promotionConditionDiscountType,
        bffPromotion.promotionConditionType,
        bffPromotion.rules?.toList().orEmpty()
    )
}
