/*
 * Handles a tap on one page of a carousel row. It logs the carousel analytics events with the
 * 1-based page number, then asks the row's click handler to open the tapped page's layout. It
 * keeps the row position separate from the page index it receives.
 */
package app.home.viewholder;

import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.home.banner.BannerPagerAdapter;
import app.sectionlist.SectionClickAdapter;

public class CarouselPageListener implements BannerPagerAdapter.OnItemClickListener {

    public final CarouselViewHolder holder;
    /**
     * This is the row position in the home list, fixed when bind creates the listener; the
     * onItemClick parameter is the page index.
     */
    public final int position;

    public CarouselPageListener(CarouselViewHolder holder, int position){
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemClick(int position) {
        AnalyticsEvents.trackLayoutTemplate(TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_carouse));
        AnalyticsEvents.trackResultWay(TorlaNixApp.appContext.getString(ResourceIds2.fa_home),
                                       TorlaNixApp.appContext.getString(ResourceIds2.fa_old_sp_carousel), position+1,
                                       null);
        // Without a handler the tap is only logged.
        if (holder.clickHandler == null) {
            return;
        }
        // Points bannerData at the tapped page so that openItem gets that page's layout. The
        // handler must be a SectionClickAdapter, or the cast throws.
        holder.bannerData.layout = holder.items.get(position).item;
        ((SectionClickAdapter) holder.clickHandler).openItem(holder.bannerData, this.position);
    }
}
