package app.sidebar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SidebarBaseAdapter<T> extends RecyclerView.Adapter<SidebarBaseAdapter.BaseViewHolder> {

    public interface TileListener {
        void onTileSelected(int position);
    }

    /**
     * Each holder binds its row by position and must implement setSelectedState to show or clear its
     * selected state.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        abstract public void bind(int position);

        abstract public void setSelectedState(boolean isSelected);
    }

}
