/*
 * A promotion row whose type is always PromotionEngine, with a fixed minQuantity and a
 * deliveryType of 0.
 */
package app.shoppingcart.checkout.item

import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

class PromotionEngineItem(promotionList: PromotionList) : PromotionItem(promotionList) {

    override val promotionType: PromotionTypeDef = PromotionTypeDef.PromotionEngine

    override val minQuantity: Int
        get() = 21

    override val deliveryType: Int
        get() = 0
}
