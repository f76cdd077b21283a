package app.home.ui

import app.core.TorlaNixApp
import app.core.ResourceIds2

/**
 * 購物車增加商品
 */
class ShoppingCartAddAction : BaseCartTrack() {
    /**
     * This class shares its second-value resource with AddToCartAction. It differs in the SKU
     * label and the category.
     */
    override fun getFirstValue(): String {
        return "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"
    }

    override val isSecondFlagSet: Boolean
        get() = true

    /**
     * Only the second flag is overridden here. Every other flag keeps the BaseCartTrack default.
     */
    override val secondValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcart)

    override val thirdValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_action_addshoppingcartsku)

    override val fourthValue: String
        get() = TorlaNixApp.appContext.getString(ResourceIds2.ga_category_shoppingcart_buyextra)
}
