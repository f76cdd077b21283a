/*
 * Overrides BaseCartTrack getters with the buy-now identifier and three resource strings read on
 * each call; among these actions only this one sets the first flag.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 點擊立即購買
 */
class BuyNowAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.BUY_NOW"
    }

    override fun isFirstFlagSet(): Boolean = true

    override fun getSecondValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_buynow)

    override fun getThirdValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_buynowsku)

    /**
     * Uses the plain product-page category instead of the cart-on-product-page one used by the
     * add-to-cart actions.
     */
    override fun getFourthValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_productpage)
}
