/*
 * A pager adapter that shows one page per URL in imageUrls. instantiateItem builds an ImageView,
 * attaches it to the pager's container and returns that same view as the page key. destroyItem and
 * isViewFromObject both rely on the key being the view itself, so the three overrides must stay in
 * step.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.helper.ImageLoader;

import java.util.List;

/**
 * One full-screen picture a page, loaded from its URL; a tap on a picture goes to the click
 * listener.
 */
public class PictureAdapter extends PagerAdapter {

    public final Context context;
    public final List<String> imageUrls;
    public final View.OnClickListener clickListener;

    /**
     * The list is kept as passed and is not copied, so if it changes later the pager must be told
     * through notifyDataSetChanged.
     */
    public PictureAdapter(Context context, List<String> imageUrls, View.OnClickListener clickListener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each call makes a new view and nothing is recycled, so a page the pager drops is rebuilt
        // and its image is loaded again.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(clickListener);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Position indexes imageUrls directly, so it has to stay below getCount; the load starts
        // only after the view is in the container.
        ImageLoader.getInstance(context).loadImage(imageUrls.get(position), imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
