/*
 * Shows a promotion picture: bind casts the row to PromotePicItem and loads its text as an image
 * address into the one image view.
 */
package app.promotion.detail.holder;

import android.view.View;
import android.widget.ImageView;

import app.promotion.ViewIds;
import app.ui.helper.ImageLoader;
import hotsale.ranking.model.PromotePicItem;

public class PromoteImageViewHolder extends PromoteViewHolder {

    public final ImageView promoteImageView;

    public PromoteImageViewHolder(View v) {
        super(v);
        promoteImageView = (ImageView) itemView.findViewById(ViewIds.promote_img);
    }

    @Override
    public void bind(Object object, int pos) {
        PromotePicItem item = (PromotePicItem) object;
        ImageLoader imageLoader = ImageLoader.getInstance(itemView.getContext());
        // Only the scheme is prepended, so item.text must be a scheme-relative address starting
        // with "//".
        imageLoader.loadImage("https:" + item.text, promoteImageView);
    }
}
