/*
 * Handles a tap on a debug-menu list entry. It dismisses the list, looks up the tapped row's item
 * id in the presenter's cached setting items, and runs the matching debug action. Most actions
 * open a follow-up AlertDialog whose buttons are wired to other listeners or to SettingFragment
 * handlers. The rest clear stored preferences, start an activity, show a fragment dialog or open
 * the retail store picker. Every branch reaches the fragment through the presenter's view field,
 * cast to SettingFragment, so the presenter must be attached to that fragment when a row is
 * tapped.
 */
package app.debugmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import debug.ShopHomePageArrangeActivty;

import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;
import app.retailstore.select.RetailStoreManager;
import app.retailstore.select.ui.SelectStoreTabFragment.TabType;
import app.navigation2.Navigator;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.UUID;

public class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment owner;

    public DebugDialogClickListener(SettingFragment owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int position) {
        // Dismissing first closes the list before any follow-up dialog or screen appears on top of
        // it.
        dialog.dismiss();
        NotifySettingPresenter presenter = owner.presenter;
        // The position indexes profileCache.settingItems, so that list must still match the rows
        // the dialog was built from; an item id with no case falls to the default branch and does
        // nothing.
        switch (presenter.settingRepository.profileCache.settingItems.get(position).itemId) {
            // Asks whether to open serial mode; the positive button sets the SerialModeSetting
            // flag to true through AlienToggleOnListener, and the negative button sets it to false
            // through AlienToggleOffListener.
            case 900: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                String message = settingFragment.getString(ResourceIds2.is_open_page_serial_mode);
                String openText = settingFragment.getString(ResourceIds2.open_serial_mode);
                String closeText = settingFragment.getString(ResourceIds2.close_serial_mode);
                new AlertDialog.Builder(settingFragment.getContext()).setMessage(message)
                        .setPositiveButton(openText, new AlienToggleOnListener(settingFragment))
                        .setNegativeButton(closeText, new AlienToggleOffListener(settingFragment))
                        .show();
                break;
            }
            // Wipes every named preference file plus the default preferences, then stores a fresh
            // random device id so the app keeps one after the reset.
            case 901: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                Context activity = settingFragment.getActivity();
                String[] preferenceNames = {"com.torlanix.utils.appRater", "com.torlanix.shared.preference",
                        "FavoritePreference", "TorlanixGCMRegister",
                        "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                        "com.torlanix.app.migration", "LbsDate", "com.torlanix.searchview.searchResult",
                        "com.torlanix.notify.message", "com.torlanix.ShopInfo",
                        "com.torlanix.shopapp.ShopContractSettingUtils", "udidhelper.udidsharepreference"};
                // Each file is cleared with apply, which updates memory at once and writes to disk
                // in the background.
                for (int index = 0; index < preferenceNames.length; index++) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences(preferenceNames[index], Context.MODE_PRIVATE).edit();
                    editor.clear();
                    editor.apply();
                }
                // The default SharedPreferences file is not among the names above, so it is
                // cleared on its own here.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply();
                // Store a freshly generated device id after wiping all preferences
                Context currentActivity = settingFragment.getActivity();
                String deviceId = UUID.randomUUID().toString();
                // Mode 0 is the value of Context.MODE_PRIVATE, the same file the loop above just
                // cleared.
                SharedPreferences.Editor editor = currentActivity.getSharedPreferences("com.torlanix.shared.preference",
                        0).edit();
                editor.putString("com.torlanix.shopapp.pref.key.device.id", deviceId);
                // commit writes synchronously and returns only after the id has been stored.
                editor.commit();
                break;
            }
            // Starts ShopHomePageArrangeActivty; the null check skips this when the fragment has
            // no activity.
            case 902: {
                Context activity = ((SettingFragment) presenter.view).getActivity();
                if (activity == null) {
                    break;
                }
                Intent intent = new Intent(activity, ShopHomePageArrangeActivty.class);
                // Both branches start the same intent; under low memory the app first calls
                // AppUtils.releaseMemory and shows a short toast.
                if (StringUtils.isLowMemory()) {
                    AppUtils.releaseMemory(activity);
                    String message = activity.getString(ResourceIds2.low_memory);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(intent);
                }
                break;
            }
            // Shows a titled list of four choices; RegionClickListener receives the chosen index,
            // 0 to 3.
            case 904: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                AlertDialog.Builder builder = new AlertDialog.Builder(settingFragment.getContext());
                builder.setTitle("我要成為火星人");
                builder.setItems(new String[] {"火星人掰掰", "我要看 KEY 值", "字串抽了沒", "哪裡有破版"},
                        new RegionClickListener(settingFragment));
                builder.create().show();
                break;
            }
            // The buttons use SettingFragment's static onCmsLinkColorOn and onCmsLinkColorOff as
            // click handlers.
            case 905: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                new AlertDialog.Builder(settingFragment.getContext())
                        .setMessage(settingFragment.getString(ResourceIds2.debug_cms_color_lock))
                        .setPositiveButton(settingFragment.getString(ResourceIds2.open_mode), SettingFragment::onCmsLinkColorOn)
                        .setNegativeButton(settingFragment.getString(ResourceIds2.close_mode), SettingFragment::onCmsLinkColorOff)
                        .show();
                break;
            }
            case 906: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                // Same on/off pattern as case 905, with the static onIxroRixOn and onIxroRixOff
                // handlers.
                AlertDialog.Builder builder3 = new AlertDialog.Builder(settingFragment.getContext())
                        .setMessage("穿搭模組開關")
                        .setPositiveButton(settingFragment.getString(ResourceIds2.open_mode), SettingFragment::onIxroRixOn)
                        .setNegativeButton(settingFragment.getString(ResourceIds2.close_mode), SettingFragment::onIxroRixOff);
                builder3.show();
                break;
            }
            case 907: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                // The tab list holds Delivery, then Pickup, in that order.
                ArrayList<String> types = new ArrayList<>();
                types.add(TabType.Delivery.getType());
                types.add(TabType.Pickup.getType());
                // Builds the store-select route with NavigationTarget.Back's value and attaches it
                // to the fragment's context to navigate.
                Navigator.retailStoreSelectRoute(types, 0, RetailStoreManager.NavigationTarget.Back.getValue()).onAttach(settingFragment.getContext());
                break;
            }
            case 908: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                ArrayList<String> types = new ArrayList<>();
                types.add(TabType.Delivery.getType());
                types.add(TabType.Pickup.getType());
                // Differs from case 907 only in passing 1 instead of 0 after the tab list.
                Navigator.retailStoreSelectRoute(types, 1, RetailStoreManager.NavigationTarget.Back.getValue()).onAttach(settingFragment.getContext());
                break;
            }
            case 909: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                // Unlike the other toggles, these buttons call the instance methods onNotifyEnable
                // and onNotifyDisable on this fragment through lambdas.
                AlertDialog.Builder builder3 = new AlertDialog.Builder(settingFragment.getContext()).setMessage("購物車 P0 開關")
                        .setPositiveButton(settingFragment.getString(ResourceIds2.open_mode),
                                (given0, given1) -> settingFragment.onNotifyEnable(given0, given1))
                        .setNegativeButton(settingFragment.getString(ResourceIds2.close_mode),
                                (given0, given1) -> settingFragment.onNotifyDisable(given0, given1));
                builder3.show();
                break;
            }
            case 1001: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                // Shows QaEnvDialogFragment with the activity's support fragment manager under the
                // tag qa_env, so the fragment must be attached to an activity.
                new QaEnvDialogFragment().show(settingFragment.getActivity().getSupportFragmentManager(), "qa_env");
                break;
            }
            case 1002: {
                SettingFragment settingFragment = (SettingFragment) presenter.view;
                // The buttons use SettingFragment's static onCmsTitleOn and onCmsTitleOff as click
                // handlers.
                new AlertDialog.Builder(settingFragment.getContext()).setMessage("Cms title 開關")
                        .setPositiveButton(settingFragment.getString(ResourceIds2.open_mode), SettingFragment::onCmsTitleOn)
                        .setNegativeButton(settingFragment.getString(ResourceIds2.close_mode), SettingFragment::onCmsTitleOff)
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
