/*
 * Base view holder for basket rows; subclasses fill their views from one item of type T in onBind.
 */
package promotion.basket.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBasketViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseBasketViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(T item);
}
