/*
 * Adds spacing around gift circles in the five-column grid and leaves header and footer rows
 * untouched. Every circle gets 10dp on each side, widened to 16dp at the grid's outer edges.
 */
package app.reward.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;

public class RewardPointItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;

    public RewardPointItemDecoration() {
        this.horizontalSpacing = PropertyReferenceFactory.dpToPx(10);
        this.verticalSpacing = PropertyReferenceFactory.dpToPx(16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);

        // The header sits at position 0, so a circle at position p is in column (p - 1) % 5.
        // Positions 1 to 5 form the first row, remainder 1 marks the left column (6 is leftmost)
        // and remainder 0 the right column (10 is rightmost).
        if (viewHolder instanceof RewardPointViewHolder.NumberViewHolder) {
            int position = parent.getChildPosition(view);
            outRect.set(this.horizontalSpacing, this.horizontalSpacing, this.horizontalSpacing, this.horizontalSpacing);

            if (position <= 5) {
                outRect.top = this.verticalSpacing;
            } else if (position >= 46) {
                outRect.bottom = this.verticalSpacing;
            }

            switch (position%5) {

                case 0:
                    outRect.right = this.verticalSpacing;
                    break;
                case 1:
                    outRect.left = this.verticalSpacing;
                    break;
            }

        }
    }
}
