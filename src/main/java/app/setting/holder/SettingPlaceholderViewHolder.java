/*
 * Binds an empty placeholder row: the item is cast to EmptyItem and nothing is shown, so any other
 * item type here throws ClassCastException.
 */
package app.setting.holder;

import android.view.View;

import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.items.DebugMenuItem;
import app.debugmenu.items.EmptyItem;

public class SettingPlaceholderViewHolder extends SettingViewHolder {

    public SettingPlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(DebugMenuItem item) {
        EmptyItem emptyItem = (EmptyItem) item;
    }
}
