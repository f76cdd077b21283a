/*
 * Holds a recycler row for text detail items. bind only casts the item to TextItem, so any other
 * DetailItem subclass throws ClassCastException.
 */
package app.infomodule.detail.viewholder;

import android.view.View;

import app.infomodule.ui.detail.InfoModuleItemViewHolder;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.item.TextItem;

public class ItemViewHolder extends InfoModuleItemViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(DetailItem item, int position) {
        // Only the item type is checked; nothing is bound.
        TextItem textItem = (TextItem) item;
    }
}
