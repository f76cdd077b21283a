/*
 * Supplies gallery image pages to a ViewPager from the images list, building each image address by
 * prefixing "https:" and appending ".png" to PicUrl. Tapping a page collects every image address
 * and opens the large picture viewer at the tapped position with request code 1, which
 * ProductFirstScreenFragment's onActivityResult reads back as a page index. getItemPosition
 * returns POSITION_NONE and state saving is empty.
 */
package app.product.firstscreen;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.data.model.salepage.SalePageImage;

import app.LayoutRes;
import app.core.ResourceIds;
import app.ui.helper.ImageLoader;
import app.util.PropertyReferenceFactory;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;

public class ProductGalleryAdapter extends PagerAdapter {

    public interface GalleryPageListener {
    }

    public interface GalleryClickListener {
    }

    public ArrayList<SalePageImage> images = new ArrayList<>();

    public GalleryClickListener listener;

    public ProductGalleryAdapter(GalleryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view;
        // A page is inflated only when the container carries no tag; otherwise the tagged view is
        // returned.
        if (container.getTag() == null) {

            view = LayoutInflater.from(container.getContext()).inflate(LayoutRes.product_salepage_gallery_picture, container, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }

                    ArrayList<String> data = new ArrayList<>();
                    int size = images.size();
                    for (int i = 0; i < size; i++) {
                        data.add(PropertyReferenceFactory.builderWith("https:").append(images.get(i).PicUrl).append(".png").toString());
                    }

                    // The listener must be a ProductPagerCallback, since it is cast to reach its
                    // fragment's activity; nothing opens when that activity is null.
                    FragmentActivity activity = ((ProductPagerCallback) listener).fragment.getActivity();
                    if (activity != null) {
                        CoroutineUtils.startLargePicture(activity, data, position, null, 1);
                    }
                }
            });

            ImageView imageView = view.findViewById(ResourceIds.gallery_item_image);
            ImageLoader.getInstance(container.getContext())
                    .loadImage(PropertyReferenceFactory.builderWith("https:").append(images.get(position).PicUrl).append(".png").toString(),
                            imageView);

            // The new page is inserted at child index 0 of the container.
            container.addView(view, 0);
        } else {
            view = (View) container.getTag();
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A match is found because instantiateItem returns the page view itself as the key object.
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed on a data set change, so it
        // rebuilds all pages.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
