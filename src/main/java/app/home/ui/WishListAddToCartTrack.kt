package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class WishListAddToCartTrack : BaseCartTrack() {

    override val isSecondFlagSet: Boolean
        get() = true

    override val secondValue: String
        get() {
            return TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_addshoppingcart)
        }

    override val thirdValue: String
        get() {
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_action_addshoppingcartsku)
        }

    override val fourthValue: String
        get() {
            // The category is the trace page string, not a wish list specific one.
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_category_tracepage)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.WISH_LIST_ADD_TO_CART"
        }
}
