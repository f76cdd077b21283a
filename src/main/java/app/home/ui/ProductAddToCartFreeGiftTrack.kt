package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ProductAddToCartFreeGiftTrack : BaseCartTrack() {

    override val isSecondFlagSet: Boolean
        get() = true

    /**
     * Same action strings as other add-to-cart tracks; only the free gift fourth value differs.
     */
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
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_action_freegiftpage)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.ADD_TO_CART"
        }
}
