/*
 * Item decoration that pads each child by the left, top and right values stored in a
 * GenericRecyclerAdapter's offsets list, looked up by the child's layout position.
 */
package app.salepage.loader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OffsetDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter parentAdapter = parent.getAdapter();
        GenericRecyclerAdapter adapter = (parentAdapter instanceof GenericRecyclerAdapter)
                ? (GenericRecyclerAdapter) parentAdapter
                : null;

        // With any other adapter type the rect is left untouched, so the decoration does nothing
        // there.
        if (adapter == null) {
            return;
        }

        int position = parent.getLayoutManager().getPosition(view);
        // Positions past the end of the list get no padding; with 3 offsets, a child at position 3
        // keeps its default rect.
        GenericRecyclerAdapter.Offset offset = (null != adapter.offsets && position < adapter.offsets.size())
                ? (GenericRecyclerAdapter.Offset) adapter.offsets.get(position)
                : null;
        if (offset != null) {
            outRect.left = offset.left;
            outRect.top = offset.top;
            outRect.right = offset.right;
            outRect.bottom = 0;
        }
    }

}
