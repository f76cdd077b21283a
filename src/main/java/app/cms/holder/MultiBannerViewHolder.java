/*
 * Binds a row with an auto-scrolling banner pager and two square images beside it. The pager
 * height comes from the tallest carousel banner scaled to screen width, with 0.57 of the width as
 * the default, and each bind creates a new adapter. The first two entries of the banner list fill
 * the left and right images. Each image is tagged with its material and wired to a listener that
 * passes that material to the holder's banner listener.
 */
package app.cms.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;
import com.torlanix.ui.SquareImageView;

import app.core.Drawables;
import app.core.Ids;
import app.ui.helper.ImageLoader;
import app.cms.CmsAdapter;
import app.cms.item.MultiBannerItemData;
import app.banner.BannerPagerAdapter;

import java.util.List;

public class MultiBannerViewHolder extends BaseBannerViewHolder {
    public InfiniteAutoScrollViewPager pager;
    public OverflowIndicator indicator;
    public SquareImageView leftImage;
    public SquareImageView rightImage;

    public CmsAdapter.BannerListener listener;

    public MultiBannerViewHolder(
            View itemView,
            CmsAdapter.BannerListener listener) {
        super(itemView);
        this.listener = listener;
        pager = itemView.findViewById(Ids.cms_item_view_carousel_view);
        indicator = itemView.findViewById(Ids.cms_item_view_carousel_indicator);
        leftImage = itemView.findViewById(Ids.cms_item_view_carousel_img_left);
        rightImage = itemView.findViewById(Ids.cms_item_view_carousel_img_right);
    }

    @Override
    public void bind(Object data) {
        MultiBannerItemData item = (MultiBannerItemData) data;
        List<CmsBannerMaterial> carousel = item.model.getCarouselItems();

        int width = itemView.getResources().getDisplayMetrics().widthPixels;
        int height = 0;
        // Sizing matches the carousel row. For example, a 600x300 banner on a 1080-pixel screen
        // scales to 540, and the largest such value becomes the pager height.
        for (CmsBannerMaterial banner : carousel) {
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
            height = (int) (width * 0.57);
        }

        BannerPagerAdapter adapter = new BannerPagerAdapter(
                itemView.getContext(),
                carousel,
                height);
        // The adapter is handed the same banner listener that the side images use.
        adapter.listener = listener;
        pager.setLayoutHeight(height);
        pager.setAdapter(adapter);
        indicator.attachToViewPager(pager);

        List<CmsBannerMaterial> bannerItem = item.model.getBanner();
        // True when the list has at least one entry, and that entry becomes the left image.
        if (bannerItem.size() - 1 >= 0) {
            CmsBannerMaterial left = bannerItem.get(0);
            leftImage.setTag(left);
            leftImage.setOnClickListener(new LeftBannerClickListener(this, left));
            Context context = itemView.getContext();
            ImageView imageView = leftImage;

            String url = left.getImgUrl();
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

            // A present URL is stretched to fill, with the default background as both placeholder
            // and error. A null URL is centred, with the no-data drawable as its error image.
            if (url != null) {
                imageView.setScaleType(scaleType);
                ImageLoader.getInstance(context)
                        .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.bg_default);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context)
                        .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.ic_cms_nodata);
            }
        }
        // With fewer than two banners the right image is cleared, so nothing from an earlier
        // bind remains.
        if (bannerItem.size() - 1 >= 1) {
            // The second entry exists when the list has two or more items, and it fills the right
            // image the same way.
            CmsBannerMaterial right = bannerItem.get(1);
            rightImage.setTag(right);
            rightImage.setOnClickListener(new RightBannerClickListener(this, right));
            Context context = itemView.getContext();
            ImageView imageView = rightImage;

            String url = right.getImgUrl();
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

            if (url != null) {
                imageView.setScaleType(scaleType);
                ImageLoader.getInstance(context)
                        .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.bg_default);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context)
                        .loadImageWithError(url, imageView, Drawables.bg_default, Drawables.ic_cms_nodata);
            }
        } else {
            rightImage.setTag(null);
            rightImage.setOnClickListener(null);
            rightImage.setImageDrawable(null);
        }
    }
}
