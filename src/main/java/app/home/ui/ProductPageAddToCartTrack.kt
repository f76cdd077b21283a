package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ProductPageAddToCartTrack : BaseCartTrack() {

    /**
     * The second flag is not set here even though secondValue through fourthValue are filled in.
     */
    override val secondValue: String
        get() {
            return TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_addshoppingcart)
        }

    override val thirdValue: String
        get() {
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_action_addshoppingcartsku_content)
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
