/*
 * Supplies banner pages to a ViewPager by mapping a fixed large page range onto the list of image
 * URLs, so the banner seems to wrap around. Each page is an ImageView built by the subclass's
 * createImageView, filled by ImageLoader with the wide default drawable as both placeholder and
 * error image, and removed again in destroyItem. A tap reports the real list index to the public
 * listener field.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.core.DrawableRes2;
import app.ui.custom.InfiniteAdapter;
import app.ui.helper.ImageLoader;

import java.util.List;

public abstract class BannerPagerAdapter extends PagerAdapter implements InfiniteAdapter {

    public List<String> imageUrls;
    public OnItemClickListener listener;
    public Context context;

    @Override
    public int getRealCount() {
        return imageUrls.size();
    }

    public BannerPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // An empty URL list gives zero pages, so instantiateItem is never asked to take a position
        // modulo zero.
        if (getRealCount() == 0) {
            return 0;
        }
        // Large fixed page count so the pager appears to loop endlessly
        return 30000;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Folds the virtual page index back into the list, e.g. position 7 with 3 URLs gives real
        // position 1.
        final int realPosition = position % getRealCount();
        ImageView imageView = createImageView();

        ImageLoader.getInstance(context).loadImageWithError(
                imageUrls.get(realPosition),
                imageView,
                DrawableRes2.bg_default_wide,
                DrawableRes2.bg_default_wide);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after the page was built
                // still receives it.
                if (listener != null) {
                    listener.onItemClick(realPosition);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    public abstract ImageView createImageView();

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity with the ImageView that instantiateItem returns as the
        // page object.
        return view.equals(object);
    }

    public interface OnItemClickListener {
        void onItemClick(int realPosition);
    }
}
