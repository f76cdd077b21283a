/*
 * Displays a full-width banner for an ImageItem row. Before the image loads, bind sets the view's
 * height from the picture's stored height, treating 640 as the design width and scaling that to
 * the screen width. A tap logs two analytics events keyed by the item and then calls
 * dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.analytics2.AnalyticsEvents;
import app.core.DrawableRes2;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.ImageItem;
import app.shop.items.LayoutTemplateItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;
import app.ui.dialog.AppUtils;
import app.ui.helper.ImageLoader;

public class BannerImageViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

    public ImageView imageView;

    public BannerImageViewHolder(ImageView itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        imageView = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        item = homeItem;
        this.position = position;
        ImageItem imageItem = (ImageItem) item;
        LayoutTemplateItem layoutTemplateListItem = imageItem.data;

        // rate is the design width divided by the picture height, and dividing the screen width by
        // it keeps the aspect ratio. For a picture height of 320 on a 1080-pixel screen, rate is 2
        // and the height becomes 540.
        float rate = (float) 640 / (float) layoutTemplateListItem.item.getPicHeight();
        int targetHeight = Math.round((float) AppUtils.getScreenWidth() / rate);

        imageView.setVisibility(View.VISIBLE);

        String imageUrl = AppUtils.toProductionUrl(layoutTemplateListItem.getImageUrl());
        // A picture height of 0 makes rate infinite and targetHeight 0, so the default drawable is
        // shown and its intrinsic height is used.
        if (targetHeight != 0) {
            imageView.getLayoutParams().height = targetHeight;
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), DrawableRes2.bg_default));
            imageView.getLayoutParams().height = imageView.getDrawable().getIntrinsicHeight();
        }

        ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + imageUrl, imageView);

        // The tag keeps the layout item attached to the view.
        imageView.setTag(layoutTemplateListItem);
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackLayoutTemplate(TemplateLabels.layoutTemplateLabel(item.getKey()));
        AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), TemplateLabels.resultWayLabel(item.getKey()),
                                       null,
                                       null);
        dispatchClick();
    }
}
