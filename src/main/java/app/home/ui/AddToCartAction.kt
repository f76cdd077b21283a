/*
 * Overrides four BaseCartTrack getters: a fixed action identifier and three strings fetched from
 * app resources on every call rather than cached.
 */
package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 加入購物車動作
 */
class AddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }

    override fun getSecondValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcart)

    /**
     * Content variant, the only value that differs from AddToCartBottomAction.
     */
    override fun getThirdValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcartsku_content)

    override fun getFourthValue(): String = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_shoppingcart_productpage)
}
