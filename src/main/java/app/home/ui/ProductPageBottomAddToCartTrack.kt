/*
 * Supplies add-to-cart tracking values whose second, third and fourth strings are read from
 * resources on each call, while the second flag stays false from BaseCartTrack.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class ProductPageBottomAddToCartTrack : BaseCartTrack() {

    override fun getSecondValue(): String {
        return TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_addshoppingcart)
    }

    /**
     * This _bottom string is the only value that differs from ProductPageAddToCartTrack, and both
     * use the product page category.
     */
    override fun getThirdValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_action_addshoppingcartsku_bottom)
    }

    override fun getFourthValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_category_productpage)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }
}
