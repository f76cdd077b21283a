package app.infomodule.ui.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.infomodule.detail.item.DetailItem;

/**
 * Base ViewHolder for InfoModule detail items.
 */
public abstract class InfoModuleItemViewHolder<T extends DetailItem> extends RecyclerView.ViewHolder {

    /**
     * Subclasses receive a concrete DetailItem type through bind.
     */
    public InfoModuleItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Bind the item data to the view holder.
     */
    public abstract void bind(T item, int position);
}
