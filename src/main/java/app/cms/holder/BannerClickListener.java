/*
 * Tap handler tied to one banner material; each SingleBannerViewHolder bind creates a new one for
 * its image.
 */
package app.cms.holder;

import android.view.View;


import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

/**
 * Forwards a single-banner tap with its material to the holder's callback.
 */
public class BannerClickListener implements View.OnClickListener {
    public final SingleBannerViewHolder holder;
    public final CmsBannerMaterial material;

    public BannerClickListener(SingleBannerViewHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so reassigning holder.callback redirects later taps.
        holder.callback.onBannerClick(material);
    }
}
