/*
 * Reserves dividerHeight of space above each RecyclerView row and paints a light-grey line in that
 * gap. Both the offset and the drawn line use dividerHeight, so each line exactly fills the gap
 * opened above the row that follows it.
 */
package product.activityevent;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;

public class ActivityDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider = new ColorDrawable(0xfff0f0f0);
    public int dividerHeight = PropertyReferenceFactory.dpToPx(1.0F);
    public final ActivityListView view;

    public ActivityDividerDecoration(ActivityListView view) {
        this.view = view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row gets this top offset, the first included, so the first row has an empty strip
        // above it with no line drawn in it.
        outRect.set(0, this.dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Lines span the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // no divider is drawn below the last child
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts below the child's bottom margin. For example, a child bottom of 200,
            // a margin of 0 and a dividerHeight of 3 give bounds from 200 to 203, which is the gap
            // above the next row.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.dividerHeight;
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }
}
