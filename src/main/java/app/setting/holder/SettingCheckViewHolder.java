/*
 * Binds a settings row with an icon, title, summary and check box. On click it flips the check
 * state of both the item and the box, then handles the item's type. Types 1 to 5 each toggle one
 * notification preference key in NotifyPrefs, then ask the repository to update the matching
 * NotificationType on the profile, passing a callback built from the presenter. Every branch
 * reaches the presenter by casting the listener to SettingFragmentListener.
 */
package app.setting.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import e.a.q3.pagetype.NotificationType;
import app.core.ResourceIds;
import app.debugmenu.ReloadCallbackCopy;
import app.debugmenu.ReloadCallback;
import app.debugmenu.NotifyPrefs;
import app.debugmenu.NotifySettingPresenter;
import app.debugmenu.RefreshAction;
import app.debugmenu.RetryAction;
import app.debugmenu.SettingAdapter.SettingActionListener;
import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.SettingFragment.SettingFragmentListener;
import app.debugmenu.ReloadAction;
import app.debugmenu.items.DebugMenuItem;

public class SettingCheckViewHolder<T extends DebugMenuItem> extends SettingViewHolder<T> {

    public SettingActionListener listener;

    public ImageView imageView;

    public TextView titleView;

    public TextView summaryView;

    public CheckBox checkBox;

    public SettingCheckViewHolder(View itemView, SettingActionListener listener) {
        super(itemView);
        this.listener = listener;

        imageView = (ImageView) itemView.findViewById(ResourceIds.setting_item_imageview);
        titleView = (TextView) itemView.findViewById(ResourceIds.setting_item_title_textview);
        summaryView = (TextView) itemView.findViewById(ResourceIds.setting_item_summary_textview);
        checkBox = (CheckBox) itemView.findViewById(ResourceIds.setting_item_checkbox);
        // The box itself is not clickable, so only the row's listener changes it, and that
        // listener keeps the item and the box in step.
        checkBox.setClickable(false);
    }

    @Override
    public void bind(final T item) {
        imageView.setImageResource(item.getIconRes());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSubtitle());
        // The box is set from the item on every bind, so a recycled row does not keep the previous
        // item's check.
        checkBox.setChecked(item.isChecked());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of what the box shows, and both the item and the
                // box are set before the type branch runs.
                boolean isChecked = !checkBox.isChecked();
                item.setChecked(isChecked);
                checkBox.setChecked(isChecked);

                switch (item.getType()) {
                    case 4: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        NotifyPrefs prefs = presenter.settingRepository.profileCache.env.prefs;
                        // Each case pairs one preference key with one NotificationType and one
                        // callback class, here pref_trades_order with TradesOrder and
                        // ReloadAction; the preference is toggled before updateProfileSwitch is
                        // called.
                        prefs.toggleSwitch("pref_trades_order", prefs.preferences);
                        presenter.settingRepository.updateProfileSwitch(NotificationType.TradesOrder,
                                new ReloadAction(presenter));
                        break;
                    }
                    case 3: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        NotifyPrefs prefs = presenter.settingRepository.profileCache.env.prefs;
                        prefs.toggleSwitch("pref_price_drop", prefs.preferences);
                        presenter.settingRepository.updateProfileSwitch(NotificationType.TraceList,
                                new RefreshAction(presenter));
                        break;
                    }
                    case 2: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        NotifyPrefs prefs = presenter.settingRepository.profileCache.env.prefs;
                        prefs.toggleSwitch("pref_promotion", prefs.preferences);
                        presenter.settingRepository.updateProfileSwitch(NotificationType.Activity,
                                new RetryAction(presenter));
                        break;
                    }
                    case 5: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        NotifyPrefs prefs = presenter.settingRepository.profileCache.env.prefs;
                        prefs.toggleSwitch("pref_cytero", prefs.preferences);
                        presenter.settingRepository.updateProfileSwitch(NotificationType.CyteRo,
                                new ReloadCallback(presenter));
                        break;
                    }
                    case 1: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        NotifyPrefs prefs = presenter.settingRepository.profileCache.env.prefs;
                        prefs.toggleSwitch("pref_serv_reply", prefs.preferences);
                        presenter.settingRepository.updateProfileSwitch(NotificationType.CustomerService,
                                new ReloadCallbackCopy(presenter));
                        break;
                    }
                    // Any other type flips the check state but changes no preference.
                    default:
                        // DO NOTHING
                        break;
                }
            }
        });
    }
}
