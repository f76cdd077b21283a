/*
 * Overrides BaseCartTrack getters for picking a product on the promotion page: a fixed identifier,
 * the second flag set, and three resource strings read on each call.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 促銷頁商品列表點擊商品
 */
class PromotionDetailAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.PROMOTION_DETAIL"
    }

    override fun isSecondFlagSet(): Boolean = true

    /**
     * A category resource here, where the other actions use an action resource.
     */
    override fun getSecondValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_promotepagev2_select_item)

    override fun getThirdValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_promotepagev2_select_sku)

    override fun getFourthValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_promotepagev2)
}
