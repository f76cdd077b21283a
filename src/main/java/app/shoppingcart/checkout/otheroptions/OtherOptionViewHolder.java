/*
 * Common base for every row holder in the other-options list, so the adapter can bind any row
 * through one bind call.
 */
package app.shoppingcart.checkout.otheroptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherOptionViewHolder extends RecyclerView.ViewHolder {

    public OtherOptionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, DeliveryItem deliveryItem);
}
