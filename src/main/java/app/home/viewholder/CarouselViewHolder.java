/*
 * Binds a TemplateItem row as an auto-scrolling image carousel. bind rebuilds the per-page layout
 * items and image URLs and works out one height that fits every page at screen width. It then
 * gives the pager a fresh adapter, the indicator and the page-change callback. The callback maps
 * the pager's endless position back to a real page to move the indicator, and a
 * CarouselPageListener created on each bind turns page taps into openItem calls.
 */
package app.home.viewholder;

import android.view.View;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollPagerIndicator;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.core.ResourceIds;
import app.home.banner.BannerPagerAdapter;
import app.home.item.HomeItem;
import app.home.item.TemplateItem;
import app.shop.items.LayoutTemplateItem;
import app.shop.items.LayoutTemplateListItem;
import app.sectionlist.ImageGridItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;
import app.ui.dialog.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CarouselViewHolder extends SectionAdapter.SectionViewHolder {

    public InfiniteAutoScrollViewPager viewPager;
    public InfiniteAutoScrollPagerIndicator indicator;
    /**
     * Rebuilt in page order on each bind and read by CarouselPageListener to find the tapped page.
     */
    public List<LayoutTemplateItem> items = new ArrayList<>();
    /**
     * Holds the image URLs in the same order as items.
     */
    public List<String> urls = new ArrayList<>();
    public TemplateItem bannerData;

    public InfiniteAutoScrollViewPager.PageChangeCallback pageChangeListener = new InfiniteAutoScrollViewPager
            .PageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // The pager reports positions past the page count; with 3 pages, position 7 selects
            // page 1.
            int realPosition = position % items.size();
            if (viewPager.indicator != null) {
                viewPager.indicator.selectedIndex = realPosition;
                viewPager.indicator.postInvalidate();
            }

        }
    };

    public CarouselViewHolder(View itemView, SectionClickHandler clickHandler) {
        super(itemView, clickHandler);
        viewPager = itemView.findViewById(ResourceIds.shop_home_banner_viewpager);
        indicator = itemView.findViewById(ResourceIds.shop_home_banner_indicator);
    }

    @Override
    public void bind(HomeItem homeItem, int position) {
        this.item = homeItem;
        this.position = position;

        bannerData = (TemplateItem) homeItem;

        // Both lists are cleared so a recycled holder keeps no pages from its previous row.
        items.clear();
        urls.clear();

        LayoutTemplateListItem listItem = bannerData.data;
        ArrayList<LayoutTemplateData> dataList =  listItem.items;

        // Each page is scaled to screen width and the tallest result becomes the shared pager
        // height. A 640 by 320 picture on a 1080-pixel screen gives 540, while a page with width 0
        // contributes its raw height.
        int maxHeight = 0;
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;

        for(LayoutTemplateData data: dataList) {
            int height = data.getPicHeight();
            int width = data.getPicWidth();
            if(width > 0) {
                height =  (int)(screenWidth * ((double)height / width));
            }
            if(height > maxHeight) {
                maxHeight = height;
            }
        }

        int count = dataList.size();
        for(int i=0; i<count; i++) {
            // Every page shares the list's view type and the row's key.
            LayoutTemplateItem layoutItem = new LayoutTemplateItem<>(listItem.viewType, bannerData.key, dataList.get(i));
            items.add(i, layoutItem);
            urls.add("https:" + AppUtils.toProductionUrl(layoutItem.getImageUrl()));
        }

        BannerPagerAdapter adapter = new ImageGridItem(itemView.getContext(), urls, maxHeight, screenWidth);

        // The new adapter is set on every bind, so a recycled pager shows this row's banners at
        // this row's height, and the listener below is the one its pages use.
        viewPager.setAdapter(adapter);

        viewPager.setLayoutHeight(maxHeight);
        viewPager.setIndicator(indicator);
        viewPager.setPageChangeListener(pageChangeListener);

        // Set on each new adapter so that page taps report this bind's row position.
        adapter.listener = new CarouselPageListener(this, position);
    }
}
