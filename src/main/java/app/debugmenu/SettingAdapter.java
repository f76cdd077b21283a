/*
 * Feeds the settings RecyclerView from a list of DebugMenuItem rows, where each item's type
 * becomes its view type. onCreateViewHolder maps that number to a holder class and a layout.
 * Holders that react to input receive the shared listener, which SettingFragment assigns after the
 * adapter is constructed.
 */
package app.debugmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.core.LayoutRes;
import app.setting.holder.SettingActionViewHolder;
import app.setting.holder.SettingCheckViewHolder;
import app.setting.holder.SettingDividerViewHolder;
import app.setting.holder.SettingEmailLangViewHolder;
import app.setting.holder.SettingEmailViewHolder;
import app.setting.holder.SettingItemViewHolder;
import app.setting.holder.SettingPlaceholderViewHolder;
import app.setting.holder.SettingRefereeViewHolder;
import app.debugmenu.items.DebugMenuItem;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends SettingBaseAdapter {
    /**
     * Public and mutable, and nothing here notifies the RecyclerView, so whoever replaces or
     * changes this list must notify the adapter.
     */
    public List<DebugMenuItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type doubles as the view type, so it should be one of the numbers handled in
        // onCreateViewHolder. An unknown number falls to the default placeholder row.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        // The holder is used as a raw type, so the item passes to bind without a generic type
        // check.
        holder.bind(items.get(position));
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Several numbers share a holder and layout. For example 0, 6 and 11 each give a section
        // header, 1 to 5 give checkbox rows, and 7 to 9 give email checkbox rows.
        switch (viewType) {
            case 0:
                return new SettingDividerViewHolder<>(inflater.inflate(LayoutRes.setting_item_section, viewGroup, false));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // The listener is read when the holder is created, so it must be set on the
                // adapter before rows are laid out or those holders keep null.
                return new SettingCheckViewHolder<>(inflater.inflate(LayoutRes.setting_item_checkbox_preference, viewGroup, false), listener);
            case 6:
                return new SettingDividerViewHolder<>(inflater.inflate(LayoutRes.setting_item_section, viewGroup, false));
            case 7:
            case 8:
            case 9:
                return new SettingEmailViewHolder<>(inflater.inflate(LayoutRes.setting_item_checkbox_preference, viewGroup, false), listener);
            case 10:
                // Type 10 and the default both give a divider placeholder with no listener.
                return new SettingPlaceholderViewHolder(inflater.inflate(LayoutRes.setting_item_divider, viewGroup, false));
            case 11:
                return new SettingDividerViewHolder<>(inflater.inflate(LayoutRes.setting_item_section, viewGroup, false));
            case 12:
                return new SettingRefereeViewHolder<>(inflater.inflate(LayoutRes.setting_item_function_two_line, viewGroup, false), listener);
            case 13:
                return new SettingRefereeViewHolder<>(inflater.inflate(LayoutRes.setting_item_function_two_line, viewGroup, false), listener);
            case 14:
                // Type 14 uses the same two-line referee row as 12, 13 and 15 but is given no
                // listener.
                return new SettingRefereeViewHolder<>(inflater.inflate(LayoutRes.setting_item_function_two_line, viewGroup, false), null);
            case 15:
                return new SettingRefereeViewHolder<>(inflater.inflate(LayoutRes.setting_item_function_two_line, viewGroup, false), listener);

            case 16:
            case 17:
            case 18:
            case 19:
                // Types 16 to 19 and 22 all build a single-line action row.
                return new SettingActionViewHolder<>(inflater.inflate(LayoutRes.setting_item_function_single_line, viewGroup, false), listener);

            case 20:
                return new SettingItemViewHolder<>(inflater.inflate(LayoutRes.setting_item_checkbox_preference, viewGroup, false), listener);
            case 21:
                return new SettingEmailLangViewHolder<>(inflater.inflate(LayoutRes.setting_item_email_lang, viewGroup, false), listener);

            case 22:
                return new SettingActionViewHolder<>(inflater.inflate(LayoutRes.setting_item_function_single_line, viewGroup, false), listener);

            default:
                return new SettingPlaceholderViewHolder(inflater.inflate(LayoutRes.setting_item_divider, viewGroup, false));
        }
    }

    /**
     * Declares no methods; SettingFragment.SettingFragmentListener adds the onAction callback.
     */
    public interface SettingActionListener {
    }

    /**
     * Null until SettingFragment.onCreateView assigns it.
     */
    public SettingActionListener listener;
}
