package app.sidebar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SidebarBaseAdapter<T> extends RecyclerView.Adapter<SidebarBaseAdapter.BaseViewHolder> {

    public interface TileListener {
        void onTileSelected(int position);
    }

    /**
     * Each holder also acts as a TileListener and must implement setSelected to show or clear its
     * selected state.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder implements TileListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        abstract public void setSelected(boolean isSelected);
    }

}
