/*
 * Base adapter that fixes the holder type to a generic holder. Its bind does nothing unless a
 * subclass overrides it.
 */
package app.debugmenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.debugmenu.items.DebugMenuItem;

public abstract class SettingBaseAdapter
        extends RecyclerView.Adapter<SettingBaseAdapter.SettingViewHolder> {

    public abstract static class SettingViewHolder<T extends DebugMenuItem> extends RecyclerView.ViewHolder {

        public SettingViewHolder(View view) {
            super(view);
        }

        public void bind(T item) {
        }
    }
}
