/*
 * Base RecyclerView holder whose subclasses fill their views in bind from an item and a type.
 */
package app.promotion.detail.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PromoteViewHolder<T> extends RecyclerView.ViewHolder {

	public PromoteViewHolder(View itemView) {
		super(itemView);
	}

	public abstract void bind(T item, int type);
}
