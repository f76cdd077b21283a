/*
 * Hosts the settings screen and builds its environment, model, repository and presenter in
 * onCreate. On a fresh start it also launches the referee profile request, the push profile
 * request and the email settings fetch, and the rows then show through SettingAdapter. A hidden
 * options item, reached by tap or long press, lists debug entries in a dialog handled by
 * DebugDialogClickListener. Each subscription is added to the repository's composite disposable,
 * which onDetach clears, and onResume rebuilds the rows through the presenter.
 */
package app.debugmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.cms.action.ContentRoute;
import app.core.TorlaNixApp;
import app.core.AppPreferences;
import app.core.LayoutRes;
import app.core.MenuIds;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.referee2.RefereeLocationFragment;
import app.prefs.misc.ShoppingCartPrefs;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.settings.CmsPreferences;
import app.theme.ThemeColorManager;
import app.ui.DisposableFragment;
import app.ui.helper.ApkDownloader;
import app.navigation2.Navigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class SettingFragment extends DisposableFragment implements SettingView {

    public SettingEnv settings;
    public NotifySettingPresenter presenter;

    /**
     * Created together with the fragment, so it exists before onCreateView sets its listener.
     */
    public SettingAdapter adapter = new SettingAdapter();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.settings_fragment, container, false);

        RecyclerView recyclerView = view.findViewById(ResourceIds.settings_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The action listener gives the rows this fragment; its own action reopens the settings
        // page with an empty bundle.
        adapter.listener = new SettingFragmentListener(this) {
            @Override
            public void onAction() {
                // presenter.view is this fragment, so this is its own context.
                Context context = ((SettingFragment) SettingFragment.this.presenter.view).getContext();
                Bundle bundle = new Bundle();
                ContentRoute route = ContentRoute.create(SettingFragment.class);
                route.extras = bundle;
                route.onAttach(context);
            }
        };

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the settings page screen name each time the fragment starts.
        reportMessage(getString(ResourceIds2.ga_screen_name_setting_page));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear disposes every pending request so no observer calls back into a detached fragment,
        // and the container stays usable for later additions.
        presenter.settingRepository.disposables.compositeDisposable.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Uses getContext in onCreate, so the fragment must already be attached.
        settings = new SettingEnv(getContext(), new NotifyPrefs(getContext()));

        SettingModel settingModel = new SettingModel(settings);
        // The repository shares the same env and model, so the observers and the presenter reach
        // the same NotifyPrefs through profileCache.env.prefs.
        NotifyProfileRepository settingRepository = new NotifyProfileRepository(
                settings, settingModel, new DisposableHolder());
        presenter = new NotifySettingPresenter(this, settingRepository, settings, new AppPreferences());

        // Network requests run only on a fresh creation. After a restore the rows are rebuilt from
        // the stored preferences instead.
        if (savedInstanceState == null) {
            NotifyProfileRepository refereeRepository = presenter.settingRepository;
            NotifyCallbackA refereeCallback = new NotifyCallbackA(presenter);
            DisposableHolder refereeDisposables = refereeRepository.disposables;
            int shopId = AppConfig.instance.getShopId();
            // Requests the referee profile for the configured shop id on the io scheduler and
            // delivers it on the main thread. RefereeSettingObserver then writes preferences and
            // calls into the presenter from there.
            Disposable refereeDisposable = (Disposable) TorlaNixApiClient.instance.webApiService.getAppRefereeProfile(shopId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RefereeSettingObserver(refereeRepository, refereeCallback));
            refereeDisposables.compositeDisposable.add(refereeDisposable);

            NotifyProfileRepository pushRepository = presenter.settingRepository;
            RefreshCallback pushCallback = new RefreshCallback(presenter);
            AppPreferences appPreferences = new AppPreferences();
            DisposableHolder pushDisposables = pushRepository.disposables;
            String deviceToken = appPreferences.getDeviceToken();
            // The push profile request is keyed by the device token from AppPreferences and
            // handled by ProfileFetchObserver.
            Disposable pushDisposable = (Disposable) TorlaNixApiClient.instance.webApiService.getAllAppPhshProfileDataV2(deviceToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProfileFetchObserver(pushRepository, pushCallback));
            pushDisposables.compositeDisposable.add(pushDisposable);

            presenter.fetchEmailSetting();
            // For a logged-out user the three email switches are forced to true, matching the
            // default readSwitch gives them when unset.
            if (!presenter.userSession.isLoggedIn()) {
                presenter.settingRepository.profileCache.env.prefs.preferences.edit()
                        .putBoolean("pref_email_promotion", true)
                        .putBoolean("pref_email_price_drop", true)
                        .putBoolean("pref_email_trades_order", true)
                        .commit();
            }
        } else {
            // A restored fragment skips the requests and builds its rows straight away.
            presenter.buildItems();
        }

        // entries of the hidden debug menu
        SettingModel devModel = presenter.settingRepository.profileCache;
        // These debug entries go into the model created earlier in this method, so recreating the
        // fragment starts a fresh list instead of adding duplicates. Each SettingItem id is what
        // identifies the entry.
        devModel.settingItems.add(new SettingItem(900, devModel.getString(ResourceIds2.is_open_page_serial_mode)));
        devModel.settingItems.add(new SettingItem(904, "\u706b\u661f\u6587 ALIEN"));
        // Only with debug mode enabled are entries 902, 905 to 909, 1001 and 1002 added.
        if (AppConfig.instance.isDebugEnabled()) {
            devModel.settingItems.add(new SettingItem(902, devModel.getString(ResourceIds2.shop_home_page_config)));
            devModel.settingItems.add(new SettingItem(905, devModel.getString(ResourceIds2.debug_cms_color_lock)));
            devModel.settingItems.add(new SettingItem(906, "\u7a7f\u642d\u6a21\u7d44\u958b\u95dc"));
            devModel.settingItems.add(new SettingItem(907, "Acme\u9580\u5e02\u5916\u9001"));
            devModel.settingItems.add(new SettingItem(908, "Acme\u9580\u5e02\u81ea\u53d6"));
            devModel.settingItems.add(new SettingItem(909, "\u8cfc\u7269\u8eca P0 \u958b\u95dc"));
            devModel.settingItems.add(new SettingItem(1001, "qa\u74b0\u5883\u5207\u63db\u958b\u95dc"));
            devModel.settingItems.add(new SettingItem(1002, "Cms Title \u958b\u95dc"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.setting_menu, menu);

        // Returns early when the inflated menu has no hidden item.
        final MenuItem item = menu.findItem(ResourceIds.action_hidden);
        if (item == null) return;

        // Expects the hidden item to have an action view containing main_icon. A long press goes
        // through onOptionsItemSelected exactly like a tap.
        View button = item.getActionView().findViewById(ResourceIds.main_icon);
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onOptionsItemSelected(item);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copies each entry's title in list order, so a dialog row's position matches its index in
        // settingItems. A null or empty list gives a dialog with no rows.
        if (item.getItemId() == ResourceIds.action_hidden) {
            NotifySettingPresenter presenter = this.presenter;
            List<SettingItem> settingItems = presenter.settingRepository.profileCache.settingItems;
            int index = 0;
            String[] titles;
            if (settingItems == null) {
                titles = new String[0];
            } else if (settingItems.size() > 0) {
                titles = new String[settingItems.size()];
                Iterator<SettingItem> iterator = settingItems.iterator();
                while (iterator.hasNext()) {
                    titles[index] = iterator.next().title;
                    index++;
                }
            } else {
                titles = new String[0];
            }
            SettingFragment fragment = (SettingFragment) presenter.view;
            // The dialog listener receives the fragment, and the row position is what links a tap
            // back to its SettingItem.
            new AlertDialog.Builder(fragment.getContext()).setItems(titles, new DebugDialogClickListener(fragment)).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(ResourceIds2.actionbar_title_setting);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are rebuilt on every resume, so changes made on other screens show when the user
        // comes back.
        presenter.buildItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9999 is the request code startLoginForResult uses, so coming back from login fetches the
        // email settings again. 9998 triggers fetchHasReferee(true), but only when a user is now
        // logged in.
        if (9999 == requestCode) {
            presenter.fetchEmailSetting();
        } else if (9998 == requestCode && TorlaNixApp.instance.getServiceComponent().isLoggedIn()) {
            presenter.fetchHasReferee(true);
        }
    }

    public void showNetworkDisabledDialog() {
        // Touches outside the dialog do not close it.
        new AlertDialog.Builder(getContext())
                .setMessage(getString(ResourceIds2.setting_network_disable_msg))
                .setPositiveButton(getString(ResourceIds2.ok), null)
                .show().setCanceledOnTouchOutside(false);
    }

    /**
     * Does nothing while detached; otherwise it opens the referee location page with the worker
     * flag in its extras.
     */
    public void setWorkerShow(boolean enable) { // Referee
        if (getContext() == null) return;
        Context context = getContext();
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.torlanix.isshow.worker", enable);
        ContentRoute route = ContentRoute.create(RefereeLocationFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    public void startLoginForResult() {
        // The 9999 request code is what onActivityResult matches on.
        Navigator.openLoginForResult(this, null, null, 9999);
    }

/* =============== DebugMenu =============== */

    public void onNotifyEnable(DialogInterface dialog, int which) {
        // Both preview handlers ignore their dialog and position arguments and only set the
        // shopping cart preview page flag.
        ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(getContext()).setPreviewPageEnable(true);
    }

    public void onNotifyDisable(DialogInterface dialog, int which) {
        ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(getContext()).setPreviewPageEnable(false);
    }

    public void onUpdateDialogClick(DialogInterface dialog, int which) {
        // Needs a non-null activity for the downloader, which is then asked for its download
        // permission.
        final ApkDownloader downloader = new ApkDownloader(getActivity());
        downloader.requestDownloadPermission();
    }

    /* === cms link color === */
    public static void onCmsLinkColorOn(DialogInterface dialog, int which) {
        // These static handlers write with apply, so each flag is saved in the background.
        ThemeColorManager.getInstance().prefs.edit()
                .putBoolean("com.torlanix.cms.cms_link_color_trigger", true).apply();
    }

    public static void onCmsLinkColorOff(DialogInterface dialog, int which) {
        ThemeColorManager.getInstance().prefs.edit()
                .putBoolean("com.torlanix.cms.cms_link_color_trigger", false).apply();
    }

    /* === show cms title or not === */
    public static void onCmsTitleOn(DialogInterface dialog, int which) {
        // The CMS title flag and the ixroRix flag live in the CmsPreferences file, not in
        // ThemeColorManager's preferences.
        CmsPreferences.getInstance().preferences.edit()
                .putBoolean("com.torlanix.cms.preference.cmsTitleToggle", true).apply();
    }

    public static void onCmsTitleOff(DialogInterface dialog, int which) {
        CmsPreferences.getInstance().preferences.edit()
                .putBoolean("com.torlanix.cms.preference.cmsTitleToggle", false).apply();
    }

    /* === staff board switch === */
    public static void onIxroRixOn(DialogInterface dialog, int which) {
        CmsPreferences.getInstance().preferences.edit()
                .putBoolean("com.torlanix.cms.preference.ixroRixToggle", true).apply();
    }

    public static void onIxroRixOff(DialogInterface dialog, int which) {
        CmsPreferences.getInstance().preferences.edit()
                .putBoolean("com.torlanix.cms.preference.ixroRixToggle", false).apply();
    }

    /**
     * What the rows of the settings list are given to reach this fragment and its presenter.
     */
    public abstract static class SettingFragmentListener implements SettingAdapter.SettingActionListener {
        /**
         * Gives subclasses such as the onAction listener in onCreateView a handle to the fragment.
         */
        public final SettingFragment fragment;

        public SettingFragmentListener(SettingFragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onAction();
    }
}
