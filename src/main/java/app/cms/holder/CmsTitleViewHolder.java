/*
 * Shows the CMS title view, which is the whole item view, set up from the model when its switch is
 * on, and hides the item entirely when the switch is off.
 */
package app.cms.holder;

import android.view.View;

import app.cms.item.TitleItemData;
import app.banner.CmsTitleView;

public class CmsTitleViewHolder extends BaseBannerViewHolder {
    public CmsTitleView view;

    public CmsTitleViewHolder(
            View itemView) {
        super(itemView);
        this.view = (CmsTitleView) itemView;
    }

    @Override
    public void bind(Object data) {
        TitleItemData item = (TitleItemData) data;

        if (item.model.isTurnOn()) {
            view.setVisibility(View.VISIBLE);
            view.setupCmsTitle(item.model);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
