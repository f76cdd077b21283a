/*
 * Shows one product in a themed section from a ProductItem: its picture, title and a price without
 * currency symbol. The whole row is the click target. bind reads all three values from the item's
 * layout data. A tap logs the key-derived analytics events with the item's 1-based position and
 * then calls dispatchClick.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.ProductItem;
import app.shop.items.LayoutTemplateItem;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;
import app.ui.helper.ImageLoader;

public class ThemeProductViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

  public ImageView pictureView;
  public TextView titleView;
  public TextView priceView;
  public int itemPosition;

  public ThemeProductViewHolder(View itemView, SectionClickHandler clickHandler) {
    super(itemView, clickHandler);
    itemView.setOnClickListener(this);
    pictureView = itemView.findViewById(ResourceIds.vh_shop_home_sp_theme_pd_img);
    titleView = itemView.findViewById(ResourceIds.vh_shop_home_sp_theme_pd_title);
    priceView = itemView.findViewById(ResourceIds.vh_shop_home_sp_theme_pd_price);
  }

  @Override
  public void bind(HomeItem homeItem, int position) {
    item = homeItem;
    this.position = position;

    ProductItem pdItem = (ProductItem) item;
    // This position is kept for analytics, apart from the adapter position set above.
    itemPosition = pdItem.position;
    LayoutTemplateItem layoutItem = pdItem.data;

    // The image URL gets the "https:" prefix with no toProductionUrl conversion.
    ImageLoader.getInstance(itemView.getContext()).loadImage("https:" + layoutItem.getImageUrl(), pictureView);
    titleView.setText(layoutItem.getTitle());
    PriceDisplay priceDisplay = PriceFormatHelper.create(layoutItem.item.getPrice());
    // withoutSymbol must be set before toString is called, so the symbol is dropped from the text.
    priceDisplay.withoutSymbol = true;
    priceView.setText(priceDisplay.toString());
  }

  @Override
  public void onClick(View v) {
    AnalyticsEvents.trackLayoutTemplate(TemplateLabels.layoutTemplateLabel(item.getKey()));
    // Adds 1 so the first item reports 1.
    AnalyticsEvents.trackResultWay(itemView.getContext().getString(ResourceIds2.fa_home), TemplateLabels.resultWayLabel(item.getKey()),
                                   itemPosition + 1,
                                   null);
    dispatchClick();
  }
}
