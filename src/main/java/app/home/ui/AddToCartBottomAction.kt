/*
 * Overrides BaseCartTrack getters for the product page's bottom add-to-cart button, sharing
 * AddToCartAction's identifier and resolving three resource strings on each call.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 商品頁底部加入購物車
 */
class AddToCartBottomAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }

    override fun getSecondValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcart)

    /**
     * Bottom variant, the only value that differs from AddToCartAction.
     */
    override fun getThirdValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcartsku_bottom)

    override fun getFourthValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_shoppingcart_productpage)
}
