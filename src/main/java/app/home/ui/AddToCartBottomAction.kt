package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 商品頁底部加入購物車
 */
class AddToCartBottomAction : BaseCartTrack() {
    /**
     * This uses the same action string as AddToCartAction. The bottom-bar SKU label in the third
     * value tells the two events apart.
     */
    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }

    override val secondValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcart)

    override val thirdValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcartsku_bottom)

    override val fourthValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_shoppingcart_productpage)
}
