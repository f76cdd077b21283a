/*
 * Slides one view out with leave_top or in with enter_top, tracking state as 1 for shown and 2 for
 * hidden, so a repeated call does not restart the animation; nothing happens while view is null.
 */
package app.salepage.category;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.core.ResAnim;

public class ViewSlideAnimator {

    public View view;

    public int state = 1;

    public void hide(Context context) {
        if (view != null && state != 2) {
            view.startAnimation(AnimationUtils.loadAnimation(context, ResAnim.leave_top));
            state = 2;
        }
    }

    public void show(Context context) {
        if (view != null && state != 1) {
            view.startAnimation(AnimationUtils.loadAnimation(context, ResAnim.enter_top));
            state = 1;
        }
    }

}
