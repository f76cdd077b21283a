/*
 * Tap handler holding one column's material; TripleColumnViewHolder.bind makes a new one for each
 * filled cell.
 */
package app.cms.holder;

import android.view.View;


import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

/**
 * Forwards a triple-column tap with its material to the holder's callback.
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
        // Reads holder.callback on each click instead of copying it at construction.
        holder.callback.onBannerClick(material);
    }
}
