package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

class PromotionDetailTrack : BaseCartTrack() {

    /**
     * Unlike most subclasses, the second and fourth values here are category strings, not action
     * strings.
     */
    override val isSecondFlagSet: Boolean
        get() = true

    override val secondValue: String
        get() {
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_category_promotepagev2_select_item)
        }

    override val thirdValue: String
        get() {
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_action_promotepagev2_select_sku)
        }

    override val fourthValue: String
        get() {
            return TorlaNixApp.getAppContext()
                .getString(ResourceIds2.ga_category_promotepagev2_shoppingcart)
        }

    override val firstValue: String
        get() {
            return "com.torlanix.product.PROMOTION_DETAIL"
        }
}
