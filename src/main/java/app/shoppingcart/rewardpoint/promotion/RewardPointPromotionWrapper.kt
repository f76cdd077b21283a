/*
 * Carries the display and click data for one reward-point promotion row. It exposes spacing
 * through the item amount provider interface: minQuantity returns a fixed 31, and deliveryType
 * returns a pixel size converted from zero.
 */
package app.shoppingcart.rewardpoint.promotion

import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import app.module.api.config.ItemAmountProvider
import app.util.PropertyReferenceFactory

data class RewardPointPromotionWrapper(
    val promotionId: Int,
    val promotionType: PromotionTypeDef,
    val tagText: String,
    val description: String,
    val subDescription: String,
    val hint: String,
    val isPromotionMatchCondition: Boolean,
    val isLast: Boolean
) : ItemAmountProvider {
    val tagTopSpacing = PropertyReferenceFactory.toPixelSize("TorlaNixApp.getAppResources()", 0.0f)
    val wrapperBottomSpacing = 31

    override val minQuantity: Int get() {
        return wrapperBottomSpacing
    }

    override val deliveryType: Int get() {
        return tagTopSpacing
    }
}
