/*
 * Row holder for the SKU title: the constructor sets a 1-pixel elevation and finds the title view,
 * and bind casts the model to SkuTitleModel and passes its enabled flag to that view.
 */
package app.product.pager.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.core.ResourceIds;
import app.productlist.item.SkuTitleModel;
import app.ui.viewholder.BaseViewHolder;

public class SkuTitleViewHolder extends BaseViewHolder {

    public TextView titleView;

    public SkuTitleViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);

        titleView = itemView.findViewById(ResourceIds.viewholder_product_sku_title_textview);
    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        SkuTitleModel skuTitle = (SkuTitleModel) model;

        bindEnabled(skuTitle);
    }

    public void bindEnabled(SkuTitleModel data) {
        // Only the enabled state changes here; this holder never sets the title text.
        titleView.setEnabled(data.enabled);
    }
}
