/*
 * Lays out a banner carousel row. bind sizes an auto-scrolling pager from the banner images, gives
 * it a fresh adapter that carries the holder's listener, and ties the page indicator to that
 * pager.
 */
package app.cms.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.core.ResourceIds;
import app.banner.BannerPagerAdapter;
import app.cms.CmsAdapter.BannerListener;
import app.cms.item.CarouselData;
import app.theme.UiHelper;

import java.util.List;

public class CarouselViewHolder extends BaseBannerViewHolder {

    public ConstraintLayout            container;
    public InfiniteAutoScrollViewPager pager;
    public OverflowIndicator indicator;

    /**
     * Passed on as the listener of every adapter that bind creates.
     */
    public BannerListener callback;

    public CarouselViewHolder(View itemView, BannerListener listener) {
        super(itemView);
        this.callback = listener;
        pager       = itemView.findViewById(ResourceIds.cms_item_view_carousel_view);
        indicator   = itemView.findViewById(ResourceIds.cms_item_view_carousel_indicator);
        container   = itemView.findViewById(ResourceIds.cms_item_view_carousel);
    }

    @Override
    public void bind(Object object) {
        CarouselData carousel = (CarouselData) object;
        List<CmsBannerMaterial> banners = carousel.banner.getCmsBannerMaterial();

        // Each image is scaled to the full screen width, and the tallest result becomes the pager
        // height; a width of 1080 with an 800x400 image gives 540.
        int containerWidth = itemView.getResources().getDisplayMetrics().widthPixels;
        int maxHeight = 0;
        for (CmsBannerMaterial material : banners) {
            int picHeight   = material.getImgHeight();
            int picWidth    = material.getImgWidth();
            // With a zero width the raw height is kept unscaled.
            if (picWidth > 0) {
               picHeight = (int) (containerWidth * ((double) picHeight / (double) picWidth));
            }
            if (picHeight > maxHeight) {
                maxHeight = picHeight;
            }
        }

        // An empty material list or all-zero heights fall back to 57% of the width, so 1080 gives
        // 615.
        if (maxHeight == 0) {
            maxHeight = (int) (containerWidth * 0.57);
        }

        // Replaces any earlier params on each bind: full width, wrapped height and a 10dp top
        // margin.
        ViewGroup.MarginLayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, UiHelper.dpToPx(10.0f, itemView.getResources().getDisplayMetrics()), 0, 0);
        container.setLayoutParams(lp);

        BannerPagerAdapter adapter  = new BannerPagerAdapter(itemView.getContext(), banners, maxHeight);
        adapter.listener = this.callback;
        this.pager.setLayoutHeight(maxHeight);
        this.pager.setAdapter(adapter);
        // Attached last, once the pager holds this bind's adapter.
        this.indicator.attachToViewPager(this.pager);
    }
}
