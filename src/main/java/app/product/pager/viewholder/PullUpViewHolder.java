/*
 * Shows or hides the pull-up hint of a row: bind casts the model to PullUpModel, and
 * bindVisibility applies its visible flag to the text view.
 */
package app.product.pager.viewholder;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;
import app.productlist.item.PullUpModel;
import app.ui.viewholder.BaseViewHolder;

public class PullUpViewHolder extends BaseViewHolder {

    public TextView pullUpText;

    public PullUpViewHolder(View itemView) {
        super(itemView);
        pullUpText = (TextView) itemView.findViewById(ResourceIds.viewholder_product_please_pull_up_textview);
    }

    @Override
    public void bind(Object model, int position) {
        //noinspection UnnecessaryLocalVariable
        PullUpModel pullUpBar = (PullUpModel) model;

        bindVisibility(pullUpBar);
    }

    public void bindVisibility(PullUpModel data) {
        if (data.visible) {
            pullUpText.setVisibility(View.VISIBLE);
        } else {
            // Hidden uses INVISIBLE rather than GONE, so the row keeps its height whether or not
            // the hint shows.
            pullUpText.setVisibility(View.INVISIBLE);
        }
    }
}
