/*
 * View holder for blank items. Binding casts the item to BlankModel, so any other item type
 * throws, and it changes nothing on screen.
 */
package app.product.card.holder;

import android.view.View;

import app.ui.viewholder.BaseViewHolder;
import app.product.awoo.model.BlankModel;

public class BlankViewHolder extends BaseViewHolder {
    public BlankViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(Object data, int position) {
        BlankModel model = (BlankModel) data;
        bindEmpty();
    }

    public void bindEmpty() {
    }
}
