/*
 * Holds the cart's message bar views and decides which message a cart should show. bind must run
 * before showContainer, because the lateinit fields stay unset until then. bind stores the same
 * TextView as both the decoration view and the text view. CartMessageType.fromShoppingCartV4 tests
 * for unmapping before overweight, so a cart that meets both conditions yields Unmapping.
 */
package app.shoppingcart.checkout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.theme.UiHelper

class CheckoutMessageView {
    lateinit var container: FrameLayout
    lateinit var decoView: View
    lateinit var messageView: TextView

    /** The message text is the bar's line view, which serves as both the decoration and the text. */
    fun bind(container: FrameLayout, messageView: TextView) {
        this.container = container
        this.decoView = messageView
        this.messageView = messageView
    }

    fun showContainer() {
        container.visibility = View.VISIBLE
        // showContainer only makes the bar visible; nothing here hides it again.
        decoView.visibility = View.VISIBLE
    }

    enum class CartMessageType {
        Unmapping,
        Overweight,
        NoMessage;

        companion object {
            @JvmStatic
            fun fromShoppingCartV4(shoppingCartV4: ShoppingCartV4): CartMessageType {
                return shoppingCartV4.resolveMessageType()
            }

            private fun ShoppingCartV4.resolveMessageType(): CartMessageType = run {
                val shoppingCartData = shoppingCartData

                // Unmapping needs three things: a non-empty unmapped list (a null list counts as
                // empty), a selected shipping type group, and
                // UiHelper.hasOverseaNoIntersectionItem returning false for this cart.
                val isUnmapping =
                        (shoppingCartData?.unMappingCheckoutTelreMex ?: emptyList()).isNotEmpty() &&
                                shoppingCartData?.selectedCheckoutShippingTypeGroup != null &&
                                !UiHelper.hasOverseaNoIntersectionItem(this)
                if (isUnmapping) return CartMessageType.Unmapping

                // Null cart data or a null overweight entry counts as not overweight, so the
                // result falls through to NoMessage.
                val isOverweight = shoppingCartData?.overweight?.isOverweight ?: false
                if (isOverweight) return CartMessageType.Overweight

                return CartMessageType.NoMessage
            }
        }
    }
}
