/*
 * Adds spacing to items after the first headerCount positions. Those first positions get no
 * offsets, and each later item gets an 8dp top gap.
 */
package app.promotion.detail3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;

public class HeaderSpacingDecoration extends RecyclerView.ItemDecoration {
	public int headerCount;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int child = parent.getChildLayoutPosition(view);
		if (child >= headerCount) {
			outRect.top = PropertyReferenceFactory.dpToPx(8f);
			// Even items after the headers get 8dp left and 4dp right, odd ones the reverse. With
			// headerCount 3, position 3 is index 0 (even) and position 4 is index 1 (odd).
			if ((child - headerCount) % 2 == 0) {
				outRect.left = PropertyReferenceFactory.dpToPx(8f);
				outRect.right = PropertyReferenceFactory.dpToPx(4f);
			} else {
				outRect.left = PropertyReferenceFactory.dpToPx(4f);
				outRect.right = PropertyReferenceFactory.dpToPx(8f);
			}
		}
	}
}
