/*
 * Item decoration that sets per-row margins by view type for the section grid. Most types get 8dp
 * left and right, while full-width types 1001 and 1002 get none. Three-across items (1006) and
 * two-across items (1007, 1011) split the horizontal gutter by column. That column comes from
 * GridLayoutManager span params when present, otherwise from a seat assigner that remembers a seat
 * per position in order of first sight.
 */
package app.sectionlist;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;
import app.core.TorlaNixApp;
import app.core.DimenResources;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
  public ThreeSeatAssigner seatAssigner = new ThreeSeatAssigner();
  public TwoSeatAssigner groupAssigner = new TwoSeatAssigner();

  /**
   * Column is spanIndex divided by spanSize, so with size-2 items spanIndex 4 gives column 2, and
   * -1 is returned for non-grid params or a negative index or non-positive size.
   */
  public static int spanColumn(View view) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp instanceof GridLayoutManager.LayoutParams) {
      GridLayoutManager.LayoutParams glp = (GridLayoutManager.LayoutParams) lp;
      if (glp.getSpanIndex() >= 0 && glp.getSpanSize() > 0) {
        return glp.getSpanIndex() / glp.getSpanSize();
      }
    }
    return -1;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                             @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int baseSpaceTiny = 8;
    int top = 0, left = 0, right = 0, bottom = 0;

    // The 8dp default is converted to pixels first, so every branch below works in pixels.
    baseSpaceTiny = PropertyReferenceFactory.dpToPx(baseSpaceTiny);
    left = right = baseSpaceTiny;

    int viewType = parent.getChildViewHolder(view).getItemViewType();
    int position = parent.getChildAdapterPosition(view);

    switch(viewType) {
      case 1001:
        left = right = 0;
        break;

      case 1002:
        left = right = 0;
        top = PropertyReferenceFactory.dpToPx(10);
        break;

        // padding top 10dp
      case 1003:
      case 1004:
      case 1005:
      case 1009:
        top = PropertyReferenceFactory.dpToPx(10);
        break;

        // responsive layout
      case 1006:
        top = PropertyReferenceFactory.dpToPx(10); // set top padding to 10dp
        baseSpaceTiny = PropertyReferenceFactory.dpToPx(8); // 4 + 4
        // Seats come from the grid span index when available, else in the order positions are
        // first seen.
        int column = spanColumn(view);
        int seat = column >= 0 ? column : seatAssigner.getSeat(position).toInt();
        // With base b = 24 px, seat 0 gives left 24 and right 8, seat 1 gives 16 and 16, and seat
        // 2 gives 8 and 24. Every gap between neighbours is 24 px and every item gives up 32 px in
        // total.
        left = baseSpaceTiny - (seat * baseSpaceTiny / 3);
        right = (seat + 1) * baseSpaceTiny / 3;
        break;

      case 1007:
      case 1011:
        top = PropertyReferenceFactory.dpToPx(8);
        int groupColumn = spanColumn(view);
        // Column 0 is left and any other column is right, while without grid params the assigner
        // alternates left and right by first sight.
        TwoSeatAssigner.TwoSeat groupSeat = groupColumn < 0 ? groupAssigner.getSeat(position)
                : (groupColumn == 0 ? TwoSeatAssigner.TwoSeat.TwoLeft : TwoSeatAssigner.TwoSeat.TwoRight);
        // Left items get 8dp outside and 4dp inside and right items the reverse, so the middle gap
        // equals the 8dp edges.
        switch(groupSeat) {
          case TwoLeft:
            left = PropertyReferenceFactory.dpToPx(8);
            right = PropertyReferenceFactory.dpToPx(4);
            break;
          case TwoRight:
            left = PropertyReferenceFactory.dpToPx(4);
            right = PropertyReferenceFactory.dpToPx(8);
            break;
        }
        break;

      case 1010:
        top = PropertyReferenceFactory.dpToPx(8);
        break;

      case 1012:
        top = (int) TorlaNixApp.getAppResources()
                .getDimension(DimenResources.large_margin_top);
        break;
    }

    // bottom is never changed, so every type gets a zero bottom offset.
    outRect.set(left, top, right, bottom);
  }
}
