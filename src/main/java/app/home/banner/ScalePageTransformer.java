/*
 * Shrinks and fades ViewPager pages by their offset from centre, with floors of 0.9 scale and 0.3
 * alpha: a page at 0 is full size and opaque, while one at 0.5 gets scale 0.9 and alpha 0.5.
 */
package app.home.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

  @Override
  public void transformPage(View page, float position) {
    if (position < -1 || position > 1) {
      page.setScaleX(0.9f);
      page.setAlpha(0.3f);
      page.setScaleY(0.9f);
    } else {
      float scale = Math.max(0.9f, 1.f - Math.abs(position));
      page.setAlpha( Math.max(0.3f, 1 - Math.abs(position)));
      page.setScaleX(scale);
      page.setScaleY(scale);
    }
  }
}
