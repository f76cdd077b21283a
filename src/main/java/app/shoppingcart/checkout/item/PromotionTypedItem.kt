/*
 * Like PromotionTypeItem, the caller chooses promotionType, but this class has its own fixed
 * minQuantity value and a deliveryType of 0.
 */
package app.shoppingcart.checkout.item

import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

class PromotionTypedItem(
    promotionList: PromotionList,
    override val promotionType: PromotionTypeDef,
) : PromotionItem(promotionList) {

    override val minQuantity: Int
        get() = 12

    override val deliveryType: Int
        get() = 0
}
