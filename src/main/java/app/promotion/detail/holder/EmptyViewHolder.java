package app.promotion.detail.holder;

import android.view.View;

/**
 * Holder for rows that have nothing to bind.
 */
public class EmptyViewHolder extends PromoteViewHolder {
	/**
	 * Construct empty holder object for an empty view.
	 *
	 * @param itemView The content view of {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}.
	 */
	public EmptyViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(Object item, int type) {

	}
}
