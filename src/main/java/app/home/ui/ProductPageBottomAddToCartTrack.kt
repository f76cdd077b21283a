package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ProductPageBottomAddToCartTrack : BaseCartTrack() {

    override val secondValue: String
        get() {
            return TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_addshoppingcart)
        }

    override val thirdValue: String
        get() {
            // Same as ProductPageAddToCartTrack except the bottom variant of the third value.
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_action_addshoppingcartsku_bottom)
        }

    override val fourthValue: String
        get() {
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_category_productpage)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.ADD_TO_CART"
        }
}
