/*
 * Turns a swipe toward the start edge of a favorite row into a removal through
 * FavoriteTraceFragment.removeTrace, tagged with the swipe analytics label. Drawing, selection and
 * clearing are applied to the row's itemContainer through the default UI util, so that inner view
 * follows the finger instead of the whole itemView. Every ViewHolder handed to these callbacks
 * must be a TraceViewHolder, since each one is cast.
 */
package app.favorite.trace;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds2;

public class SwipeRemoveCallback extends ItemTouchHelper.Callback {

    /**
     * Used only to reach the fragment through its itemListener.
     */
    public TraceAdapter adapter;

    public SwipeRemoveCallback(TraceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        // No drag directions are allowed; swipe is allowed only toward START, which is left in a
        // left-to-right layout and right in a right-to-left one.
        return makeMovementFlags(0, ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // Dragging is disabled by the movement flags, so no move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        FavoriteTraceFragment.FragmentItemListener listener =
                (FavoriteTraceFragment.FragmentItemListener) adapter.itemListener;

        // The position read at swipe time is the index removeTrace deletes from adapter.items.
        int position = viewHolder.getAdapterPosition();
        FavoriteTraceFragment fragment = listener.fragment;
        FavoriteTraceFragment.removeTrace(fragment, position,
                fragment.getString(ResourceIds2.ga_data_action_favorite_remove_trace_swipe));
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        TraceViewHolder viewHolderItem = (TraceViewHolder) viewHolder;
        // Resets the translation and elevation that onDraw and onSelected left on the container,
        // so a recycled holder starts unshifted.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolderItem.itemContainer);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // viewHolder is null when a selection ends, so the cast is skipped in that case.
        if (viewHolder != null) {
            TraceViewHolder viewHolderItem = (TraceViewHolder) viewHolder;
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewHolderItem.itemContainer);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        TraceViewHolder viewHolderItem = (TraceViewHolder) viewHolder;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView,
                viewHolderItem.itemContainer, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        TraceViewHolder viewHolderItem = (TraceViewHolder) viewHolder;
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView,
                viewHolderItem.itemContainer, dX, dY, actionState, isCurrentlyActive);
    }
}
