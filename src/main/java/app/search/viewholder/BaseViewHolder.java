package app.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.search.value.TypedValue;

/**
 * Base for search rows; bind gets the item and its adapter position.
 */
abstract public class BaseViewHolder<T extends TypedValue> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract public void bind(T item, int position);
}
