package app.shoppingcart.checkout

import android.content.DialogInterface
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

internal class ShoppingCartDeleteClickListener(private val owner: CheckoutPresenter, private val shoppingCart: ShoppingCartV4) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Hands the cart captured at construction to the presenter's cart view when the button is
        // pressed.
        owner.updateCartView(shoppingCart)
    }
}
