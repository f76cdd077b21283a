/*
 * Row holder that draws nothing from its model: it gives the item view a 1-pixel elevation, and
 * bind casts the model to IntModel, ignores its value and calls the no-op bindEmpty.
 */
package app.product.pager.viewholder;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.productlist.item.IntModel;
import app.ui.viewholder.BaseViewHolder;

public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);
    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        IntModel intModel = (IntModel) model;

        bindEmpty();
    }

    public void bindEmpty() {
        // Do nothing
    }
}
