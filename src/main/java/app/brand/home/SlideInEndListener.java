/*
 * Ends the header slide-in by marking the fragment ready and filling its tabs.
 */
package app.brand.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SlideInEndListener extends AnimatorListenerAdapter {

    public final ShopMainFragment fragment;

    public SlideInEndListener(ShopMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // The animation can finish after the fragment is torn down; populating tabs then is
        // skipped.
        if (fragment.isDestroyed) {
            return;
        }

        fragment.isReady = true;
        ShopMainFragment.populateTabs(fragment);
    }
}
