/*
 * Base RecyclerView holder that wires a click on the whole row to an optional listener, and leaves
 * binding of a T item to subclasses.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    @Nullable public BaseViewHolder.OnItemClickListener listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The listener is read at click time, so it can be set or replaced after
                // construction; with none set, clicks do nothing.
                if (listener != null) {
                    // Can be RecyclerView.NO_POSITION (-1) if the holder was removed or adapter
                    // changes are still pending layout.
                    int position = BaseViewHolder.this.getAdapterPosition();
                    listener.onItemClick(BaseViewHolder.this, position);
                }
            }
        });
    }

    public abstract void bind(T item, int position);

    public interface OnItemClickListener<T> {

        void onItemClick(BaseViewHolder<T> holder, int position);
    }
}
