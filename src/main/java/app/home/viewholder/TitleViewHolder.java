/*
 * Shows a section header from a PlaceholderItem's config: its background colour, title text and an
 * optional see-more link. bind makes the row clickable and shows the link only when the config's
 * showMore is set. A tap calls dispatchClick with no analytics.
 */
package app.home.viewholder;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;
import app.home.item.HomeItem;
import app.home.item.PlaceholderItem;
import app.resources.ResourceProvider;
import app.resources.string.ColorRes;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.theme.UiHelper;

public class TitleViewHolder extends SectionAdapter.SectionViewHolder implements View.OnClickListener {

    public TextView titleView;
    public TextView seeMoreView;
    public String title;

    public TitleViewHolder(View itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        itemView.setOnClickListener(this);

        titleView = itemView.findViewById(ResourceIds.title);

        seeMoreView = itemView.findViewById(ResourceIds.see_more);

        // The same colour is passed as both arguments, so the link looks the same in every state.
        UiHelper.setTintedTextColor(this.seeMoreView,
                                    ResourceProvider.getInstance().getResources().getColor(
                                            ColorRes.font_common_morelink),
                                    ResourceProvider.getInstance().getResources().getColor(
                                            ColorRes.font_common_morelink));
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        PlaceholderItem phItem = (PlaceholderItem) homeItem;
        item = phItem;
        this.position = position;
        itemView.setBackgroundColor(phItem.config.backgroundColor);
        title = phItem.config.title;
        titleView.setText(title);

        // Both branches set clickability and visibility, so a recycled header does not keep the
        // previous section's settings.
        if (phItem.config.showMore) {
            itemView.setClickable(true);
            seeMoreView.setVisibility(View.VISIBLE);
        } else {
            itemView.setClickable(false);
            seeMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the other holders, this one logs no analytics before dispatching.
        dispatchClick();
    }
}
