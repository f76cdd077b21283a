/*
 * Decides, on the flipper's first layout that has children, whether it should auto-flip: one child
 * stops flipping, two or more start it, and either way the listener removes itself so the decision
 * is made only once.
 */
package app.home.ui;

import android.view.View;

public class FlipperLayoutChangeListener implements View.OnLayoutChangeListener {

    public final BannerViewFlipper flipper;

    public FlipperLayoutChangeListener(BannerViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // With no children yet the listener stays attached and tries again on the next layout
        // change.
        if (this.flipper.getChildCount() != 0) {
            if (this.flipper.getChildCount() == 1) {
                this.flipper.stopFlipping();
                this.flipper.removeOnLayoutChangeListener(this);
            } else {
                this.flipper.startFlipping();

                this.flipper.removeOnLayoutChangeListener(this);
            }
        }
    }
}
