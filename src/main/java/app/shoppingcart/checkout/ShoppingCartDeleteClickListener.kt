package app.shoppingcart.checkout

import android.content.DialogInterface
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class ShoppingCartDeleteClickListener(private val owner: ShoppingCartDeleteOwner, private val shoppingCart: ShoppingCartV4) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Hands the cart captured at construction to the owner's outer handler when the button is
        // pressed.
        owner.outer.handleShoppingCart(shoppingCart)
    }
}
