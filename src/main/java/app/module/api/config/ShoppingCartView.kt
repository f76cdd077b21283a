/*
 * Declares what a cart screen implements. Calls push it cart data, totals, shipping area, loading
 * state, messages and changes to items, gifts and selections. Properties read back the coupon
 * code, the current CartAction and the loaded ShoppingCartV4. Every member except
 * getBrivaNorFragmentClass is abstract, so an implementer must supply all of them, while that one
 * defaults to BrivaNorFragment.
 */
package app.module.api.config

import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.zenmetix.BrivaNorFragment
import java.math.BigDecimal
import java.util.HashMap

interface ShoppingCartView {
    fun refresh()
    val couponCode: String
    fun setCouponCode(couponCode: String)
    val currentItem: CartAction
    fun selectItem(item: ShoppingCartItem)
    fun setPage(position: Int)
    fun setStep(step: Int)
    val shoppingCart: ShoppingCartV4?
    fun setShippingArea(area: ShippingArea)
    fun showTotals(totalPayment: BigDecimal, totalDiscount: BigDecimal)
    fun finish()
    fun setLoading(isLoading: Boolean)
    fun showItem(item: ShoppingCartItem)
    fun clearSelection()
    fun updateQuantity(shoppingCartId: Int, quantity: Long)
    fun addItem(action: CartAction)
    fun removeItem(item: ShoppingCartItem)
    fun hideItem(item: ShoppingCartItem)
    fun removeGift(shoppingCartId: Long)
    fun setDeliveryType(deliveryType: Int)
    fun showMessage(message: String)
    fun updateSelections(shoppingCartId: Int, list: HashMap<String, Boolean?>)
    fun updateGifts(selectedGiftPromotionMap: HashMap<Long, Boolean?>)
    fun selectPromotion(promotionId: Long)

    /** The member zone page that the bottom navigation's member tab opens. */
    fun getBrivaNorFragmentClass(): Class<*> = BrivaNorFragment::class.java

    /**
     * Names the operation behind the current cart state, as read through currentItem and set
     * through addItem.
     */
    enum class CartAction {
        /**
         * Entry order fixes the ordinals, so reordering changes ordinal and compareTo results.
         */
        FromJson,
        GetShoppingCart,
        Calculate
    }
}
