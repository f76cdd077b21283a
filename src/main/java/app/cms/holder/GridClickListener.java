package app.cms.holder;

import android.view.View;


import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

/**
 * Forwards a grid tap with its material to the holder's callback.
 */
public class GridClickListener implements View.OnClickListener {
    public final GridViewHolder holder;
    public final CmsBannerMaterial material;

    public GridClickListener(GridViewHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        holder.callback.onBannerClick(material);
    }
}
