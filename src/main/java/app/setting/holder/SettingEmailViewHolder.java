/*
 * Binds email notification switch rows, whose check box is enabled only while an account is logged
 * in. A click flips the item and the box only when logged in. For types 7, 8 and 9 it then toggles
 * and syncs the matching email preference key when the profile cache's env reports a login.
 * Finally it either sends the email settings through the presenter or, if the presenter's user
 * session is not logged in, starts login from the SettingFragment. Three separate login checks are
 * read: ModuleConfig from the app's service component, the cache env and the user session.
 */
package app.setting.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.debugmenu.NotifyPrefs;
import app.debugmenu.NotifySettingPresenter;
import app.debugmenu.SettingAdapter.SettingActionListener;
import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.SettingModel;
import app.debugmenu.SettingFragment;
import app.debugmenu.SettingFragment.SettingFragmentListener;
import app.debugmenu.items.DebugMenuItem;
import app.module.api.descriptor.ModuleConfig;

/**
 * Email switch item.
 */
public class SettingEmailViewHolder<T extends DebugMenuItem> extends SettingViewHolder<T> {

    public SettingActionListener listener;

    public ImageView imageView;

    public TextView titleView;

    public TextView summaryView;

    public CheckBox checkBox;

    /**
     * Taken once in the constructor from the app's service component, then read on every bind and
     * click for the login state.
     */
    public ModuleConfig accountStatus;

    public SettingEmailViewHolder(View itemView, SettingActionListener listener) {
        super(itemView);
        this.listener = listener;

        imageView = itemView.findViewById(ResourceIds.setting_item_imageview);
        titleView = itemView.findViewById(ResourceIds.setting_item_title_textview);
        summaryView = itemView.findViewById(ResourceIds.setting_item_summary_textview);
        checkBox = itemView.findViewById(ResourceIds.setting_item_checkbox);
        accountStatus = TorlaNixApp.instance.getServiceComponent();
    }

    @Override
    public void bind(final T item) {
        // The box ignores touches, so only the row listener changes it; the enabled state follows
        // the login state at bind time, so it stays as it was until the row is bound again.
        checkBox.setClickable(false);
        if (accountStatus.isLoggedIn()) {
            checkBox.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
        }
        imageView.setImageResource(item.getIconRes());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSubtitle());
        checkBox.setChecked(item.isChecked());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For users who are not logged in the check state never changes here, but the
                // preference and update logic below still run.
                boolean isChecked = checkBox.isChecked();

                // Only a logged-in account flips the item and the box; otherwise both keep their
                // previous state.
                if (accountStatus.isLoggedIn()) {
                    item.setChecked(!isChecked);
                    checkBox.setChecked(!isChecked);
                }

                switch (item.getType()) {
                    case 7: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        SettingModel dataSource = presenter.settingRepository.profileCache;
                        // The preference is toggled and then synced only when the cache env
                        // reports a login, and this check comes before the user-session check
                        // below.
                        if (dataSource.env.isLoggedIn()) {
                            NotifyPrefs prefs = dataSource.env.prefs;
                            prefs.toggleSwitch("pref_email_promotion", prefs.preferences);
                            prefs.syncNotifyDataField("pref_email_promotion", prefs.preferences);
                        }
                        // A logged-in session pushes the email setting; otherwise login is started
                        // and nothing is pushed.
                        if (presenter.userSession.isLoggedIn()) {
                            presenter.updateEmailSetting();
                        } else {
                            ((SettingFragment) presenter.view).startLoginForResult();
                        }
                        break;
                    }
                    case 8: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        SettingModel dataSource = presenter.settingRepository.profileCache;
                        if (dataSource.env.isLoggedIn()) {
                            NotifyPrefs prefs = dataSource.env.prefs;
                            prefs.toggleSwitch("pref_email_price_drop", prefs.preferences);
                            prefs.syncNotifyDataField("pref_email_price_drop", prefs.preferences);
                        }
                        if (presenter.userSession.isLoggedIn()) {
                            presenter.updateEmailSetting();
                        } else {
                            ((SettingFragment) presenter.view).startLoginForResult();
                        }
                        break;
                    }
                    case 9: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        SettingModel dataSource = presenter.settingRepository.profileCache;
                        if (dataSource.env.isLoggedIn()) {
                            NotifyPrefs prefs = dataSource.env.prefs;
                            prefs.toggleSwitch("pref_email_trades_order", prefs.preferences);
                            prefs.syncNotifyDataField("pref_email_trades_order", prefs.preferences);
                        }
                        if (presenter.userSession.isLoggedIn()) {
                            presenter.updateEmailSetting();
                        } else {
                            ((SettingFragment) presenter.view).startLoginForResult();
                        }
                        break;
                    }
                    // Any other type only flips the check state, and only when logged in.
                    default:
                        break;
                }
            }
        });
    }
}
