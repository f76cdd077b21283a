/*
 * Adds horizontal spacing to a ranking list: every item gets 10dp after it, and the first also
 * gets 10dp before it, so items sit 10dp apart with 10dp at both ends; vertical offsets are zero.
 */
package app.infomodule.ui.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RankingAdapter;
import app.util.PropertyReferenceFactory;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The list must use a LinearLayoutManager and a RankingAdapter, or these casts fail.
        LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        RankingAdapter adapter = (RankingAdapter)parent.getAdapter();
        final int firstPosition = parent.getChildAdapterPosition(view);
        final int maxPosition = adapter.getItemCount()-1;
        final int lastPosition = layoutManager.findLastVisibleItemPosition();
        final int end = PropertyReferenceFactory.dpToPx(10.0F);
        final int start = firstPosition == 0 ? PropertyReferenceFactory.dpToPx(10.0F) : 0;

        outRect.set(start, 0, end, 0);
    }
}
