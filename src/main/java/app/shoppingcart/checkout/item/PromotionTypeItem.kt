/*
 * A promotion row whose type the caller passes in, while minQuantity and deliveryType are fixed,
 * with deliveryType always 0.
 */
package app.shoppingcart.checkout.item

import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

class PromotionTypeItem(
    promotionList: PromotionList,
    override val promotionType: PromotionTypeDef,
) : PromotionItem(promotionList) {

    override val minQuantity: Int
        get() = 14

    override val deliveryType: Int
        get() = 0
}
