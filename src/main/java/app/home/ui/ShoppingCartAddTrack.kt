package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ShoppingCartAddTrack : BaseCartTrack() {

    /**
     * Reports the add-to-cart action strings under the shopping cart category.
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
                .getString(ResourceIds2.ga_category_promotepage_shoppingcart)
        }

    /**
     * Shares this first value with ThresholdBuyExtraTrack; they differ only in fourthValue.
     */
    override val firstValue: String
        get() {
            return "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"
        }
}
