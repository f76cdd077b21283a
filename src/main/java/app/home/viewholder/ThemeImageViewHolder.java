/*
 * Shows one image in a themed grid from a GridItem and reports taps with the item's 1-based
 * position. bind loads the layout item's image with "https:" prefixed. onClick logs the
 * key-derived analytics events and then calls dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;
import app.home.item.GridItem;
import app.home.item.HomeItem;
import app.shop.items.LayoutTemplateItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;
import app.ui.helper.ImageLoader;

public class ThemeImageViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

    public ImageView imageView;
    public int itemPosition;

    public ThemeImageViewHolder(ImageView imageView, SectionClickHandler clickHandler) {
        super(imageView, clickHandler);
        this.imageView = imageView;
        imageView.setOnClickListener(this);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        item = homeItem;
        this.position = position;

        GridItem imageItem = (GridItem) homeItem;
        // This is the position inside the grid, kept apart from the adapter position and used only
        // for analytics.
        itemPosition = imageItem.position;
        LayoutTemplateItem layoutItem = imageItem.data;

        // Unlike the ad and banner holders, this URL does not go through AppUtils.toProductionUrl.
        String imageUrl = "https:" + layoutItem.getImageUrl();
        ImageLoader.getInstance(itemView.getContext()).loadImage(imageUrl, imageView);
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackLayoutTemplate(TemplateLabels.layoutTemplateLabel(item.getKey()));
        AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), TemplateLabels.resultWayLabel(item.getKey()),
                                       itemPosition + 1,
                                       null);
        dispatchClick();
    }
}
