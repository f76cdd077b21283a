/*
 * Supplies a promotion spacer row's spacing through the item amount provider interface.
 * minQuantity returns a fixed 30, and deliveryType returns a pixel size converted from 14.
 */
package app.shoppingcart.rewardpoint.promotion

import app.module.api.config.ItemAmountProvider
import app.util.PropertyReferenceFactory

class PromotionSpacerItem : ItemAmountProvider {
    val topSpacing = 30
    val bottomSpacing = PropertyReferenceFactory.toPixelSize("TorlaNixApp.getAppResources()", 14.0f)

    override val minQuantity: Int get() {
        return topSpacing
    }

    override val deliveryType: Int get() {
        return bottomSpacing
    }
}
