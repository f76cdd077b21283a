/*
 * Binds a settings row with an icon and a title, and gives it a click handler that acts on the
 * item's type code. Types 16, 17 and 19 open PrivacyFragment, ServiceDescriptionFragment or
 * LicensesFragment through ContentRoute, and the last two pass a loadHomeBtn extra set to false.
 * Type 18 clears the image memory cache and the installed HTTP response cache, then shows a
 * message. Type 22 compares a stored version with the running one and shows either an update
 * prompt or a no-update message. Every branch reaches the SettingFragment through the listener's
 * fragment, presenter and view.
 */
package app.setting.holder;

import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.debugmenu.NotifyProfileRepository;
import app.debugmenu.NotifySettingPresenter;
import app.debugmenu.SettingAdapter.SettingActionListener;
import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.SettingFragment;
import app.debugmenu.SettingFragment.SettingFragmentListener;
import app.debugmenu.items.DebugMenuItem;
import app.debugmenu.licenses.LicensesFragment;
import app.cms.action.ContentRoute;
import app.webview.PrivacyFragment;
import app.prefs.misc.NonGooglePlayPrefs;
import app.servicedescription.ServiceDescriptionFragment;
import app.settings.AppConfig;
import app.util.PropertyReferenceFactory;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import app.theme.UiHelper;
import app.ui.helper.ImageLoader;
import app.view.utils.format.DateUtils;

public class SettingActionViewHolder<T extends DebugMenuItem> extends SettingViewHolder<T> {

    /**
     * Every click branch casts this to SettingFragmentListener, so another implementation would
     * throw ClassCastException on click.
     */
    public SettingActionListener listener;

    public ImageView imageView;

    public TextView titleView;

    public SettingActionViewHolder(View itemView, SettingActionListener listener) {
        super(itemView);
        this.listener = listener;

        imageView = (ImageView) itemView.findViewById(ResourceIds.setting_item_imageview);
        titleView = (TextView) itemView.findViewById(ResourceIds.setting_item_title_textview);
    }

    @Override
    public void bind(final T item) {
        imageView.setImageResource(item.getIconRes());
        titleView.setText(item.getTitle());
        // Rebinding replaces the previous click listener, so a recycled row acts on the item it
        // was last bound to.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getType()) {
                    case 16: {
                        // The presenter's view is cast to SettingFragment, and the route starts
                        // only while that fragment is attached to an activity.
                        Fragment fragment = (SettingFragment) ((SettingFragmentListener) listener).fragment.presenter.view;
                        if (fragment.getActivity() != null) {
                            ContentRoute.create(PrivacyFragment.class).onAttach(fragment.getActivity());
                        }
                        break;
                    }
                    case 17: {
                        Fragment fragment = (SettingFragment) ((SettingFragmentListener) listener).fragment.presenter.view;
                        if (fragment.getActivity() != null) {
                            FragmentActivity activity = fragment.getActivity();
                            Bundle bundle = PropertyReferenceFactory.booleanBundle("com.torlanix.extra.loadHomeBtn", false);
                            ContentRoute navigator = ContentRoute.create(ServiceDescriptionFragment.class);
                            navigator.extras = bundle;
                            navigator.onAttach(activity);
                        }
                        break;
                    }
                    case 18: {
                        SettingFragment fragment = (SettingFragment) ((SettingFragmentListener) listener).fragment.presenter.view;
                        FragmentActivity activity = fragment.getActivity();
                        // The image loader's in-memory cache is cleared first, then the HTTP disk
                        // cache is deleted.
                        ImageLoader.getInstance(fragment.getActivity()).memoryCache.clear();
                        // HttpResponseCache.getInstalled() returns null when no cache is
                        // installed; that exception, like an IOException from delete, is caught
                        // and printed, and the message is still shown.
                        try {
                            HttpResponseCache.getInstalled().delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (activity != null) {
                            UiHelper.showMessage(activity, fragment.getString(ResourceIds2.setting_clear_temp_msg));
                        }
                        break;
                    }
                    case 22: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        // Both version names go through presenter.parseVersionNumber; a positive
                        // difference means the stored version parses higher than the running one.
                        String currentVersion = AppConfig.INSTANCE.getVersionName();
                        NotifyProfileRepository repository = presenter.settingRepository;
                        // This preferences instance supplies the stored version name here and the
                        // last update time below.
                        NonGooglePlayPrefs versionPrefs = NonGooglePlayPrefs.NonGooglePlayCompanion.getInstance(repository.profileCache.env.context);
                        // Prompt only when a newer version is stored and the last check is at least 12 hours old
                        if (presenter.parseVersionNumber(versionPrefs.getAppVersionName()) - presenter.parseVersionNumber(currentVersion) > 0) {
                            long now = DateUtils.currentTimeMillis();
                            NonGooglePlayPrefs timePrefs = NonGooglePlayPrefs.NonGooglePlayCompanion.getInstance(presenter.settingRepository.profileCache.env.context);
                            // getUpdateTime is scaled by 1000 to compare in milliseconds. For
                            // example, a stored 1,700,000,000 becomes 1,700,000,000,000 ms, and
                            // the prompt shows only once now has reached 43,200,000 ms (12 × 3600
                            // × 1000) beyond that.
                            if (now - timePrefs.getUpdateTime() * 1000L >= 43200000L) {
                                SettingFragment settingFragment = (SettingFragment) presenter.view;
                                UiHelper.showMessageWithSingleButton(settingFragment.getContext(),
                                        settingFragment.getContext().getString(ResourceIds2.setting_update_dialog_message), true,
                                        settingFragment.getContext().getString(ResourceIds2.setting_udpate_dialog_btn),
                                        (dialog, which) -> settingFragment.onUpdateDialogClick(dialog, which));
                                // Returning skips the no-update message that follows.
                                return;
                            }
                        }
                        // Reached when the stored version does not parse higher, or when the last
                        // check is under 12 hours old.
                        Fragment fragment = (SettingFragment) presenter.view;
                        UiHelper.showMessageDialog(fragment.getContext(),
                                fragment.getContext().getString(ResourceIds2.setting_no_update_dialog_message), null);
                        break;
                    }
                    case 19: {
                        Fragment fragment = (SettingFragment) ((SettingFragmentListener) listener).fragment.presenter.view;
                        if (fragment.getActivity() != null) {
                            FragmentActivity activity = fragment.getActivity();
                            Bundle bundle = PropertyReferenceFactory.booleanBundle("com.torlanix.extra.loadHomeBtn", false);
                            ContentRoute navigator = ContentRoute.create(LicensesFragment.class);
                            navigator.extras = bundle;
                            navigator.onAttach(activity);
                        }
                        break;
                    }
                    // Any other type makes the click do nothing.
                    default:
                        // DO NOTHING
                        break;
                }
            }
        });
    }
}
