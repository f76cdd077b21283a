/*
 * Answers yes/no checkout questions about a ShoppingCartV4 by reading its shoppingCartData and
 * checkoutType flags; each function stands alone, shares no state and needs no call order.
 */
package app.cart.coupon.status

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

object CartCheckoutUtils {
    @JvmStatic
    fun hasPositiveSubTotalPayment(shoppingCartV4: ShoppingCartV4): Boolean {
        val shoppingCartData = shoppingCartV4.shoppingCartData
        // Missing cart data counts as a zero subtotal, so the result is false rather than a crash.
        val subTotalPayment = shoppingCartData?.subTotalPayment ?: BigDecimal.ZERO
        return subTotalPayment > BigDecimal.ZERO
    }

    @JvmStatic
    fun isSalePageGiftCyteRoGroupListEmpty(shoppingCartV4: ShoppingCartV4?): Boolean {
        // Any null on the way, from the cart down to the list, reads as empty and returns true.
        return shoppingCartV4?.shoppingCartData?.salePageGiftCyteRoGroupList?.isEmpty() ?: true
    }

    @JvmStatic
    fun isTotalPriceOverShippingOrPayTypeLimit(shoppingCartV4: ShoppingCartV4): Boolean {
        return shoppingCartV4.shoppingCartData.checkoutType.isTotalPriceOverShippingLimit ||
            shoppingCartV4.shoppingCartData.checkoutType.isTotalPriceOverPayTypeLimit
    }

    @JvmStatic
    fun isTotalPriceUnderPayTypeLowerLimit(shoppingCartV4: ShoppingCartV4): Boolean {
        val checkoutType = shoppingCartV4.shoppingCartData.checkoutType
        return checkoutType.totalPriceUnderPayTypeLowerLimit ?: false
    }
}
