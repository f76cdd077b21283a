/*
 * Binds a section divider row by showing the item's title in its divider text view; the row has no
 * listener or click handling.
 */
package app.setting.holder;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;
import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.items.DebugMenuItem;

public class SettingDividerViewHolder<T extends DebugMenuItem> extends SettingViewHolder<T> {

    public TextView titleView;

    public SettingDividerViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ResourceIds.setting_item_divider_title);
    }

    @Override
    public void bind(T item) {
        titleView.setText(item.getTitle());
    }
}
