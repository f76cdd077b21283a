/*
 * Hosts the notification screen: a sliding tab strip over a ViewPager holding shop messages,
 * member-only messages and the shop announcement. On resume with no tabs yet, it requests shop
 * info and the frontend notification list. NotifyZipper combines the two, and NotifyObserver fills
 * this fragment's public view fields and pager adapter. Opening the screen clears the stored
 * new-message flag, and the arguments can choose the starting tab. A long press on the menu icon
 * builds a device and configuration report, shown in a dialog whose text can be shared.
 */
package notify.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.adtrack.AdTrackingHelper;
import app.analytics2.AdvertisingIdProvider;
import e.a.q3.pagetype.ActionType;
import app.common.ui.AdultCensorConfig;
import app.config.model.ModuleKind;
import app.core.TorlaNixApp;
import app.core.AppPreferences;
import app.core.LayoutRes;
import app.core.MenuIds;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.holder.NavigationHolder;
import app.holder.ValueHolder;
import app.prefs.misc.MiscPrefs;
import app.salepage.loader.SalePageDataHolder;
import app.settings.AppConfig;
import app.theme.ElevationLevel;
import app.ui.DisposableFragment;
import app.ui.dialog.CoroutineUtils;
import app.ui.dialog.NoOpClickListener;
import app.ui.dialog.ShareTextListener;
import app.util.PropertyReferenceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotifyTabsFragment extends DisposableFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    public NotifyPagerAdapter pagerAdapter;
    public AdTrackingHelper tracker;
    /**
     * This is the default start tab. onCreate may replace it from the arguments, and
     * NotifyObserver selects its position once the tabs exist.
     */
    public NotifyTab tab = NotifyTab.NormalMessage;
    /**
     * Set by the long-press listener and cleared after the dialog is built, so a plain tap on the
     * icon never reaches the report.
     */
    public boolean devMode;

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.LevelZero;
    }

    /**
     * Matches case-insensitively against the names of ActionType.AllAct and ActionType.ShopAct;
     * e.g. "shopact" returns true. A null type throws NullPointerException.
     */
    public final boolean isAllOrShopType(String type) {
        if (type.equalsIgnoreCase(ActionType.AllAct.name()) || type.equalsIgnoreCase(ActionType.ShopAct.name())) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.setTitleRes(ResourceIds2.actionbar_title_notify_announce);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is dereferenced directly, so this fragment needs an arguments bundle even
        // when no tab is given.
        if (getArguments().containsKey("com.torlanix.notifytab.tab")) {
            tab = CoroutineUtils.findByName(getArguments().getString("com.torlanix.notifytab.tab"), NotifyTab.values());
        }

        // Opening the screen clears this flag, which lives in the same preferences file
        // NotifyObserver uses for badge times.
        getActivity().getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("com.torlanix.notifymessage.has.new.notify.message", false)
                .apply();

        // Created here so the device info report can read the tracking id and its stored
        // timestamp.
        tracker = new AdTrackingHelper(getActivity());

        this.setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflaterOverride) {
        super.onCreateOptionsMenu(menu, menuInflaterOverride);
        menuInflaterOverride.inflate(MenuIds.notify_menu, menu);

        final MenuItem headerItem = menu.findItem(ResourceIds.action_version);
        // Without the version item there is no icon to attach the long-press listener to.
        if (headerItem == null) {
            return;
        }

        View actionView = headerItem.getActionView();

        View view = actionView.findViewById(ResourceIds.main_icon);

        // a long press opens the device info dialog
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                devMode = true;
                // Goes through the same handler as a tap, but with devMode already set so the
                // report is built.
                onOptionsItemSelected(headerItem);
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(LayoutRes.notify_list, container, false);

        tabLayout = view.findViewById(ResourceIds.notify_tabs);
        // Set right after inflation, so the tab strip uses the dot layout and this text view id
        // for the tabs NotifyObserver creates later.
        tabLayout.tabLayoutResId = LayoutRes.dotview;
        tabLayout.tabTextViewId = ResourceIds.sidebar_card_badge_textview;
        viewPager = view.findViewById(ResourceIds.notify_viewpager);
        progressBar = view.findViewById(ResourceIds.notify_progressbar);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == ResourceIds.action_version) {
            // A plain tap leaves devMode false and consumes the event without showing anything.
            if (!devMode) {
                devMode = false;
                return true;
            }
            String versionName = "";
            int versionCode = -1;
            String packageName = "";
            // If the package lookup fails, the defaults stay: empty strings and version code -1.
            try {
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                versionName = pInfo.versionName;
                versionCode = pInfo.versionCode;
                packageName = pInfo.packageName;
            } catch (PackageManager.NameNotFoundException e) {

            }
            String gitVersion = getString(ResourceIds2.git_version);


            String pushGUID = FirebaseInstanceId.getInstance().getToken();

            String adId = AdvertisingIdProvider.getInstance().getAdId();
            String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

            String nyGuid = new AppPreferences().getGuid();
            String frCookie = tracker.getAdtrackId();
            String frCookieTimestampDate = "";
            long frCookieTimestamp = tracker.prefs.getLong("AdTrackingHelper.timekey", -1L);
            // -1 is the read default, so the date stays empty unless a timestamp was stored.
            // Otherwise it is formatted with the resource date pattern in the device's default
            // locale.
            if (frCookieTimestamp != -1L) {
                String dateFormat = TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm);
                Date date = new Date();
                date.setTime(frCookieTimestamp);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
                frCookieTimestampDate = simpleDateFormat.format(date);
            }

            MiscPrefs loginPrefs = MiscPrefs.get(getActivity());
            String uauth = loginPrefs.prefs.getString("com.torlanix.cookie.uauth", null);
            String auth = loginPrefs.getAuth();

            StringBuffer devInfoBuffer = new StringBuffer();
            // The "Shop Id" label shows getShopId, the same value onResume passes as shopId.
            devInfoBuffer.append("Shop Id: ").append(AppConfig.INSTANCE.getShopId()).append("\n\n");
            devInfoBuffer.append("Version Name: ").append(versionName).append("\n\n");
            devInfoBuffer.append("Version Code: ").append(versionCode).append("\n\n");
            devInfoBuffer.append("Version Git: ").append(gitVersion).append("\n\n");
            devInfoBuffer.append("GUID: ").append(nyGuid).append("\n\n");
            devInfoBuffer.append("FCM Token: ").append(pushGUID).append("\n\n");
            devInfoBuffer.append("FR Cookie: ").append(frCookie).append("\n\n");
            devInfoBuffer.append("FR Cookie TimeStamp: ").append(frCookieTimestampDate).append("\n\n");
            devInfoBuffer.append("Package Name: ").append(packageName).append("\n\n");
            devInfoBuffer.append("GA ID: ").append((String) AppConfig.gaIdLazy.getValue()).append("\n\n");
            devInfoBuffer.append("GA ID Global: ").append((String) AppConfig.globalGaIdLazy.getValue()).append("\n\n");
            devInfoBuffer.append("API server: ").append(AppConfig.INSTANCE.getAppServer2()).append("\n\n");
            devInfoBuffer.append("Web Server: ").append(AppConfig.INSTANCE.getDomain2()).append("\n\n");
            devInfoBuffer.append("APP Server: ").append(AppConfig.INSTANCE.getWebServer2()).append("\n\n");
            devInfoBuffer.append("PHP Server: ").append(AppConfig.INSTANCE.getApiServer2()).append("\n\n");
            devInfoBuffer.append("CDN Server: ").append(AppConfig.INSTANCE.getCyteRoServer2()).append("\n\n");
            devInfoBuffer.append("CMS Server: ").append(AppConfig.INSTANCE.getCmsServer2()).append("\n\n");
            devInfoBuffer.append("GraphQL Server: ").append(AppConfig.INSTANCE.getWebServerUrl()).append("\n\n");
            devInfoBuffer.append("FDL Domain: ").append(AppConfig.INSTANCE.getGraphQLServer2()).append("\n\n");
            devInfoBuffer.append("advertising Id: ").append(adId).append("\n\n");
            devInfoBuffer.append("androidID: ").append(androidId).append("\n\n");
            devInfoBuffer.append("uAuth: ").append(uauth).append("\n\n");
            devInfoBuffer.append("Auth: ").append(auth).append("\n\n");
            devInfoBuffer.append("CyteRo: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.CyteRo)).append("\n\n");
            devInfoBuffer.append("LBS: ").append(AppConfig.INSTANCE.isDebugFlagEnabled()).append("\n\n");
            // 0: disabled, 1: enabled without links, 2: enabled with links
            int brandIdentityType = 0;
            // E.g. with customer service enabled, an empty left link and a non-empty right link
            // give 2; both empty give 1.
            if (AppConfig.INSTANCE.isCustomerServiceEnabled()) {
                if (AppConfig.INSTANCE.getCdnServer2().isEmpty() && AppConfig.INSTANCE.getApi2Server2().isEmpty()) {
                    brandIdentityType = 1;
                } else {
                    brandIdentityType = 2;
                }
            }
            devInfoBuffer.append("BrandIdentity: ").append(AppConfig.INSTANCE.isCustomerServiceEnabled()).append(" (").append(brandIdentityType).append(")\n\n");
            devInfoBuffer.append("Left Link: ").append(AppConfig.INSTANCE.getCdnServer2()).append("\n\n");
            devInfoBuffer.append("Right Link: ").append(AppConfig.INSTANCE.getApi2Server2()).append("\n\n");
            devInfoBuffer.append("Article: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.Article)).append("\n\n");
            devInfoBuffer.append("Album: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.Album)).append("\n\n");
            devInfoBuffer.append("Video: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.Video)).append("\n\n");
            devInfoBuffer.append("FanPage: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.FacebookPage)).append("\n\n");
            devInfoBuffer.append("FennoZa: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.FennoZa)).append("\n\n");
            devInfoBuffer.append("LocationMember: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.LocationMember)).append("\n\n");
            devInfoBuffer.append("Referee: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.Referee)).append("\n\n");
            devInfoBuffer.append("Member: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.MemberModule)).append("\n\n");
            devInfoBuffer.append("OfficialShopUrl: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.OfficialShopUrl)).append("\n\n");
            devInfoBuffer.append("OfficialShopUrl Host: ").append(AppConfig.INSTANCE.getServerSettings()).append("\n\n");
            devInfoBuffer.append("Smart WiFi: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.SmartWifi)).append("\n\n");
            devInfoBuffer.append("Facebook Ref Scheme:").append(getString(ResourceIds2.face_book_ref_scheme)).append("\n\n");
            devInfoBuffer.append("FacebookAppID:").append(getString(ResourceIds2.fb_app_id)).append("\n\n");
            // getDisplayName is called on the FacebookPage config, so that config must be non-null
            // here.
            devInfoBuffer.append("Fanpage display name: ").append(AppConfig.INSTANCE.getServerConfigByEnum(ModuleKind.FacebookPage).getDisplayName()).append("\n\n");
            devInfoBuffer.append("System Notification: ").append(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()).append("\n\n");
            devInfoBuffer.append("CensorType: ").append(((Number) AppConfig.adultCensorTypeLazy.getValue()).intValue()).append("\n\n");
            devInfoBuffer.append("Censor expire time: ").append(MiscPrefs.get(TorlaNixApp.appContext).prefs.getInt("com.torlanix.adultcensor.expiretime", 0)).append("\n\n");
            devInfoBuffer.append("IsNeedToBlur: ").append(AdultCensorConfig.instance.shouldShowAdultCensor()).append("\n\n");
            devInfoBuffer.append("IsBffSalePageEnabled: ").append(SalePageDataHolder.isLoaded).append("\n\n");
            devInfoBuffer.append("\n\n");

            Activity activity = getActivity();
            String devInfo = devInfoBuffer.toString();

            LayoutInflater inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(LayoutRes.alert_dialog, null);

            TextView textView = v.findViewById(ResourceIds.text_view);
            // The text is selectable so single values can be copied. The share button passes the
            // whole text to ShareTextListener through NavigationHolder.
            textView.setTextIsSelectable(true);
            textView.setText(devInfo);

            NavigationHolder navigationHolder = new NavigationHolder(new ValueHolder(devInfo), activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setCancelable(true)
                    .setTitle("Device Info")
                    .setView(v);
            builder.setPositiveButton(activity.getText(ResourceIds2.share), new ShareTextListener(navigationHolder));
            builder.setNegativeButton(activity.getText(ResourceIds2.ok), new NoOpClickListener());
            builder.show();

            // Reset so the next plain tap does nothing until another long press.
            devMode = false;
            return true;
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only while the tab strip is empty, so returning to a screen whose tabs are already
        // built does not fetch again.
        if (tabLayout.getTabCount() == 0) {
            progressBar.setVisibility(View.VISIBLE);

            int shopId = AppConfig.INSTANCE.getShopId();

            Flowable lansaVioFlowable = PropertyReferenceFactory.asFlowable(TorlaNixApiClient.instance.cdnService.getLansaVio(shopId));
            Flowable notifyListFlowable = PropertyReferenceFactory.asFlowable(TorlaNixApiClient.instance.webApiService.getFrontendList(AppConfig.INSTANCE.getShopId(), 0, 30));

            // combineLatest waits until both requests have emitted at least once, then passes
            // their latest values to NotifyZipper.
            Flowable notifyFlowable = Flowable.combineLatest(lansaVioFlowable, notifyListFlowable, new NotifyZipper(this));

            Disposable disposable = (Disposable) notifyFlowable.subscribeWith(new NotifyObserver(this));

            // Registered with the DisposableFragment base so the subscription is tracked along
            // with the fragment.
            addDisposable(disposable);

        }

        // Runs on every resume, even when no load starts.
        ElevationLevel.elevate(tabLayout, ElevationLevel.LevelOne);

    }

    @Override
    public void onStart() {
        super.onStart();
        String categoryName = getString(ResourceIds2.ga_screen_name_msg_notify);
        // Reports the screen name each time the fragment starts, including when the user returns
        // to it.
        reportMessage(categoryName);
    }
}
