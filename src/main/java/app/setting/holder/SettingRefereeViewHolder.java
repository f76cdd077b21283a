/*
 * Binds a row with an icon, title and summary, and on click acts on the item type. Type 13 starts
 * the intent built by CoroutineUtils.createMarketIntent when the fragment has an activity. Type 15
 * handles referee setting. Without a logged-in user session, it writes a hint into the first
 * SpecialSubtitleItem of the profile cache's items and refreshes the adapter. Otherwise it either
 * calls setWorkerShow or starts login for a result, depending on the saved newrefereeStore value
 * and the service component's login state.
 */
package app.setting.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.debugmenu.NotifySettingPresenter;
import app.debugmenu.SettingAdapter.SettingActionListener;
import app.debugmenu.SettingBaseAdapter.SettingViewHolder;
import app.debugmenu.SettingFragment;
import app.debugmenu.SettingFragment.SettingFragmentListener;
import app.debugmenu.SettingModel;
import app.debugmenu.SettingView;
import app.debugmenu.items.DebugMenuItem;
import app.debugmenu.items.SpecialSubtitleItem;
import app.ui.dialog.CoroutineUtils;
import app.navigation2.Navigator;
import app.util.StringUtils;

public class SettingRefereeViewHolder<T extends DebugMenuItem> extends SettingViewHolder<T> {

    public SettingActionListener listener;

    public ImageView imageView;

    public TextView titleView;

    public TextView summaryView;

    public SettingRefereeViewHolder(View itemView, SettingActionListener listener) {
        super(itemView);
        this.listener = listener;

        imageView = (ImageView) itemView.findViewById(ResourceIds.setting_item_imageview);
        titleView = (TextView) itemView.findViewById(ResourceIds.setting_item_title_textview);
        summaryView = (TextView) itemView.findViewById(ResourceIds.setting_item_summary_textview);
    }

    @Override
    public void bind(final T item) {
        imageView.setImageResource(item.getIconRes());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSubtitle());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the subtitle item that was found; only the type 15 branch sets it.
                DebugMenuItem subtitleItem = null;
                switch (item.getType()) {
                    case 13: {
                        Activity activity = ((SettingFragment) ((SettingFragmentListener) listener).fragment.presenter.view).getActivity();
                        if (activity != null) {
                            activity.startActivity(CoroutineUtils.createMarketIntent(activity));
                        }
                        break;
                    }
                    case 15: {
                        NotifySettingPresenter presenter = ((SettingFragmentListener) listener).fragment.presenter;
                        // Login state from the app's service component, read before the session
                        // check and used only when a referee store is already saved.
                        boolean isLegacy = TorlaNixApp.instance.getServiceComponent().isLoggedIn();
                        if (!presenter.userSession.isLoggedIn()) {
                            // Show the hint on the special subtitle item instead
                            SettingModel model = presenter.settingRepository.profileCache;
                            int messageRes = ResourceIds2.setting_referee_msg3;
                            String message = model.env.context.getResources().getString(messageRes);
                            // Only the first SpecialSubtitleItem receives the message; if none
                            // exists the message is dropped, but the adapter is still refreshed.
                            for (DebugMenuItem menuItem : model.items) {
                                if (menuItem instanceof SpecialSubtitleItem) {
                                    subtitleItem = menuItem;
                                    break;
                                }
                            }
                            if (subtitleItem != null) {
                                subtitleItem.setSubtitle(message);
                            }
                            ((SettingFragment) presenter.view).adapter.notifyDataSetChanged();
                            // Returning keeps both referee branches below from running for a user
                            // whose session is not logged in.
                            return;
                        }
                        // A user without a referee always goes to referee setting; with a referee,
                        // users who are not logged in launch a screen for a result under request
                        // code 9998.
                        if (!TextUtils.isEmpty(presenter.userSession.prefs.preferences.getString("newrefereeStore", null))) {
                            if (isLegacy) {
                                SettingView view = presenter.view;
                                // The employee-bind flag from the session prefs is passed straight
                                // to setWorkerShow.
                                boolean editable = presenter.userSession.prefs.isEmployeeBindEnabled();
                                ((SettingFragment) view).setWorkerShow(editable);
                            } else {
                                SettingFragment fragment = (SettingFragment) presenter.view;
                                Navigator.openLoginForResult(fragment, null, null, 9998);
                            }
                        } else {
                            SettingView view = presenter.view;
                            boolean editable = presenter.userSession.prefs.isEmployeeBindEnabled();
                            ((SettingFragment) view).setWorkerShow(editable);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

}
