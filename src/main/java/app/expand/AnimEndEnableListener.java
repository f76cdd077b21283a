/*
 * Re-enables an ExpandableHeader's check box and row when the expand animation ends. toggleExpand
 * disables both at its start, so taps are ignored while the views slide.
 */
package app.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimEndEnableListener extends AnimatorListenerAdapter {
    public final ExpandableHeader owner;
    public AnimEndEnableListener(ExpandableHeader owner) {
        this.owner = owner;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The null check skips headers whose views were never inflated.
        if (owner.checkBox != null && owner.itemView != null) {
            owner.checkBox.setEnabled(true);
            owner.itemView.setEnabled(true);
        }
    }
}
