package truba.touchgallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the TouchGallery library's gallery pager (not served by Maven Central): a plain
 * ViewPager, so the full-screen pictures page without pinch zoom.
 */
public class NineyiGalleryViewPager extends ViewPager {

    public NineyiGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
