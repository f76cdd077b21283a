/*
 * Gives every reach-qty row holder a common bind(T) step, so rows of different types are filled
 * through one call.
 */
package shoppingcart.reachqty.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T detail);
}
