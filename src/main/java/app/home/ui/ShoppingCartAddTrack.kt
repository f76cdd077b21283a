/*
 * Supplies tracking values with the second flag set and the same first value as
 * ThresholdBuyExtraTrack. Its strings are read from resources on each call, and only the fourth
 * value, ga_category_promotepage_shoppingcart, differs from that class.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ShoppingCartAddTrack : BaseCartTrack() {

    override fun isSecondFlagSet(): Boolean = true

    override fun getSecondValue(): String {
        return TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_addshoppingcart)
    }

    override fun getThirdValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_action_addshoppingcartsku)
    }

    override fun getFourthValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_category_promotepage_shoppingcart)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"
    }
}
