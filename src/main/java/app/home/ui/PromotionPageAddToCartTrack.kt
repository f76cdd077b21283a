package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class PromotionPageAddToCartTrack : BaseCartTrack() {

    /**
     * Same action strings as other add-to-cart tracks under the promotion page category.
     */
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
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_category_promotepage)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.ADD_TO_CART"
        }
}
