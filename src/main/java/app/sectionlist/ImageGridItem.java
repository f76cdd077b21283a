/*
 * Banner pager adapter variant that supplies RatioImageView pages built from the width and height
 * given at construction, filling the parent's width and wrapping their height.
 */
package app.sectionlist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.home.banner.BannerPagerAdapter;
import app.home.ui.RatioImageView;

import java.util.List;

public class ImageGridItem extends BannerPagerAdapter {
  /**
   * Read each time createImageView runs, so changing them affects only views created afterwards.
   */
  public int width, height;

  public ImageGridItem(Context context, List<String> images, int w, int h) {
    super(context, images);
    width = w;
    height = h;
  }

  @Override
  public ImageView createImageView() {
    ImageView imageView = new RatioImageView(context, width, height);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return imageView;
  }
}
