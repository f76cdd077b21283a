/*
 * Shows a video item as a thumbnail with a play icon. YoutubeUtils derives the thumbnail URL from
 * the model's video URL, and ImageLoader loads it.
 */
package app.product.card.holder;

import android.view.View;
import android.widget.ImageView;

import app.ui.viewholder.BaseViewHolder;
import app.common.ui.AdultCensorConfig;
import app.common.ui.YoutubeUtils;
import app.core.ResourceIds;
import app.product.awoo.model.YoutubeModel;
import app.ui.helper.ImageLoader;

public class YoutubeViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public ImageView playIcon;

    public YoutubeViewHolder(View rootView) {
        super(rootView);
        thumbnail = (ImageView) rootView.findViewById(ResourceIds.viewholder_product_youtube_thumbnail_imageview);
        playIcon = (ImageView) rootView.findViewById(ResourceIds.viewholder_product_youtube_icon_imageview);
    }

    @Override
    public void bind(Object data, int position) {
        YoutubeModel youtubeModel = (YoutubeModel) data;
        bindYoutube(youtubeModel);
    }

    public void bindYoutube(final YoutubeModel model) {
        YoutubeUtils youtubeUtils = new YoutubeUtils();
        String thumbnailUrl = youtubeUtils.getThumbnailUrl(model.videoUrl);
        // The thumbnail is loaded on every bind, even while the censor applies.
        ImageLoader.getInstance(itemView.getContext()).loadImage(thumbnailUrl, thumbnail);

        // The play icon is hidden while the adult-content censor applies; in that state
        // YoutubeItemListener also does not open the video.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
        }
    }
}
