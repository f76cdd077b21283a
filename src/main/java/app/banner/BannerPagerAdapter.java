/*
 * Feeds a ViewPager banner. Each page is a new ImageView for one CmsBannerMaterial, sized to
 * imageHeight and filled through ImageLoader, and a tap hands that material to listener. With two
 * or more materials the pager reports 30000 pages, and instantiateItem maps each page position
 * back onto the list with a modulo so swiping wraps around. Pages are added to the container when
 * created and removed when destroyed. The ImageView itself is the key object that isViewFromObject
 * compares.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.CmsAdapter.BannerListener;
import app.core.DrawableRes2;
import app.ui.custom.ItemCountProvider;
import app.ui.helper.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ItemCountProvider {

    /**
     * With an empty list getCount is 0, so the pager requests no pages; instantiateItem relies on
     * this because it takes a modulo by the list size.
     */
    public List<CmsBannerMaterial> materials;

    /**
     * Height in pixels written into every page's layout params, replacing the WRAP_CONTENT height.
     */
    public int imageHeight;

    public Context context;

    /**
     * Receives the tapped material; the constructor leaves it null.
     */
    public BannerListener listener;

    public BannerPagerAdapter(Context context, List<CmsBannerMaterial> materials, int imageHeight) {
        this.context = context;
        this.imageHeight = imageHeight;
        this.materials = materials;
    }

    @Override
    public int getItemCount() {
        return this.materials.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Example: 3 materials give 30000 pages, while 1 material gives 1 page, so a single banner
        // does not loop.
        if (getItemCount() <= 1) {
            return getItemCount();
        } else {
            // A large page count lets the banner loop through its items.
            return 30000;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 materials, page 7 shows material 7 % 3 = 1.
        position = position % getItemCount();
        CmsBannerMaterial bannerMaterial = materials.get(position);
        ImageView imageView = new ImageView(this.context);
        imageView.setTag(bannerMaterial);
        // The listener is read when the click happens, so it must be set before a banner is
        // tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClick(bannerMaterial);
            }
        });
        // With a URL the image is aligned to the start and both drawables passed are bg_default.
        // With no URL the image is centred, the same call is made with the null URL, and the last
        // drawable becomes ic_cms_nodata.
        if (bannerMaterial.getImgUrl() != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_START);
            ImageLoader.getInstance(this.context)
                    .loadImageWithError(
                            bannerMaterial.getImgUrl(), imageView, DrawableRes2.bg_default, DrawableRes2.bg_default);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            ImageLoader.getInstance(this.context).loadImageWithError(bannerMaterial.getImgUrl(), imageView, DrawableRes2.bg_default, DrawableRes2.ic_cms_nodata);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = imageHeight;
        imageView.setLayoutParams(layoutParams);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView as the page key, so a page matches only its own
        // view.
        return view.equals(object);
    }
}
