/*
 * Supplies tracking values with its own first value and the second flag set, and all three strings
 * come from promotepagev2 resources read on each call.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class PromotionDetailTrack : BaseCartTrack() {

    override fun isSecondFlagSet(): Boolean = true

    /**
     * Here the second value reads a ga_category resource, while the other classes with a second
     * value read ga_action_addshoppingcart.
     */
    override fun getSecondValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_category_promotepagev2_select_item)
    }

    override fun getThirdValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_action_promotepagev2_select_sku)
    }

    override fun getFourthValue(): String {
        return TorlaNixApp.getAppContext()
            .getString(ResourceIds2.ga_category_promotepagev2_shoppingcart)
    }

    override fun getFirstValue(): String {
        return "com.torlanix.product.PROMOTION_DETAIL"
    }
}
