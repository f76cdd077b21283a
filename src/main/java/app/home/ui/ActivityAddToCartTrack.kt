/*
 * Supplies cart-tracking values for an add-to-cart action with the second flag set: a fixed first
 * value, and second, third and fourth values read from ResourceIds2 strings.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ActivityAddToCartTrack : BaseCartTrack() {

    override fun isSecondFlagSet(): Boolean = true

    /**
     * Resolved from the app context on every call, so nothing is cached between calls.
     */
    override fun getSecondValue(): String {
        return TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_addshoppingcart)
    }

    override fun getThirdValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_action_addshoppingcartsku)
    }

    override fun getFourthValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_category_activity)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }
}
