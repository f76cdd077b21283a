/*
 * Keeps the material captured at bind time. The listener is read from the holder only when the
 * click happens, so the listener the holder has at that moment receives the call.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.CmsAdapter;

/**
 * Forwards a tap on the right banner to the holder's listener.
 */
public class RightBannerClickListener implements View.OnClickListener {
    public final MultiBannerViewHolder holder;
    public final CmsBannerMaterial material;

    public RightBannerClickListener(MultiBannerViewHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        this.holder.listener.onBannerClick(material);
    }
}
