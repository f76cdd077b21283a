/*
 * Binds one blog entry into a card with a title, an optional intro and tag, an optional link row
 * with a divider, and one media view placed in a frame. The frame is emptied on every bind and
 * then gets exactly one child. That child is the reused image view for pictures and the
 * placeholder, or a freshly inflated thumbnail view for videos. Texts fall back to string
 * resources when the model gives none. Each tappable part gets its own listener built from this
 * holder and the item.
 */
package app.cms.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.cms.views.CmsImageView;
import com.torlanix.product.secondscreen.ui.YoutubeThumbnailImageView;

import app.core.Colors;
import app.core.Drawables;
import app.core.Ids;
import app.core.Layouts;
import app.core.Strings;
import app.ui.helper.ImageLoader;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.common.ui.AdultCensorConfig;
import app.common.ui.YoutubeUtils;
import app.cms.CmsAdapter;
import app.cms.item.BlogItemData;

public class BlogViewHolder extends BaseBannerViewHolder {
    public FrameLayout container;
    public TextView titleView;
    public TextView contentView;
    public TextView tagView;
    public LinearLayout linkContainer;
    public View divider;
    public TextView linkView;
    public CmsImageView imageView;

    public CmsAdapter.BlogListener blogListener;
    public CmsAdapter.ItemListener textListener;

    public BlogViewHolder(
            View itemView, CmsAdapter.BlogListener blogListener,
            CmsAdapter.ItemListener textListener) {
        super(itemView);
        this.blogListener = blogListener;
        this.textListener = textListener;
        container = itemView.findViewById(Ids.fl_cms_blog);
        titleView = itemView.findViewById(Ids.tv_cms_blog_title);
        contentView = itemView.findViewById(Ids.tv_cms_blog_content);
        tagView = itemView.findViewById(Ids.tv_cms_blog_tag);
        linkContainer = itemView.findViewById(Ids.ll_cms_blog_link);
        divider = itemView.findViewById(Ids.cms_blog_line);
        linkView = itemView.findViewById(Ids.tv_cms_blog_link);
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // Inflated once, with the frame as parent for layout params but not attached, so this one
        // instance serves every bind.
        imageView = (CmsImageView) inflater
                .inflate(Layouts.cms_item_view_columns_img, container, false);
    }

    @Override
    public void bind(Object data) {
        BlogItemData item = (BlogItemData) data;

        // Clearing first keeps a rebind from stacking the old media view under the new one. It
        // also detaches the reused image view, which Android would refuse to add again while it
        // still has a parent.
        container.removeAllViews();

        // Only a null title takes the default, so an empty title is shown as is. The tag below
        // treats empty as missing too.
        if (item.model.getArticleTitle() != null) {
            titleView.setText(item.model.getArticleTitle());
        } else {
            titleView.setText(itemView.getContext().getString(Strings.cms_blog_default_article_title));
        }

        if (item.model.isEnableArticleIntro()) {
            contentView.setVisibility(View.VISIBLE);
            if (item.model.getArticleIntro() != null) {
                contentView.setText(item.model.getArticleIntro());
            } else {
                contentView.setText(itemView.getContext().getString(Strings.cms_blog_default_article_intro));
            }
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (item.model.isEnableTag()) {
            tagView.setVisibility(View.VISIBLE);
            if (item.model.getTagText() != null &&
                    !item.model.getTagText().isEmpty()) {
                tagView.setText(item.model.getTagText());
            } else {
                tagView.setText(itemView.getContext().getString(Strings.cms_blog_default_tag));
            }
        } else {
            tagView.setVisibility(View.GONE);
        }

        // The link row and its divider are shown or hidden together, based only on whether a link
        // URL exists.
        if (item.model.getLinkUrl() == null) {
            linkContainer.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            // The theme link color is looked up with the regular blue resource as its fallback and
            // applied to both the text and its compound drawables.
            linkView.setTextColor(ThemeColorManager.getInstance().getLinkColor(
                    itemView.getContext().getResources().getColor(Colors.cms_color_regularBlue)));
            UiHelper.tintCompoundDrawables(linkView, ThemeColorManager.getInstance().getLinkColor(
                    itemView.getContext().getResources().getColor(Colors.cms_color_regularBlue)));
            linkContainer.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        // A rebind replaces these listeners with new ones for the current item.
        titleView.setOnClickListener(new ItemClickListener(this, item));
        contentView.setOnClickListener(new ItemActionClickListener(this, item));
        linkContainer.setOnClickListener(new ItemTapClickListener(this, item));

        imageView.setOnClickListener(new ItemSelectClickListener(this, item));

        // The media type is compared as the argument, so a null media type falls through to the placeholder.
        if ("picture".equals(item.model.getMediaType()) &&
                item.model.getImageInfo() != null) {
            // show picture

            if (item.model.getImageInfo().getMobileImageInfo().getHeight() != 0) {
                // Reached only with a non-zero mobile height, so the view gets the image's exact
                // size and the percentage is cleared.
                imageView.setPicWidth(item.model.getImageInfo().getMobileImageInfo().getWidth());
                imageView.setPicHeight(item.model.getImageInfo().getMobileImageInfo().getHeight());
                imageView.setPercentage(null);
            } else {
                // A zero height gives no size to use, so the fixed 0.57 percentage is set instead.
                imageView.setPercentage(0.57);
            }

            Context context = itemView.getContext();

            String url = item.model.getImageInfo().getImageUrlMobile();

            // A present URL is stretched to fill. A null URL still goes to the loader, but
            // centred, with the no-data drawable as the error image.
            if (url != null) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance(context)
                        .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.bg_default);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context)
                        .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.ic_cms_nodata);
            }
            container.addView(imageView);
        } else if ("video".equals(item.model.getMediaType()) &&
                item.model.getVideoInfo() != null) {
            // show video thumbnail

            View youtubeView = LayoutInflater.from(itemView.getContext())
                    .inflate(Layouts.cms_blog_youtube_view, container, false);
            ImageView playIcon = youtubeView.findViewById(Ids.cms_blog_youtube_icon);
            YoutubeThumbnailImageView youtubeImage = youtubeView.findViewById(Ids.cms_blog_youtube_img);

            // The play icon is hidden whenever the adult-censor config asks for it.
            if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
                playIcon.setVisibility(View.GONE);
            } else {
                playIcon.setVisibility(View.VISIBLE);
            }

            // The thumbnail URL is derived from the video URL. This view is new on each bind, and
            // a tap anywhere on it goes to the video listener.
            String thumbnailUrl = new YoutubeUtils().getThumbnailUrl(item.model.getVideoInfo().getVideoUrl());
            ImageLoader.getInstance(itemView.getContext()).loadImage(thumbnailUrl, youtubeImage);
            youtubeView.setOnClickListener(new YouTubeVideoClickListener(this, item));

            container.addView(youtubeView);
        } else {
            // Any other media type, or missing image or video info, lands here. The reused image
            // view gets the 0.57 percentage and a null URL, so the loader shows the no-data
            // drawable centred.
            imageView.setPercentage(0.57);
            Context context = itemView.getContext();

            String url = null;

            imageView.setScaleType(ImageView.ScaleType.CENTER);
            ImageLoader.getInstance(context)
                    .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.ic_cms_nodata);
            container.addView(imageView);
        }
    }
}
