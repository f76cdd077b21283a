/*
 * Base for every search row holder: subclasses receive the row value and its adapter position
 * through bind.
 */
package app.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.value.TypedValue2;

abstract public class BaseViewHolder<T extends TypedValue2> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract public void bind(T item, int position);
}
