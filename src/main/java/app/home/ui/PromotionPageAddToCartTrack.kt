/*
 * Supplies add-to-cart tracking values with the second flag set and its strings read from
 * resources on each call. The fourth value, ga_category_promotepage, is what sets it apart from
 * the other classes that share this first value.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class PromotionPageAddToCartTrack : BaseCartTrack() {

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
            .getString(ResourceIds2.ga_category_promotepage)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }
}
