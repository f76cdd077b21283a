/*
 * Shows a single clickable image for a TextItem row. bind cancels any image request still pending
 * on the reused view, then starts a new load of the item's converted URL. A tap logs fixed
 * image-type analytics labels before calling dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;

import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.TextItem;
import app.shop.items.LayoutTemplateItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.ui.dialog.AppUtils;
import app.ui.helper.ImageLoader;

public class ImageOnlyViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

    public ImageView imageView;

    public ImageOnlyViewHolder(ImageView itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        imageView = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        item = homeItem;
        this.position = position;
        TextItem textItem = (TextItem) item;
        LayoutTemplateItem layoutItem = textItem.data;

        String imageUrl = layoutItem.getImageUrl();

        // Without this, a slower request from the row this view showed before could finish later
        // and replace the new image.
        ImageLoader.getInstance(imageView.getContext()).picasso.cancelRequest(imageView);

        ImageLoader.getInstance(imageView.getContext())
                .loadImage("https:" + AppUtils.toProductionUrl(imageUrl), imageView);
    }

    @Override
    public void onClick(View v) {
        // These labels are fixed strings and do not come from the item key.
        AnalyticsEvents.trackLayoutTemplate(TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_image));
        AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), itemView.getContext()
                .getString(ResourceIds2.fa_old_image), null, null);
        dispatchClick();
    }
}
