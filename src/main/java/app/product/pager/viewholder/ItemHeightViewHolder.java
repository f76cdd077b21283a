/*
 * Sizes a blank row: bind casts the model to ItemHeightModel, and bindHeight copies its height
 * into the item view's layout params.
 */
package app.product.pager.viewholder;

import android.view.View;
import android.view.ViewGroup;

import app.productlist.item.ItemHeightModel;
import app.ui.viewholder.BaseViewHolder;

public class ItemHeightViewHolder extends BaseViewHolder {

    public ItemHeightViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        ItemHeightModel height = (ItemHeightModel) model;

        bindHeight(height);
    }

    public void bindHeight(ItemHeightModel data) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Without layout params the height is not applied; reassigning the edited params makes the
        // view request a new layout.
        if (layoutParams != null) {
            layoutParams.height = data.height;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
