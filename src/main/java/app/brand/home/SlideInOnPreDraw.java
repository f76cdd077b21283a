/*
 * Runs the header slide-in once, just before the first draw after the header is laid out.
 */
package app.brand.home;

import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

public class SlideInOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public final ShopMainFragment owner;

    public SlideInOnPreDraw(ShopMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the animation starts once, not on every frame.
        owner.headerView.getViewTreeObserver().removeOnPreDrawListener(this);
        owner.tabAdapter.headerHeight = owner.headerView.getMeasuredHeight();
        int measuredHeight = owner.headerView.getMeasuredHeight();
        // Starts the root shifted up by the header height and slides it down by the same amount.
        // For a 120 px header that means -120 to 0 over 300 ms.
        owner.rootView.setTranslationY(-measuredHeight);
        ViewPropertyAnimator animator = owner.rootView.animate()
                .translationYBy(measuredHeight)
                .setDuration(300L)
                .setInterpolator(new DecelerateInterpolator());
        animator.setListener(new SlideInEndListener(owner));
        animator.start();
        // Returning true lets the current frame draw.
        return true;
    }
}
