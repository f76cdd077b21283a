/*
 * Supplies add-to-cart tracking values with the second flag set. It shares its first value and its
 * second and third strings with ActivityAddToCartTrack, and differs only in the fourth value, read
 * from ga_action_freegiftpage on each call.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ProductAddToCartFreeGiftTrack : BaseCartTrack() {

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
            .getString(ResourceIds2.ga_action_freegiftpage)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }
}
