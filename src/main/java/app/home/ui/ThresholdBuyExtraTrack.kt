package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ThresholdBuyExtraTrack : BaseCartTrack() {

    override val isSecondFlagSet: Boolean
        get() = true

    /**
     * Identical to ShoppingCartAddTrack except for the threshold category in fourthValue.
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
                .getString(ResourceIds2.ga_category_shoppingcart_threshold_buyextra)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"
        }
}
