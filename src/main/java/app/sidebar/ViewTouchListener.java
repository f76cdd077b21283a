package app.sidebar;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a row as selected while a finger is on it, and gives it back the adapter's selection when
 * the touch ends; the touch itself goes on to the row's click handling.
 */
public class ViewTouchListener implements View.OnTouchListener {
    public final SidebarAdapter adapter;
    public final SidebarBaseAdapter.BaseViewHolder holder;

    public ViewTouchListener(SidebarAdapter adapter, SidebarBaseAdapter.BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                holder.setSelectedState(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                holder.setSelectedState(adapter.selectedPosition == holder.getAdapterPosition());
                break;
            default:
                break;
        }
        return false;
    }
}
