/*
 * Supplies ViewPager pages that show product images from imageUrls. When there is more than one
 * image, it reports a large virtual page count so swiping wraps around. Each page folds its
 * position onto the list, loads the URL through ImageLoader or shows the placeholder, applies the
 * shared CustomSetting when the image view accepts one, and forwards taps through clickBinder.
 */
package app.ui.customsetting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.resources.string.IdResources;
import app.resources.string.LayoutResIds;
import app.ui.helper.ImageLoader;
import app.ui.custom.Countable;

import java.util.ArrayList;
import java.util.List;

public class ProductImagePagerAdapter extends PagerAdapter implements Countable, CustomSettingHost {

    public Context context;
    public List<String> imageUrls;
    public CustomSetting customSetting;
    public Drawable placeholder;

    public ProductImageCustomizable clickBinder;

    public interface ProductImageCustomizable {
    }

    @Override
    public int getOffset() {
        // Real image count, used here as the modulus for positions and by the page listeners to
        // fold or gate their work.
        return imageUrls.size();
    }

    public ProductImagePagerAdapter(Context context) {
        this.context = context;
        this.imageUrls = new ArrayList<>();
    }

    @Override
    public void setCustomSetting(CustomSetting customSetting) {
        this.customSetting = customSetting;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // 多於一張時回傳大量頁數以循環捲動
        return getOffset() <= 1 ? getOffset() : 10000 * 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Example: with 3 images the pager has 30000 pages, and page 29999 shows image 2.
        int key = position % getOffset();

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(LayoutResIds.product_info_image_view, container, false);
        ImageView imageView = (ImageView) view.findViewById(IdResources.product_info_img);
        // clickBinder is read at tap time, so by then it must hold a ProductImageClickBinder; any
        // other type fails the cast.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 將 click 事件轉交給 pagerView 處理。
                ProductImageClickBinder productImageClickBinder = (ProductImageClickBinder) clickBinder;
                productImageClickBinder.pagerView.performClick();
            }
        });
        String imageUrl = imageUrls.get(key);
        // A missing URL shows the placeholder, if any; an empty URL does so only when one is set.
        if (imageUrl == null || (placeholder != null && imageUrl.isEmpty())) {
            imageView.setImageDrawable(placeholder);
        } else {
            // A value without the https prefix gets it prepended, so a protocol-relative value
            // starting with two slashes becomes an https address.
            if (imageUrl.startsWith("https:")) {
                ImageLoader.getInstance(context)
                        .loadImage(imageUrl, imageView);
            } else {
                ImageLoader.getInstance(context)
                        .loadImage("https:" + imageUrl, imageView);
            }
        }
        if (imageView instanceof CustomSettingHost) {
            if (customSetting != null) {
                CustomSettingHost viewHost = (CustomSettingHost) imageView;
                viewHost.setCustomSetting(customSetting);
            }
        }
        // The ImageView itself is the page object: isViewFromObject compares against it and
        // destroyItem removes it.
        container.addView(imageView);
        return imageView;
    }
}
