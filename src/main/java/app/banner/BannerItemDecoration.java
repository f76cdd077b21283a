/*
 * Adds per-item offsets to a RecyclerView. Items of view types 6 and 13 sit two to a row and get a
 * top gap; type 14 sits three to a row with no top gap. The item's column decides which side gets
 * the wider gap. The column comes from SectionItemDecoration.spanColumn when that is zero or more;
 * otherwise the matching seat assigner is asked with the adapter position. reset clears both
 * assigners' seat maps.
 */
package app.banner;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sectionlist.SectionItemDecoration;
import app.sectionlist.ThreeSeatAssigner;
import app.sectionlist.TwoSeatAssigner;
import app.theme.UiHelper;

public class BannerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies the seat for types 6 and 13 when spanColumn returns a negative column; listSpacer
     * does the same for type 14.
     */
    public TwoSeatAssigner gridSpacer = new TwoSeatAssigner();
    public ThreeSeatAssigner listSpacer = new ThreeSeatAssigner();

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {

        int viewType = parent.getChildViewHolder(itemView).getItemViewType();
        int pos = parent.getChildAdapterPosition(itemView);
        // hLandSpace (10 dp in pixels) goes on an outer edge and hPortSpace (5 dp) on an inner
        // edge. Two adjacent grid cells therefore end up 5 + 5 = 10 dp apart, the same as each
        // outer margin.
        int hLandSpace = UiHelper.dpToPx(10.0F, itemView.getResources().getDisplayMetrics());
        int hPortSpace = UiHelper.dpToPx(5.0F, itemView.getResources().getDisplayMetrics());
        int top = 0;
        int left = 0;
        int right = 0;
        // The seat of the item in its row decides the horizontal spacing.
        switch (viewType) {
            case 6:
            case 13:
                top = hLandSpace;
                int gridColumn = SectionItemDecoration.spanColumn(itemView);
                // Example: a grid item whose spanColumn is -1 falls back to the assigner's seat
                // ordinal, and ordinal 1 gives left 5 dp and right 10 dp. Any other column leaves
                // both sides at 0.
                switch (gridColumn >= 0 ? gridColumn : this.gridSpacer.getSeat(pos).ordinal()) {
                    case 0:
                        left = hLandSpace;
                        right = hPortSpace;
                        break;
                    case 1:
                        left = hPortSpace;
                        right = hLandSpace;
                        break;
                }
                break;
            case 14:
                int listColumn = SectionItemDecoration.spanColumn(itemView);
                // In a three-across row the middle seat gets 5 dp on both sides and each end seat
                // gets 10 dp on its outer side only. Neighbours are therefore 0 + 5 = 5 dp apart.
                switch (listColumn >= 0 ? listColumn : this.listSpacer.getSeat(pos).ordinal()) {
                    case 0:
                        left = hLandSpace;
                        break;
                    case 1:
                        left = hPortSpace;
                        right = hPortSpace;
                        break;
                    case 2:
                        right = hLandSpace;
                        break;
                }
                break;
        }

        // View types not in the switch keep all-zero offsets, and the bottom offset is always 0.
        outRect.set(left, top, right, 0);
    }

    /**
     * Forgets the seats given so far, for a list whose items were all removed.
     */
    public void reset() {
        gridSpacer.seatMap.clear();
        listSpacer.seatMap.clear();
    }

}
