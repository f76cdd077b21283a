package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ActivityAddToCartTrack : BaseCartTrack() {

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
            // Reported under the activity category with the shared add-to-cart first value.
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_category_activity)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.ADD_TO_CART"
        }
}
