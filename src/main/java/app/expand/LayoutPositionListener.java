/*
 * Moves an ExpandableHeader into its collapsed position once the container's first layout gives it
 * a height. It shifts the container and bottom view up by that height and sets the same negative
 * bottom margin that collapse sets when its animation ends.
 */
package app.expand;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutPositionListener implements View.OnLayoutChangeListener {
    public final ExpandableHeader header;

    public LayoutPositionListener(ExpandableHeader header) {
        this.header = header;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first because setLayoutParams below triggers another layout pass, which would
        // otherwise run this again.
        header.container.removeOnLayoutChangeListener(this);
        // For example, a 300 px tall container ends at translationY -300, and so does the bottom
        // view.
        header.container.setTranslationY(-header.container.getHeight());
        header.bottomView.setTranslationY(-header.container.getHeight());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) header.bottomView.getLayoutParams();
        layoutParams.bottomMargin = -header.container.getHeight();
        header.bottomView.setLayoutParams(layoutParams);
    }
}
