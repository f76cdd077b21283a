package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 加入購物車動作
 */
class AddToCartAction : BaseCartTrack() {
    /**
     * This shares its action string with AddToCartBottomAction. Only the third value tells the two
     * events apart.
     */
    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }

    override val secondValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcart)

    override val thirdValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcartsku_content)

    override val fourthValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_shoppingcart_productpage)
}
