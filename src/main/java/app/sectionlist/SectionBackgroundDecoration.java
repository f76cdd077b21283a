/*
 * Item decoration that paints bands behind two groups of rows and adds spacing at group edges.
 * onDraw scans the visible children and, for types 1005/1006 and for types 1007/1008, takes the
 * top of the first match and the bottom of the last. It then draws each band 10dp beyond both
 * ends. getItemOffsets reads a position-to-marker map filled by markGroupPositions: marker 1 flags
 * rows at a group's start, which get top space by type, and 99 flags rows at its end, which get
 * 10dp of bottom space.
 */
package app.sectionlist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;
import app.core.TorlaNixApp;
import app.theme.UiHelper;

/**
 * paint white background behind grouped content
 */
public class SectionBackgroundDecoration extends RecyclerView.ItemDecoration {

  public Paint paint;
  /**
   * Maps adapter position to marker 1 or 99; entries are only added or overwritten here, never
   * cleared.
   */
  public SparseIntArray positions;

  public class SectionGroup {
    public class GroupRange {
      /**
       * Both fields start at -1 and are read by markGroupPositions.
       */
      public int viewType = -1;
      public int position = -1;
    }

    public GroupRange first;
    public GroupRange last;

    public SectionGroup() {
      first = new GroupRange();
      last = new GroupRange();
    }
  }

  public SectionBackgroundDecoration() {
    paint = new Paint();
    paint.setColor(Color.WHITE);
    positions = new SparseIntArray();
  }

  public final void markGroupPositions(SectionGroup section) {
    SectionGroup.GroupRange first = section.first;
    // Marks rows from first.position upward and last.position downward; the count comes from
    // UiHelper applied to viewType.
    for(int i = 0; i < UiHelper.mapErrorCodeToCategory(first.viewType); i++) {
      // With first.position 4 and a count of 2, positions 4 and 5 get marker 1.
      positions.put(first.position + i, 1);
    }

    SectionGroup.GroupRange last = section.last;
    for(int i = 0; i < UiHelper.mapErrorCodeToCategory(last.viewType); i++) {
      // With last.position 9 and a count of 2, positions 9 and 8 get marker 99, and a position in
      // both ranges ends with 99 because it is written last.
      positions.put(last.position - i, 99);
    }
  }

  public final void drawBand(Canvas c, RecyclerView parent, int top, int bottom) {
    // -1 means no child of that group was found, so nothing is drawn.
    if(top != -1 && bottom != -1) {
      // Example: if a group spans 100 to 400 px and 10dp is 30 px, the rectangle runs from 70 to
      // 430.
      int topMargin = PropertyReferenceFactory.dpToPx(10);
      c.drawRect(parent.getLeft(), top - topMargin,
              parent.getRight(), bottom + topMargin, paint);
    }
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                             @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int viewType = parent.getChildViewHolder(view).getItemViewType();
    int position = parent.getChildAdapterPosition(view);

    // Unmarked positions, including -1 from a view without an adapter position, read as -1 and get
    // no offset.
    int pos = positions.get(position, -1);
    switch (pos) {
      default: break;
      case -1: break;

      case 99:
        // Rows marked 99 get 10dp of bottom space, converted with the app's display metrics.
        outRect.set(0, 0, 0,
                (int) UiHelper.dpToPx(10, TorlaNixApp.getAppResources().getDisplayMetrics()));
        break;

      case 1:
        // Rows marked 1 get top space only for type 1005 (12dp) and type 1007 (15dp), and other
        // types get none.
        switch (viewType) {
          default:
            break;
          case 1005:
            outRect.set(0, (int) UiHelper.dpToPx(12, TorlaNixApp.getAppResources().getDisplayMetrics()), 0, 0);
            break;
          case 1007:
            outRect.set(0, (int) UiHelper.dpToPx(15, TorlaNixApp.getAppResources().getDisplayMetrics()), 0, 0);
            break;
        }
        break;
    }
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // Only the children currently laid out are scanned, so each band covers just the visible part
    // of its group.
    int childCount = parent.getChildCount();

    int threeStart = -1;
    int threeEnd = -1;
    int twoStart = -1;
    int twoEnd = -1;

    // Start is the top of the first matching child in child order and end is the bottom of the
    // last, so any other rows lying between two matches fall inside the band.
    for(int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      int viewType = parent.getChildViewHolder(child).getItemViewType();

      switch (viewType) {
        case 1005:
        case 1006:
          if (threeStart == -1)
            threeStart = child.getTop();
          threeEnd = child.getBottom();
          break;

        case 1007:
        case 1008:
          if (twoStart == -1)
            twoStart = child.getTop();
          twoEnd = child.getBottom();
          break;

        // continue skips the remaining types, with the same effect as break because nothing
        // follows the switch in the loop.
        default:continue;
      }
    }

    // Drawn in onDraw, so the bands sit beneath the item views.
    drawBand(c, parent, threeStart, threeEnd);
    drawBand(c, parent, twoStart, twoEnd);
  }
}
