/*
 * Drives the button's progress dialog around an add-to-cart request. onStart shows the dialog with
 * a processing title, and onFailure hides it and then notifies the button's add-cart listener if
 * one is set.
 */
package product.addcart;

import android.app.ProgressDialog;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn;
import com.torlanix.ui.AddShoppingCartButton;

import app.core.ResourceIds2;

public class AddCartCallback extends AddShoppingCartButton.AddToCartCallback {
	public final ShoppingCartAddShoppingCartBtn button;

	public AddCartCallback(ShoppingCartAddShoppingCartBtn button) {
		this.button = button;
	}


	@Override
	public void onFailure(ReturnCode errorCode) {
		ProgressDialog progressDialog = button.progressDialog;
		// The null and isShowing checks here and in onStart mean a missing dialog is skipped and
		// repeated calls neither dismiss twice nor show twice.
		if (progressDialog != null && progressDialog.isShowing()) {
			button.progressDialog.dismiss();
		}

		if(button.addShoppingCartListener!=null) {
			button.addShoppingCartListener.onAddShoppingCart();
		}
	}

	@Override
	public void onStart() {
		ProgressDialog progressDialog = button.progressDialog;
		if (progressDialog != null && !progressDialog.isShowing()) {
			button.progressDialog.setTitle(ResourceIds2.add_cart_data_processing);
			button.progressDialog.show();
		}
	}
}
