/*
 * Shows a single text link from a ListItem row, coloured by the layout item's display setting.
 * bind records both the adapter row position and the item's own position field. onClick reports
 * that own position 1-based to analytics and then calls dispatchClick.
 */
package app.home.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.ListItem;
import app.shop.items.LayoutTemplateItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.templatelabel.TemplateLabels;

public class HighlightTitleViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

  public TextView titleView;

  /**
   * Taken from the ListItem, apart from the adapter position, and used only for analytics.
   */
  public int itemPosition;

  public HighlightTitleViewHolder(View itemView, SectionClickHandler clickHandler) {
    super(itemView, clickHandler);
    itemView.setOnClickListener(this);
    titleView = itemView.findViewById(ResourceIds.sp_template_txt_title);
  }

  @Override
  public void bind(HomeItem homeItem, int position) {
    item = homeItem;
    this.position = position;

    ListItem textItem = (ListItem) item;
    itemPosition = textItem.position;
    LayoutTemplateItem layoutItem = textItem.data;

    // This is an exact, case-sensitive match; any other value, including a different
    // capitalisation, gets the fixed colour in the else branch.
    if (layoutItem.item.getDisplayDef().equals("HighLight")) {
      titleView.setTextColor(
              TorlaNixApp.getAppResources().getColor(ColorRes2.font_ad_highlight));
    } else {
      titleView.setTextColor(Color.parseColor("#4a4e5c"));
    }
    titleView.setText(layoutItem.getTitle());
    // The tag keeps the layout data attached to the title view.
    titleView.setTag(layoutItem.item);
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
