/*
 * Shows a single ad image for a VideoItem row of the home list and reports taps on it. bind stores
 * the item and row position, then loads the item's image URL through ImageLoader after converting
 * it with AppUtils.toProductionUrl and prefixing "https:". A tap logs a layout-template event and
 * a result-way event, both labelled from the item's key, and then calls dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.VideoItem;
import app.shop.items.LayoutTemplateItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;
import app.ui.dialog.AppUtils;
import app.ui.helper.ImageLoader;

public class AdViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

  public ImageView adImage;

  public AdViewHolder(View itemView, SectionClickHandler clickHandler) {
    super(itemView, clickHandler);
    adImage = itemView.findViewById(ResourceIds.sp_theme_template_ad);
    // Only the image gets the listener, so taps elsewhere in the row do nothing here.
    adImage.setOnClickListener(this);
  }

  @Override
  public void bind(HomeItem homeItem, int position) {
    item = homeItem;
    this.position = position;

    // Any HomeItem that is not a VideoItem throws ClassCastException here.
    VideoItem videoItem = (VideoItem) item;

    LayoutTemplateItem layoutItem = videoItem.data;

    String imgUrl = AppUtils.toProductionUrl(layoutItem.getImageUrl());

    ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + imgUrl, adImage);
  }

  @Override
  public void onClick(View v) {
    AnalyticsEvents.trackLayoutTemplate(TemplateLabels.layoutTemplateLabel(item.getKey()));
    // No list position is sent, so the third and fourth arguments are both null.
    AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), TemplateLabels.resultWayLabel(item.getKey()),
                                   null,
                                   null);
    dispatchClick();
  }
}
