/*
 * Fills a settings row from a DebugMenuItem and handles clicks on that row. The constructor finds
 * the four views and takes the login checker from the app's service component. bind copies the
 * item's icon, title, subtitle and checked state into the views and installs a row click listener.
 * That listener flips the item and the checkbox together. For items of type 20 it then reaches
 * through the action listener to the fragment's presenter, which shows an alert, refreshes the
 * switch or starts login.
 */
package app.setting.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.StringRes;
import app.module.api.descriptor.ModuleConfig;
import app.debugmenu.NotifyPrefs;
import app.debugmenu.NotifySettingPresenter;
import app.debugmenu.ResetClickListener;
import app.debugmenu.SettingAdapter;
import app.debugmenu.SettingBaseAdapter;
import app.debugmenu.SettingFragment;
import app.debugmenu.items.DebugMenuItem;

/**
 * Binds one debug menu item to a row: icon, title, subtitle and checkbox. A click on the row flips
 * the check only when the user is logged in.
 */
public class SettingItemViewHolder<T extends DebugMenuItem> extends SettingBaseAdapter.SettingViewHolder<T> {
    public ImageView imageView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;
    public SettingAdapter.SettingActionListener listener;
    public ModuleConfig permissionChecker;

    /**
     * The listener is stored as given and is cast to SettingFragment.SettingFragmentListener only
     * when a type-20 row is clicked.
     */
    public SettingItemViewHolder(View itemView, SettingAdapter.SettingActionListener listener) {
        super(itemView);

        this.listener = listener;
        this.imageView = itemView.findViewById(ResourceIds.setting_item_imageview);
        this.titleView = itemView.findViewById(ResourceIds.setting_item_title_textview);
        this.summaryView = itemView.findViewById(ResourceIds.setting_item_summary_textview);
        this.checkBox = itemView.findViewById(ResourceIds.setting_item_checkbox);
        permissionChecker = TorlaNixApp.instance.getServiceComponent();
    }

    @Override
    public void bind(final T item) {

        // The checkbox ignores taps of its own, so every toggle goes through the row listener
        // below and item and checkbox stay in step.
        checkBox.setClickable(false);

        // Only a logged-in user gets the checkbox enabled. Otherwise it is drawn disabled and
        // row clicks leave its state alone.
        if (permissionChecker.isLoggedIn()) {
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
                // The shown state is read before flipping, so item and checkbox both get its
                // inverse: a checked row becomes unchecked.
                boolean isChecked = checkBox.isChecked();

                if (permissionChecker.isLoggedIn()) {
                    item.setChecked(!isChecked);
                    checkBox.setChecked(!isChecked);
                }

                // SMS promotion switch
                if (item.getType() == 20) {
                    // Throws ClassCastException if the holder was given any other listener
                    // implementation. By this point the item has already been flipped.
                    SettingFragment.SettingFragmentListener handler = (SettingFragment.SettingFragmentListener) listener;
                    NotifySettingPresenter presenter = handler.fragment.presenter;
                    // This login check uses the presenter's own session, not permissionChecker;
                    // when it fails, the fragment starts the login flow instead.
                    if (presenter.userSession.isLoggedIn()) {
                        NotifyPrefs prefs = presenter.settingRepository.profileCache.env.prefs;
                        // When the stored switch reads true, an alert with a single OK button is
                        // shown; it cannot be dismissed by cancelling, and the button goes to
                        // ResetClickListener.
                        if (prefs.readSwitch("pref_sms_promote", prefs.preferences)) {
                            SettingFragment fragment = (SettingFragment) presenter.view;
                            new AlertDialog.Builder(fragment.getContext()).setTitle(StringRes.setting_sms_promote_alert_title)
                                    .setMessage(StringRes.setting_sms_promote_alert_msg).setPositiveButton(StringRes.ok, new ResetClickListener(fragment))
                                    .setCancelable(false).show();
                        } else {
                            presenter.refreshSmsSwitch();
                        }
                    } else {
                        ((SettingFragment) presenter.view).startLoginForResult();
                    }
                }
            }
        });
    }

}
