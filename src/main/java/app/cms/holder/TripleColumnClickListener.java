package app.cms.holder;

import android.view.View;

import app.cms.CmsAdapter.BannerClickCallback;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

/**
 * Forwards a triple-column tap with its material; the holder's callback must implement
 * BannerClickCallback.
 */
public class TripleColumnClickListener implements View.OnClickListener {
    public final TripleColumnViewHolder holder;
    public final CmsBannerMaterial material;

    public TripleColumnClickListener(TripleColumnViewHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        ((BannerClickCallback) holder.callback).onBannerClick(material);
    }
}
