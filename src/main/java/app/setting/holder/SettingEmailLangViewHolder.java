/*
 * Binds a row that shows only the item's title. A click calls onAction on the listener, which must
 * be a SettingFragmentListener, whatever the item's type.
 */
package app.setting.holder;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;
import app.debugmenu.SettingAdapter.SettingActionListener;
import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.SettingFragment.SettingFragmentListener;
import app.debugmenu.items.DebugMenuItem;

public class SettingEmailLangViewHolder<T extends DebugMenuItem> extends SettingViewHolder<T> {

    public SettingActionListener listener;

    public TextView titleView;

    public SettingEmailLangViewHolder(View itemView, SettingActionListener listener) {
        super(itemView);
        this.listener = listener;

        titleView = itemView.findViewById(ResourceIds.setting_item_email_lang_title);
    }

    @Override
    public void bind(final T item) {
        titleView.setText(item.getTitle());

        // The lambda ignores both the clicked view and the item; the listener decides what
        // follows.
        itemView.setOnClickListener(view -> ((SettingFragmentListener) listener).onAction());
    }
}
