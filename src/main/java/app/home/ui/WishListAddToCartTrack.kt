/*
 * Supplies tracking values with its own first value and the second flag set. The second and third
 * strings are shared with the other add-to-cart classes, and the fourth comes from
 * ga_category_tracepage, all read on each call.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class WishListAddToCartTrack : BaseCartTrack() {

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
            .getString(ResourceIds2.ga_category_tracepage)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.WISH_LIST_ADD_TO_CART"
    }
}
