/*
 * Sizes a spacer row: the constructor sets a 1-pixel elevation, and bind casts the model to
 * SpacerHeightModel and copies its height into the item view's layout params.
 */
package app.product.pager.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.productlist.item.SpacerHeightModel;
import app.ui.viewholder.BaseViewHolder;

public class SpacerViewHolder extends BaseViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);
    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        SpacerHeightModel spacer = (SpacerHeightModel) model;

        bindHeight(spacer);
    }

    public void bindHeight(SpacerHeightModel data) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Without layout params the height is skipped; the value is stored in the params as is, so
        // ViewGroup.LayoutParams constants such as MATCH_PARENT are accepted too.
        if (layoutParams != null) {
            layoutParams.height = data.height;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
