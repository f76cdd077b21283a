/*
 * Overrides BaseCartTrack getters with a fixed identifier, the second flag set, and three resource
 * strings read on each call under the buy-extra cart category.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 購物車增加商品
 */
class ShoppingCartAddAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"
    }

    override fun isSecondFlagSet(): Boolean = true

    override fun getSecondValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcart)

    /**
     * Plain SKU variant, with neither the content nor the bottom suffix.
     */
    override fun getThirdValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcartsku)

    override fun getFourthValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_shoppingcart_buyextra)
}
