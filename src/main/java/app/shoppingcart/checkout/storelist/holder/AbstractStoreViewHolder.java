/*
 * Base holder for store-list rows; the type parameter only tags the data a subclass shows.
 */
package app.shoppingcart.checkout.storelist.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractStoreViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractStoreViewHolder(View view) {
        super(view);
    }
}
