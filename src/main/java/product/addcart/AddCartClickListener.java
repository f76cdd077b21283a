/*
 * Keeps a reference to the add-to-cart button, but its onClick takes no action on the clicked
 * view.
 */
package product.addcart;

import android.view.View;

import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn;

public class AddCartClickListener implements View.OnClickListener {
	public final ShoppingCartAddShoppingCartBtn button;

	public AddCartClickListener(ShoppingCartAddShoppingCartBtn button) {
		this.button = button;
	}

	@Override
	public void onClick(View v) {
	}
}
