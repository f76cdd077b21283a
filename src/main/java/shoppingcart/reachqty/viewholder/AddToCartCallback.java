/*
 * Handles add-to-cart events for one sale page row and ignores onStart. Failure and dismissal are
 * forwarded to the owning fragment by casting the holder's listener to
 * ReachQtyFragment.SalePageItemHandler. A holder built with any other listener type therefore
 * throws ClassCastException when those events arrive.
 */
package shoppingcart.reachqty.viewholder;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.ui.AddShoppingCartButton;

import app.shoppingcart.promotion.ReachQtyFragment;

public class AddToCartCallback extends AddShoppingCartButton.AddToCartCallback {

    public final SalePageViewHolder viewHolder;
    public final SalePageShort salePage;

    public AddToCartCallback(SalePageViewHolder viewHolder, SalePageShort salePage) {
        this.viewHolder = viewHolder;
        this.salePage = salePage;
    }

    @Override public void onStart() {
        // do nothing
    }

    @Override public void onFailure(ReturnCode returnCode) {
        ((ReachQtyFragment.SalePageItemHandler) viewHolder.listener).this$0.onAddToCartFailure();
    }

    @Override public void onDismiss2() {
        ((ReachQtyFragment.SalePageItemHandler) viewHolder.listener).this$0.onAddToCartDismiss();
    }
}
