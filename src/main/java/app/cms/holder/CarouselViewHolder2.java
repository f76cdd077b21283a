/*
 * Binds a carousel row. It picks one pager height that fits the tallest banner at full screen
 * width. It then hands the banner list and that height to a new pager adapter and attaches the
 * page indicator to the pager.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.core.Ids;
import app.cms.CmsAdapter;
import app.cms.item.BannerItemData;
import app.banner.BannerPagerAdapter;

import java.util.List;

public class CarouselViewHolder2 extends BaseBannerViewHolder {
    public InfiniteAutoScrollViewPager pager;
    public OverflowIndicator indicator;

    public CmsAdapter.BannerListener listener;

    public CarouselViewHolder2(
            View itemView,
            CmsAdapter.BannerListener listener) {
        super(itemView);
        this.listener = listener;
        pager = itemView.findViewById(Ids.cms_item_view_carousel_view);
        indicator = itemView.findViewById(Ids.cms_item_view_carousel_indicator);
    }

    @Override
    public void bind(Object data) {
        BannerItemData item = (BannerItemData) data;
        List<CmsBannerMaterial> materials = item.headerA.getCarouselList();

        int width = itemView.getResources().getDisplayMetrics().widthPixels;
        int height = 0;
        // Each banner height is scaled to the screen width, and the largest wins. For example, a
        // 750x400 image on a 1080-pixel screen gives 576. A non-positive width leaves the raw
        // image height.
        for (CmsBannerMaterial banner : materials) {
            int ratio = banner.getImgHeight();
            if (banner.getImgWidth() > 0) {
                ratio = (int) (width * ((double) ratio / banner.getImgWidth()));
            }
            if (ratio > height) {
                height = ratio;
            }
        }
        // set default height
        if (height == 0) {
            // An empty list or all-zero heights leave 0, so a 1080-pixel screen falls back to 615.
            height = (int) (width * 0.57);
        }

        BannerPagerAdapter adapter = new BannerPagerAdapter(
                itemView.getContext(),
                materials,
                height);
        adapter.listener = listener;
        pager.setLayoutHeight(height);
        pager.setAdapter(adapter);
        indicator.attachToViewPager(pager);
    }
}
