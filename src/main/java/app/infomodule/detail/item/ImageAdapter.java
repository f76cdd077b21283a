/*
 * Banner pager adapter reused for album galleries. Its one override supplies the page view: an
 * ImageView that fills its parent and scales each picture with FIT_CENTER. The whole image is
 * therefore shown, letterboxed, rather than cropped.
 */
package app.infomodule.detail.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.home.banner.BannerPagerAdapter;

import java.util.List;

public class ImageAdapter extends BannerPagerAdapter {

    public ImageAdapter(final Context context, final List<String> imageUrls) {
        super(context, imageUrls);
    }

    @Override
    public ImageView createImageView() {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
