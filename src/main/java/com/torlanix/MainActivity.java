/*
 * MainActivity hosts the shop's main screen and runs a startup sequence of dialogs through one
 * EventDispatcher. In onCreate it binds each dispatcher LiveData event to a handler that shows a
 * dialog, reads the launch intent (dynamic link, URI scheme or notification message) to record
 * whether the launch was a broadcast, installs ShopMainFragment, upgrades push notification
 * profiles after an app upgrade, and fetches announcements together with forced-logout versions.
 * onResume refreshes the shop enable status, the popup ad header and the coupon/share check, and
 * on later resumes it first resets the dispatcher's readiness flags. Each network result sets a
 * readiness flag or queues an event type on the dispatcher and then calls dispatchNext, so dialogs
 * are released one at a time in the dispatcher's order. Back navigation, the retail store bubble
 * hint and sidebar state reset complete the activity.
 */
package com.torlanix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.appmain.ForceLogoutVersion;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.shopapp.ShopStaticSettingByGroupNameKeyResponse;
import com.torlanix.data.model.shopapp.ShopStatus;
import com.torlanix.data.model.sidebar.SideBarParentChooseItem;
import com.torlanix.graphql.api.AppAnnouncementQuery;
import com.torlanix.graphql.api.AppEnableStatusQuery;
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery;
import com.torlanix.graphql.api.CouponListQuery;
import com.torlanix.graphql.api.CyteRoListQuery;
import com.torlanix.graphql.api.GetCmsHeaderQuery;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.StringUtils;
import app.core.ActivityFinishListener;
import app.core.AlwaysFalseFunction;
import app.core.AnnouncementForceLogoutZipper;
import app.core.AnnouncementMapper;
import app.core.TorlaNixApp;
import app.core.AppEnableStatusMapper;
import app.core.AppInfoRepository;
import app.core.AppMainView;
import app.core.AppPreferences;
import app.core.DeepLinkAction;
import app.core.DialogHost;
import app.core.NotifyShowAction;
import app.core.EmptyEventOne;
import app.core.EmptyEventThree;
import app.core.EmptyEventTwo;
import app.core.EventDispatcher;
import app.core.FlagHolder;
import app.core.ForceLogoutVersionMapper;
import app.core.LayoutRes;
import app.core.MainActivityDialogClickListener;
import app.core.MainCancelListener;
import app.core.MainPageCallback;
import app.core.MarketClickListener;
import app.core.NotifyMessageHandler;
import app.core.NotifyMessageRestorer;
import app.core.CalleNixMapper;
import app.core.CalleNixObserver;
import app.core.ResetFlagRunnable;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.core.ShowAdEvent;
import app.core.ShowAnnouncement;
import app.core.ShowCouponPopup;
import app.core.ShowForceLogout;
import app.store.DisposableActivity;
import app.announcement.AnnouncementChecker;
import app.announcement.ConfirmClickListener;
import app.announcement.VersionChecker;
import app.announcement.VersionComparator;
import app.announcement.VersionEntry;
import app.config.model.ModuleKind;
import app.settings.AppConfig;
import app.livedata.ConsumableLiveData;
import app.common.ui.AdultCensorConfig;
import app.common.ui.PointsManager;
import app.common.ui.placeholder.PlaceholderModule;
import app.prefs.misc.CalleNixPrefs;
import app.prefs.misc.RetailStorePrefs;
import app.rx.SafeSubscriber;
import app.ui.helper.ApkDownloader;
import app.ui.helper.Predicate2;
import app.navigation2.FragmentNavigation;
import app.navigation2.Navigator;
import app.theme.ElevationLevel;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.main.model.AnnouncementLogoutConfig;
import app.main.model.AppInfo;
import e.a.q3.pagetype.NotificationType;
import cytero.CouponListMapper;
import cytero.CouponListObserver;
import cytero.CyteRoDialogPresenter;
import cytero.CyteRoListMapper;
import app.core.ecoupon.share.ECouponListObserver;
import cytero.CyteRoPrefs;
import app.favorite.trace.FavoriteTraceFragment;
import app.ui.dialog.CoroutineUtils;
import app.common.base.utils.AppUtils;
import app.ui.dialog.IoToMainThreadTransformer;
import app.brand.home.ShopMainFragment;
import app.zenmetix.BrivaNorFragment;
import app.core.popupad.PopupAdDialog;
import app.core.resources.base.ColorIds;
import app.core.resources.base.LayoutIds;
import app.resources.string.StringIds;
import app.sidebar.SideBarSelection;
import app.navigation3.TradesOrderReminderView;
import app.compat.rx.helper.FlowableHelper;

import kotlin.jvm.functions.Function0;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the MainPageCallback and the AppMainView for the main page, so fragments and
 * views call back into it to queue events, advance the dispatcher or drive the bubble hint.
 */
public class MainActivity extends DisposableActivity
        implements MainPageCallback, AppMainView {
    /**
     * Created in onCreate after the launch-intent block; the force (101) and optional (103) update
     * dialogs use it to look up the shop's app info before they are built.
     */
    public AppInfoRepository appInfoRepository;
    /**
     * Assigned only when the announcement response carries at least one action; otherwise it stays
     * null.
     */
    public AnnouncementChecker announcementChecker;
    /**
     * Assigned only when the forced-logout version list is non-empty. onForceLogout reads its
     * context, and the ForceLogout event is queued only from this checker's own callback, so the
     * field is set before that handler runs.
     */
    public VersionChecker forceLogoutChecker;
    /**
     * Holds the most recently shown popup ad, replaced each time onShowAd runs.
     */
    public PopupAdDialog calleNixDialog;
    /**
     * Created first in onCreate so the LiveData observers can bind to it. Its boolean flags (app
     * ready, ad ready, announcement ready, coupon checked, force login checked, trades checked)
     * gate the queued events that dispatchNext releases.
     */
    public EventDispatcher eventDispatcher;
    /**
     * Private preference file that keeps lastUpgradedAppVersion, the version code for which push
     * profiles were last upgraded.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Wraps this activity; showShopClosedDialog builds its dialog on the host's activity and
     * finishes through it.
     */
    public DialogHost dialogHost;
    /**
     * Created with onCouponDialogResult as its callback; checkCyteroShare resets its data flags
     * and loads lists into it, and onPause clears its subscriptions.
     */
    public CyteRoDialogPresenter cyteRoDialogPresenter;
    /**
     * Created in onCreateOptionsMenu, so it is null until the options menu has been built.
     */
    public PlaceholderModule placeholderModule;

    /**
     * Its busy flag marks a first back press on a root fragment; ResetFlagRunnable clears it 2000
     * ms later.
     */
    public FlagHolder flagHolder = new FlagHolder();

    /**
     * Stays true until the end of the first onResume; later resumes use it to reset the dispatcher
     * flags and to skip the adult-censor dialog.
     */
    public boolean isFirstResume = true;

    /**
     * Set when onResume queues the blur notify dialog and cleared in onDialogDismissed. While it
     * is true, onResume neither queues the dialog again nor runs the share check.
     */
    public boolean isDialogShowing = false;

    /**
     * The force-update dialog has only the update button; cancelling goes to MainCancelListener,
     * so there is no plain dismiss button that leaves the app in use.
     */
    public static void showForceUpdateDialog(MainActivity mainActivity, String appUrl, Boolean isMember, AlertDialog.Builder builder, ApkDownloader apkDownloader) {
        builder.setPositiveButton(ResourceIds2.announcement_go_update, new MarketClickListener(mainActivity, isMember, apkDownloader, appUrl))
               .setTitle(ResourceIds2.announcement_fore_update_title)
               .setOnCancelListener(new MainCancelListener(mainActivity))
               .show();
    }

    /**
     * The optional-update dialog adds an acknowledge button with MainActivityDialogClickListener
     * and sets no cancel listener, unlike the forced variant.
     */
    public static void showOptionalUpdateDialog(MainActivity mainActivity, String appUrl, Boolean isMember, AlertDialog.Builder builder, ApkDownloader apkDownloader) {
        builder.setPositiveButton(ResourceIds2.announcement_go_update, new MarketClickListener(mainActivity, isMember, apkDownloader, appUrl))
               .setNegativeButton(ResourceIds2.cytero_dialog_promotion_i_know, new MainActivityDialogClickListener(mainActivity))
               .setTitle(ResourceIds2.announcement_update_title)
               .show();
    }

    /**
     * Chooses the dialog by announcement code: 105 closes the app, 101 forces an update, 103
     * offers one. Any other code falls through the switch and nothing is shown. The message is set
     * on the shared builder before the switch, so every variant carries it.
     */
    public final void showUpdateDialog(String message, int mode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message);
        final ApkDownloader apkDownloader = new ApkDownloader(this);
        switch (mode) {
        case 105:  // close app
            // Both the OK button and cancelling finish the activity, so a 105 announcement ends
            // the screen whichever way the dialog is left.
            builder.setPositiveButton(ResourceIds2.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            })
                   .setTitle(ResourceIds2.announcement_closeapp)
                   .show();
            break;

        case 101:  // force to update
            // The force-update dialog appears only after the app-info lookup completes. On success
            // it passes the package name and the non-Google-Play flag to the market listener; on
            // error it logs the failure and falls back to the raw server URL and the member flag
            // from AppConfig.
            addDisposable(
                    appInfoRepository.loadAppInfo(AppConfig.getShopId())
                            .subscribeWith(new SafeSubscriber<AppInfo>() {
                                @Override
                                public void onError(Throwable e) { // fall to old style
                                    StringUtils.logError(e);
                                    MainActivity.showForceUpdateDialog(MainActivity.this, AppConfig.getRawServerUrl(), AppConfig.isMemberEnabled(), builder, apkDownloader);
                                }

                                @Override
                                public void onNext(AppInfo appInfo) {
                                    MainActivity.showForceUpdateDialog(MainActivity.this, appInfo.packageName, appInfo.isNonGooglePlay, builder, apkDownloader);
                                }
                            }));
            break;

        case 103:  // optional to update
            // Same lookup and fallback as the 101 case, but the result opens the optional-update
            // dialog with its acknowledge button.
            addDisposable(
                    appInfoRepository.loadAppInfo(AppConfig.getShopId())
                            .subscribeWith(new SafeSubscriber<AppInfo>() {
                                @Override
                                public void onError(Throwable e) { // fall to old style
                                    StringUtils.logError(e);
                                    MainActivity.showOptionalUpdateDialog(MainActivity.this, AppConfig.getRawServerUrl(), AppConfig.isMemberEnabled(), builder, apkDownloader);
                                }

                                @Override
                                public void onNext(AppInfo appInfo) {
                                    MainActivity.showOptionalUpdateDialog(MainActivity.this, appInfo.packageName, appInfo.isNonGooglePlay, builder, apkDownloader);
                                }
                            }));
            break;
        }
    }

    /**
     * Request code handed to the update manager when the flexible update flow starts.
     */
    private static final int REQUEST_CODE_FORCE_UPDATE = 108;

    /**
     * Asks the update manager for update info asynchronously; success continues in
     * onAppUpdateInfo, and a failure is swallowed by an empty listener, so no dialog or log
     * follows.
     */
    public static void checkForAppUpdate(final MainActivity activity) {
        activity.updateManager.getAppUpdateInfo()
                              .addOnSuccessListener(activity::onAppUpdateInfo)
                              .addOnFailureListener(e -> {
                              });
    }

    public void onAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        // Starts the flow only if an update is available or a developer-triggered one is already
        // in progress, and the flexible type is allowed. For example, an available update that
        // permits only the immediate type starts nothing here.
        if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // If the flow's intent cannot be sent, the stack trace is printed and the activity
                // carries on without the update flow.
                updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, REQUEST_CODE_FORCE_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shown for the AppDisable event. The dialog is not cancelable, and its only button finishes
     * through the dialog host, so a closed shop cannot be used past this point.
     */
    public void showShopClosedDialog(EmptyEventOne event) {
        DialogHost host = this.dialogHost;
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        builder.setPositiveButton(ResourceIds2.ok, new ActivityFinishListener(host));
        builder.setMessage(ResourceIds2.shop_closed);
        builder.setTitle(ResourceIds2.notice).setCancelable(false).show();
    }

    public void onShowAnnouncement(ShowAnnouncement event) {
        // The announcement code picks the dialog variant in showUpdateDialog (105, 101 or 103).
        showUpdateDialog(event.message, event.code);
    }

    public void onForceLogout(ShowForceLogout event) {
        VersionChecker checker = forceLogoutChecker;
        // Not cancelable, so the user can only confirm; ConfirmClickListener takes the checker
        // that found the matching logout version.
        new AlertDialog.Builder(checker.context)
                .setMessage(event.message)
                .setPositiveButton(ResourceIds2.force_logout_confirm, new ConfirmClickListener(checker))
                .setCancelable(false)
                .show();
    }

    public void onShowCouponPopup(ShowCouponPopup event) {
        // Hands the popup type, number and data from the event straight to the presenter.
        cyteRoDialogPresenter.showDialog(event.getType(), event.getNumber(), event.getData());
    }

    @Override
    public void setListener(EventDispatcher.EventType event) {
        // Lets pages queue an event type on the shared dispatcher; it is released by a later
        // dispatchNext.
        eventDispatcher.addEvent(event);
    }

    /**
     * Records the ad's update timestamp and the current time as the last show time, and lowers the
     * remaining daily display count by one before showing the popup, e.g. a count of 3 becomes 2.
     * The fragment is shown with an empty tag.
     */
    public void onShowAd(ShowAdEvent event) {
        CalleNixPrefs prefs = CalleNixPrefs.getInstance(this);
        prefs.setUpdateTimestamp(event.getCalleNixWrapper().updateTimestamp);
        prefs.setLastShowTime(System.currentTimeMillis());
        prefs.setDisplayFrequencyPerDay(prefs.getDisplayFrequencyPerDay() - 1);
        calleNixDialog = PopupAdDialog.newInstance(event.getCalleNixWrapper());
        calleNixDialog.show(getSupportFragmentManager(), "");
    }

    public void onCouponDialogResult(boolean isClicked) {
        // Marks the coupon step done whatever the answer, so the dispatcher is not left waiting on
        // it.
        eventDispatcher.isCouponChecked = true;

        // Only a click queues the Coupon event; in both cases dispatchNext runs so the next
        // pending dialog can come up.
        if (isClicked) {
            eventDispatcher.addEvent(EventDispatcher.EventType.Coupon);
        }

        eventDispatcher.dispatchNext();
    }

    /**
     * Without a network connection the step is marked done and the queue advances at once. Online,
     * both presenter data flags are reset and the share lists are loaded only when the last
     * trigger is at least 24 hours old and the launch was not a broadcast.
     */
    public final void checkCyteroShare() {
        if (AppUtils.isNetworkAvailable(TorlaNixApp.appContext)) {
            CyteRoDialogPresenter presenter = this.cyteRoDialogPresenter;
            presenter.hasCyteRoData = false;
            presenter.hasCouponData = false;
            CyteRoPrefs cyteRoPrefs = presenter.cyteroPrefs;
            // A missing trigger key counts as 0, so elapsed is the whole current epoch time and
            // the 24-hour test passes on the very first run. With a trigger 10 hours ago, toHours
            // gives 10 and the loading is skipped.
            long elapsed = System.currentTimeMillis() - (cyteRoPrefs.prefs.contains("com.ecouponshare.last.trigger")
                    ? cyteRoPrefs.prefs.getLong("com.ecouponshare.last.trigger", 0L) : 0L);
            // the share dialog is offered at most once a day
            if (TimeUnit.MILLISECONDS.toHours(elapsed) >= 24L) {
                // A missing broadcast key counts as not broadcast; the key is written in onCreate
                // from the launch intent.
                boolean notBroadcast = cyteRoPrefs.prefs.contains("com.ecouponshare.broadcast")
                        ? !cyteRoPrefs.prefs.getBoolean("com.ecouponshare.broadcast", false) : true;
                if (notBroadcast) {
                    if (AppConfig.isModuleEnabled(ModuleKind.CyteRo) && !presenter.hasCyteRoData) {
                        // Queries the CyteRo list via the CDN, maps it on the computation
                        // scheduler and delivers it on the main thread to ECouponListObserver. The
                        // subscription joins the presenter's composite, which onPause clears.
                        Flowable flowable = TorlaNixApiClient.queryCdn(new CyteRoListQuery(AppConfig.getShopId()))
                                .observeOn(Schedulers.computation()).map(CyteRoListMapper.Companion.getInstance())
                                .observeOn(AndroidSchedulers.mainThread());
                        Disposable disposable = (Disposable) flowable.subscribeWith(new ECouponListObserver(presenter));
                        presenter.subscriptions.compositeDisposable.add(disposable);
                    }
                    if (AppConfig.isCouponEnabled() && !presenter.hasCouponData) {
                        // Same pipeline for the coupon list. The return after subscribing skips
                        // the false callback below, so the coupon observer reports the result
                        // instead.
                        Flowable flowable = TorlaNixApiClient.queryCdn(new CouponListQuery(AppConfig.getShopId(), "list"))
                                .observeOn(Schedulers.computation()).map(CouponListMapper.Companion.getInstance())
                                .observeOn(AndroidSchedulers.mainThread());
                        Disposable disposable = (Disposable) flowable.subscribeWith(new CouponListObserver(presenter));
                        presenter.subscriptions.compositeDisposable.add(disposable);
                        return;
                    }
                }
            }
            // Reached when the popup was already shown within 24 hours, when the launch was a
            // broadcast, or when the shop has no coupon module to load from.
            CyteRoDialogPresenter.CyteRoDialogCallback callback = presenter.callback;
            // The callback may be null; in that case the share check ends without reporting a
            // result.
            if (callback != null) {
                callback.onResult(false);
            }
        } else {
            // Offline path: the coupon step is treated as done so the remaining queued dialogs can
            // still be released.
            eventDispatcher.isCouponChecked = true;
            eventDispatcher.dispatchNext();
        }
    }

    /**
     * 展示封鎖通知的dialog
     */
    public final void showBlurNotifyDialog() {

        // The login button opens the login page. The dialog is not cancelable, so only the buttons
        // close it, and every dismissal runs onDialogDismissed.
        DialogInterface.OnClickListener loginClickListener = this::onLoginClick;

        DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> dialog.cancel();

        DialogInterface.OnDismissListener dismissListener = this::onDialogDismissed;

        LayoutInflater.from(this).inflate(LayoutIds.blur_notify_dialog_layout, null);
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(LayoutInflater.from(this).inflate(LayoutIds.blur_notify_dialog_layout, null))
                .setPositiveButton(getText(StringIds.blur_notify_dialog_login_button), loginClickListener)
                .setNegativeButton(getText(StringIds.blur_notify_dialog_cancel_button), cancelClickListener)
                .setCancelable(false)
                .setOnDismissListener(dismissListener)
                .show();

        // getButton returns the buttons only after show() has been called, so the tint must follow
        // show(). Both buttons get the same color, taken from ThemeColorManager with the
        // ui_default color as its argument.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ThemeColorManager.getInstance().getRegularBlueColor(getResources().getColor(ColorIds.ui_default)));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ThemeColorManager.getInstance().getRegularBlueColor(getResources().getColor(ColorIds.ui_default)));
    }

    /**
     * Reopens the coupon step and runs the share check that onResume held back while this dialog
     * was requested or showing.
     */
    public void onDialogDismissed(DialogInterface dialog) {
        isDialogShowing = false;
        eventDispatcher.isCouponChecked = false;
        checkCyteroShare();
    }

    public void onLoginClick(DialogInterface dialog, int which) {
        // Opens the login page with null and empty arguments.
        Navigator.openLoginPage(this, null, "", null);
    }

    /**
     * 修改GCM Profile預設值
     *
     * @param versionOld  舊版本號
     * @param versionNew  新版本號
     * @param notifyProfiles notify profile
     */
    public final void upgradeNotifyProfiles(int versionOld, int versionNew, List<NotifyProfile> notifyProfiles) {
        // Recursion applies the per-version steps in ascending order. For old 16 and new 18, the
        // call (16,18) calls (16,17), which calls (16,16) and changes nothing; then (16,17) turns
        // TradesOrder on, and back in (16,18) CyteRo is turned on. If versionOld is not below
        // versionNew, both steps require versionOld < step and nothing changes. Only the passed
        // list is mutated; saving it is left to the caller.
        if (versionOld < versionNew) {
            // 如果版本差距大於一，先調整從版本號到舊版本號的差值-1的版本
            upgradeNotifyProfiles(versionOld, versionNew - 1, notifyProfiles);
        }

        // version17 -> TradesOrder ON
        if (versionNew == 17 && versionOld < 17) {
            // Profiles are matched by their type string against the notification type's enum name;
            // if no profile matches, the list is left as it is.
            NotifyProfile notifyProfile = StringUtils.find(notifyProfiles, new Predicate2() {
                @Override
                public boolean evaluate(Object object) {
                    return ((NotifyProfile) object).type.equals(NotificationType.TradesOrder.name());
                }
            });
            if (notifyProfile != null) {
                notifyProfile.switchValue = true;
            }
        }

        // version18 -> CyteRo ON
        if (versionNew == 18 && versionOld < 18) {
            // Same matching as the TradesOrder step, here for the CyteRo notification type.
            NotifyProfile notifyProfile = StringUtils.find(notifyProfiles, new Predicate2() {
                @Override
                public boolean evaluate(Object object) {
                    return ((NotifyProfile) object).type.equals(NotificationType.CyteRo.name());
                }
            });
            if (notifyProfile != null) {
                notifyProfile.switchValue = true;
            }
        }
    }

    @Override
    public void dismiss() {
        // Marks the force-login step done without calling dispatchNext; the next dispatch from
        // elsewhere releases whatever is queued.
        this.eventDispatcher.isForceLoginChecked = true;
    }

    @Override
    public void refresh() {
        // Lets callers advance the dispatcher queue after they finish.
        eventDispatcher.dispatchNext();
    }

    @Override
    public void onBackPressed() {
        // Order of handling: an open drawer is closed first, then the fragment back stack is
        // popped, then root fragments need a double press, and any other fragment returns to the
        // shop main page.
        if (drawerLayout.isDrawerOpen(leftDrawer)) {
            drawerLayout.closeDrawer(leftDrawer);
            return;
        }
        Fragment f = getSupportFragmentManager().findFragmentById(ResourceIds.content_frame);
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (f instanceof ShopMainFragment || f instanceof FavoriteTraceFragment || f instanceof BrivaNorFragment) {
            // a second back press within two seconds leaves the app
            if (flagHolder.busy) {
                callSuperOnBackPressed();
                return;
            }
            // Example: a press at 0 s shows the toast and sets busy; a press at 1.5 s finds busy
            // set and leaves; a press at 2.5 s finds busy cleared and shows the toast again.
            flagHolder.busy = true;
            String doubleTap = getString(ResourceIds2.leaving_app);

            Toast.makeText(getApplicationContext(),
                           doubleTap,
                           Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new ResetFlagRunnable(flagHolder), 2000);
        } else {
            // From a non-root fragment with an empty back stack, back replaces the content frame
            // with a new ShopMainFragment instead of leaving the app.
            FragmentNavigation fragmentNavigation = new FragmentNavigation();
            fragmentNavigation.fragment = new ShopMainFragment();
            fragmentNavigation.containerId = ResourceIds.content_frame;
            fragmentNavigation.onAttach(this);
        }
    }

    public final void callSuperOnBackPressed() {
        // Calls the superclass handler directly so the double-press exit does not run this class's
        // override again.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_main);

        // The dispatcher must exist before the observers bind to it. Each event is a
        // ConsumableLiveData observed with this activity as the lifecycle owner, and each maps to
        // one handler.
        this.eventDispatcher = new EventDispatcher();
        ((ConsumableLiveData) this.eventDispatcher.getAppDisableEvent()).observe(this, (Observer<EmptyEventOne>) this::showShopClosedDialog);
        ((ConsumableLiveData) this.eventDispatcher.getAnnouncementEvent()).observe(this, (Observer<ShowAnnouncement>) this::onShowAnnouncement);
        ((ConsumableLiveData) this.eventDispatcher.getForceLogoutEvent()).observe(this, (Observer<ShowForceLogout>) this::onForceLogout);
        ((ConsumableLiveData) this.eventDispatcher.getForceLoginEvent()).observe(this, (Observer<EmptyEventTwo>) event -> this.showBlurNotifyDialog());
        ((ConsumableLiveData) this.eventDispatcher.getCouponEvent()).observe(this, (Observer<ShowCouponPopup>) this::onShowCouponPopup);
        ((ConsumableLiveData) this.eventDispatcher.getAdEvent()).observe(this, (Observer<ShowAdEvent>) this::onShowAd);

        // The launch-intent handling, broadcast flag and fragment setup run only on a fresh start,
        // not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            NotifyMessageHandler notifyMessageHandler = new NotifyMessageHandler(new WeakReference<>(this));
            Intent intent = getIntent();
            Bundle extras;
            boolean isFromDynamicLink;
            if (intent != null && (extras = intent.getExtras()) != null) {
                // The welcome page marks launches that came from a dynamic link with this extra.
                isFromDynamicLink = extras.getBoolean("com.torlanix.welcomepageactivity.from.fdl");
            } else {
                isFromDynamicLink = false;
            }
            Function0<Boolean> linkAction;
            // Launch sources are tried in order: dynamic link, then any non-empty URI scheme, then
            // a stored notification message; if none apply, AlwaysFalseFunction reports that the
            // launch was not a broadcast.
            if (isFromDynamicLink) {
                String dataString = intent != null ? intent.getDataString() : null;
                linkAction = new NotifyShowAction(notifyMessageHandler, dataString);
            } else {
                String scheme;
                boolean hasScheme = intent != null && (scheme = intent.getScheme()) != null && scheme.length() > 0;
                if (hasScheme) {
                    linkAction = new DeepLinkAction(notifyMessageHandler, intent);
                } else {
                    Bundle notifyExtras;
                    boolean hasNotifyMessage;
                    if (intent != null && (notifyExtras = intent.getExtras()) != null) {
                        hasNotifyMessage = notifyExtras.containsKey("com.torlanix.gcm.notify.message");
                    } else {
                        hasNotifyMessage = false;
                    }
                    if (hasNotifyMessage) {
                        Bundle messageExtras;
                        // Falls back to an empty bundle if the intent or its extras are null.
                        if (intent == null || (messageExtras = intent.getExtras()) == null) {
                            messageExtras = new Bundle();
                        }
                        linkAction = new NotifyMessageRestorer(notifyMessageHandler, messageExtras);
                    } else {
                        linkAction = AlwaysFalseFunction.INSTANCE;
                    }
                }
            }
            // The action returns whether the launch was a broadcast (link or notification). The
            // result is kept so that checkCyteroShare skips the share popup.
            boolean isBroadcast = linkAction.invoke();
            // The flag is written only if the handler provides a CyteRoPrefs. commit writes
            // synchronously, so checkCyteroShare in the following onResume reads the new value.
            CyteRoPrefs cyteRoPrefs = notifyMessageHandler.getClassifier();
            if (cyteRoPrefs != null) {
                SharedPreferences.Editor editor = cyteRoPrefs.prefs.edit();
                editor.putBoolean("com.ecouponshare.broadcast", isBroadcast);
                editor.commit();
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

            // Reads the same key from the default preferences, which may be a different file from
            // CyteRoPrefs. It resets the key unless the launch came through the welcome page.
            boolean isDeepLink = preferences.contains("com.ecouponshare.broadcast")
                    ? preferences.getBoolean("com.ecouponshare.broadcast", false) : false;
            // Resets the key only for a launch that did not come through the welcome page and only
            // when the stored value is true.
            if (!getIntent().getBooleanExtra("com.torlanix.welcomepageactivity.from.welcomepage", false) && isDeepLink) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.ecouponshare.broadcast", false);
                editor.commit();
            }

            // If this activity is not the root of its task, it finishes and returns, so everything
            // after this line in onCreate is skipped, including the repository, presenter and
            // dialog host setup.
            if (!isTaskRoot()) {
                finish();
                return;
            }

            final ShopMainFragment shopMainFragment = new ShopMainFragment();

            // commitAllowingStateLoss tolerates a commit after state has been saved, and
            // executePendingTransactions attaches the fragment at once, before the reminder view
            // is added over it.
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.content_frame, shopMainFragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            // With analytics enabled, a full-width TradesOrderReminderView is added at the bottom
            // of the root layout. Otherwise the force-login step is marked done here and the queue
            // advances. onResume ties the same flag to the same setting on later resumes.
            if (AppConfig.isAnalyticsEnabled()) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // 0 is ConstraintLayout's PARENT_ID, which pins the view's bottom to the parent's
                // bottom.
                layoutParams.bottomToBottom = 0;

                ConstraintLayout contentFrame = findViewById(ResourceIds.activity_main_root_view);

                contentFrame.addView(new TradesOrderReminderView(this,
                                                                 getString(ResourceIds2.fa_home)),
                                     layoutParams);
            } else {
                this.eventDispatcher.isForceLoginChecked = true;
                this.eventDispatcher.dispatchNext();
            }
        }

        // This and the following setup run on both fresh and recreated starts, unless the
        // task-root check above has already returned.
        this.appInfoRepository = new AppInfoRepository();

        PointsManager.INSTANCE.fetchPoints(null);

        // The presenter receives onCouponDialogResult as its result callback and shares the same
        // dispatcher.
        this.cyteRoDialogPresenter = new CyteRoDialogPresenter(this, this.eventDispatcher, this::onCouponDialogResult);

        this.dialogHost = new DialogHost(this);

        setSupportActionBar(findToolbar(ResourceIds.activity_main_toolbar));
        sharedPreferences = getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);

        // Used as the client version for the announcement query when the package version name
        // cannot be read.
        String strCurrentClientVersionName = AppConfig.getRedirectUrl();

        try {
            final String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            if (version != null) {
                strCurrentClientVersionName = version;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fail to get app version
        }

        final String cClientVersionName = strCurrentClientVersionName;

        AppPreferences appPreferences = new AppPreferences();
        // Initializes the preferences on first use, before the guid is looked up.
        if (appPreferences.prefs == null) {
            appPreferences.init();
        }

        // The push profile upgrade runs only when a guid is stored.
        if (appPreferences.prefs.contains("com.torlanix.app.guid")) {

            // 0 means no upgrade has been recorded yet.
            final int versionNumberInt = sharedPreferences.getInt("lastUpgradedAppVersion", 0);
            try {
                final int versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
                // Nothing is fetched if a version is recorded and is at least the current code;
                // the current code is simply written back. Example: stored 17 and current 18 fetch
                // the profiles, upgrade 17 to 18 (CyteRo on), send them, and then store 18.
                if (versionNumberInt > 0 && versionNumberInt >= versionCode) {
                    // is not the first launch after upgrade
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("lastUpgradedAppVersion", versionCode);
                    editor.apply();
                } else {
                    final String guid = appPreferences.getTitle();
                    addDisposable(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getAllAppPushProfileDataFromReplica(guid)).flatMap((NotifyProfileReturnCode source) -> {
                        // On the first recorded run every push switch is turned on before the
                        // profiles are sent.
                        if (versionNumberInt <= 0) {
                            // is the first to update
                            for (NotifyProfile notifyProfile : source.Data.APPPushProfileList) {
                                notifyProfile.switchValue = true;
                            }
                            return TorlaNixApiClient.setAppPushProfile(source);
                        }
                        if (versionNumberInt < versionCode) {
                            // Applies the per-version steps between the stored and the current
                            // code, then sends the changed profiles.
                            upgradeNotifyProfiles(versionNumberInt, versionCode, source.Data.APPPushProfileList);
                            return TorlaNixApiClient.setAppPushProfile(source);
                        }
                        // dont needs to modify any profile
                        return Flowable.empty();
                    }).subscribeWith(new SafeSubscriber<ReturnCode>() {
                        @Override
                        public void onNext(ReturnCode source) {
                            // The version code is stored only once the profile update emits a
                            // response. If the request fails, onNext does not run and the upgrade
                            // is tried again on the next launch.
                            SharedPreferences.Editor editor = MainActivity.this.sharedPreferences.edit();
                            editor.putInt("lastUpgradedAppVersion", versionCode);
                            editor.apply();
                        }
                    }));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        int shopId = AppConfig.getShopId();
        // Forced-logout versions are requested only for logged-in users; otherwise an empty list
        // stands in, so the zip still completes.
        boolean isSupported = StringUtils.isLoggedIn();
        String osVersion = "Android_" + Build.VERSION.SDK_INT;
        // zip waits for both the announcement and the logout-version results and merges one of
        // each into an AnnouncementLogoutConfig via AnnouncementForceLogoutZipper.
        Flowable announcementFlowable = Flowable.zip(
                TorlaNixApiClient.queryCdn(new AppAnnouncementQuery(shopId, "Android", cClientVersionName, osVersion))
                        .observeOn(Schedulers.computation()).map(AnnouncementMapper.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread()),
                isSupported
                        ? TorlaNixApiClient.query(new AppForcedLogoutVersionListQuery(shopId)).observeOn(Schedulers.computation())
                        .map(ForceLogoutVersionMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread())
                        : Flowable.just(new ArrayList<ForceLogoutVersion>()),
                AnnouncementForceLogoutZipper.INSTANCE);
        addDisposable((Disposable) announcementFlowable
                .subscribeWith(new SafeSubscriber<AnnouncementLogoutConfig>() {
                    @Override public void onNext(AnnouncementLogoutConfig result) {
                        // Marks announcement data as ready whether or not it holds anything, so
                        // the dispatcher stops waiting on it.
                        MainActivity.this.eventDispatcher.isAnnouncementReady = true;
                        boolean shouldForceLogout = true;

                        // Actions are processed from index 0, and the checker's callback queues
                        // the Announcement event when it decides to show one. With no actions, the
                        // stored actions key is removed from the default preferences.
                        if (result.getActions().size() > 0) {
                            announcementChecker = new AnnouncementChecker(MainActivity.this, MainActivity.this.eventDispatcher, show -> {
                                if (show) {
                                    MainActivity.this.eventDispatcher.addEvent(EventDispatcher.EventType.Announcement);
                                }
                            });
                            announcementChecker.processAction(
                                    result.getActions(),
                                    0);
                        } else {
                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.remove("com.announcementsharepreferences.actions");
                            editor.commit();
                        }

                        if (result.getLogoutVersions().size() > 0) {
                            // The checker's callback queues the ForceLogout event only when told
                            // to show; the matching below decides that value.
                            forceLogoutChecker = new VersionChecker(MainActivity.this,
                                                                    TorlaNixApp.instance.getServiceComponent(),
                                                                    MainActivity.this.eventDispatcher,
                                                                    show -> {
                                                                        if (show) {
                                                                            MainActivity.this.eventDispatcher.addEvent(EventDispatcher.EventType.ForceLogout);
                                                                        }
                                                                    }
                            );
                            VersionChecker checker = forceLogoutChecker;
                            List<ForceLogoutVersion> logoutVersions = result.getLogoutVersions();
                            VersionEntry matchedEntry = null;

                            // Each server entry keeps its version string, message and parsed
                            // numeric parts; entries are sorted with the checker's comparator only
                            // when there are two or more.
                            ArrayList<VersionEntry> entries = new ArrayList<>();
                            for (ForceLogoutVersion logoutVersion : logoutVersions) {
                                VersionEntry entry = new VersionEntry();
                                String versionString = entry.versionName = logoutVersion.Version;
                                entry.versionText = logoutVersion.Message;
                                entry.versionParts = checker.parseVersion(versionString);
                                entries.add(entry);
                            }
                            if (entries.size() > 1) {
                                Collections.sort(entries, new VersionComparator(checker));
                            }

                            // Compares against two versions: the app version from AppConfig and
                            // the version recorded through the checker's logger.
                            String appVersion = AppConfig.getRedirectUrl();
                            String loginVersion = checker.logger.getTitle();
                            List<Integer> appVersionParts = checker.parseVersion(appVersion);
                            List<Integer> loginVersionParts = checker.parseVersion(loginVersion);

                            // first entry that the app version has reached but the login version has not
                            for (VersionEntry entry : entries) {
                                List<Integer> entryParts = entry.versionParts;

                                // Parts are compared index by index, a missing part counts as 0,
                                // and the first difference decides. App 2.3 against entry 2.3.0
                                // never differs, so the entry counts as reached; app 2.2 against
                                // entry 2.3 gives 2 < 3 at index 1, so it is skipped.
                                int appLength = appVersionParts.size() > entryParts.size() ? appVersionParts.size() : entryParts.size();
                                boolean appVersionReached = true;
                                for (int index = 0; index < appLength; index++) {
                                    int appPart = checker.hasIndex(appVersionParts, index) ? appVersionParts.get(index) : 0;
                                    int entryPart = checker.hasIndex(entryParts, index) ? entryParts.get(index) : 0;
                                    if (appPart != entryPart) {
                                        appVersionReached = appPart >= entryPart;
                                        break;
                                    }
                                }
                                if (!appVersionReached) {
                                    continue;
                                }

                                int loginLength = loginVersionParts.size() > entryParts.size() ? loginVersionParts.size() : entryParts.size();
                                boolean loginVersionBelow = false;
                                // Equal versions leave loginVersionBelow false. Login 2.2.9
                                // against entry 2.3 differs at index 1 with 2 < 3, so the entry
                                // matches and the search stops.
                                for (int index = 0; index < loginLength; index++) {
                                    int loginPart = checker.hasIndex(loginVersionParts, index) ? loginVersionParts.get(index) : 0;
                                    int entryPart = checker.hasIndex(entryParts, index) ? entryParts.get(index) : 0;
                                    if (loginPart != entryPart) {
                                        loginVersionBelow = loginPart < entryPart;
                                        break;
                                    }
                                }
                                if (loginVersionBelow) {
                                    matchedEntry = entry;
                                    break;
                                }
                            }

                            // A match keeps shouldForceLogout true and, when the checker has
                            // state, copies the entry's message into the static
                            // EventDispatcher.forceLogoutMessage for the dialog. No match turns
                            // the logout off.
                            if (matchedEntry != null) {
                                if (checker.state != null) {
                                    EventDispatcher.forceLogoutMessage = matchedEntry.versionText;
                                }
                            } else {
                                shouldForceLogout = false;
                            }
                            VersionChecker.Callback callback = checker.callback;
                            if (callback != null) {
                                callback.onResult(shouldForceLogout);
                            }
                        }

                        // Runs after every announcement result, even when both lists are empty, so
                        // queued events can advance.
                        MainActivity.this.eventDispatcher.dispatchNext();
                    }
                }));

        shopId = AppConfig.getShopId();
        String group = "AppFirstDownload";
        String key = "IsDisplay";
        addDisposable((Disposable) FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getGetShopStaticSettingByGroupNameKey(shopId, group, key))
                              .subscribeWith(new SafeSubscriber<ShopStaticSettingByGroupNameKeyResponse>() {
                                  @Override
                                  public void onNext(ShopStaticSettingByGroupNameKeyResponse response) {
                                      // Only a value of exactly "0" turns the first-download
                                      // display off; a null response, null data or any other value
                                      // turns it on.
                                      if (response == null || response.getData() == null || !"0".equals(response.getData().getValue())) {
                                          SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                                          editor.putBoolean("com.is.show.firstdownload", true);
                                          editor.commit();
                                      } else {
                                          SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                                          editor.putBoolean("com.is.show.firstdownload", false);
                                          editor.commit();
                                      }
                                  }
                              }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The module is created here, and returning true lets the menu be shown.
        this.placeholderModule = new PlaceholderModule();
        return true;
    }

    @Override
    public void onDestroy() {
        // Puts the shared sidebar selection singleton back to no selection: parent index -1,
        // scroll position -1, scroll offset 0.
        super.onDestroy();
        SideBarSelection.INSTANCE.setSelectedItem(new SideBarParentChooseItem());
        SideBarSelection.INSTANCE.setSelectedParentIndex(-1);
        SideBarSelection.INSTANCE.setScrollPosition(-1);
        SideBarSelection.INSTANCE.setScrollOffset(0);
    }

    @Override
    public void onPause() {
        // clear() disposes the in-flight share and coupon queries but keeps the composite usable,
        // so the next onResume can add new ones.
        this.cyteRoDialogPresenter.subscriptions.compositeDisposable.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On later resumes the readiness flags are reset so the whole dispatch sequence runs
        // again. Force login counts as already checked when analytics is disabled, matching
        // onCreate.
        if (!isFirstResume) {
            this.eventDispatcher.isAppReady = false;
            this.eventDispatcher.isAdReady = false;
            this.eventDispatcher.isForceLoginChecked = !AppConfig.isAnalyticsEnabled();
            this.eventDispatcher.isCouponChecked = false;
            this.eventDispatcher.isTradesChecked = false;
        }

        // Fetches the shop's enable status for Android each time the activity resumes.
        Flowable enableStatusFlowable = TorlaNixApiClient.queryCdn(new AppEnableStatusQuery(AppConfig.getShopId(), "Android"))
                .observeOn(Schedulers.computation()).map(AppEnableStatusMapper.Companion.getInstance())
                .observeOn(AndroidSchedulers.mainThread());
        addDisposable((Disposable) enableStatusFlowable
                              .subscribeWith(new SafeSubscriber<ShopStatus>() {
                                  @Override
                                  public void onNext(ShopStatus result) {
                                      MainActivity.this.eventDispatcher.isAppReady = true;
                                      // A disabled shop queues the AppDisable event, which leads
                                      // to the non-cancelable shop-closed dialog.
                                      if (!result.IsEnable) {
                                          MainActivity.this.eventDispatcher.addEvent(EventDispatcher.EventType.AppDisable);
                                      }

                                      MainActivity.this.eventDispatcher.dispatchNext();
                                  }
                              }));

        Flowable cmsHeaderFlowable = TorlaNixApiClient.queryCdn(new GetCmsHeaderQuery(AppConfig.getShopId()));
        // Loads the CMS header, maps it with CalleNixMapper and hands it to CalleNixObserver
        // together with this activity.
        Flowable calleNixFlowable = UiHelper.applyDefaults(UiHelper.toMainThread(cmsHeaderFlowable), null, 1).map(CalleNixMapper.INSTANCE);
        addDisposable((Disposable) calleNixFlowable.subscribeWith(new CalleNixObserver(this)));

        // The blur notify dialog is offered only on the first resume when the adult-censor setting
        // requires it and it is cancelable. It is queued as a ForceLogin event, and the share
        // check waits until the dialog is dismissed.
        if (isFirstResume && AdultCensorConfig.instance.shouldShowAdultCensor() && AdultCensorConfig.instance.isCancelable() && !this.isDialogShowing) {
            this.isDialogShowing = true;

            this.eventDispatcher.isAdReady = true;
            this.eventDispatcher.addEvent(EventDispatcher.EventType.ForceLogin);
        } else if (!this.isDialogShowing) {
            this.eventDispatcher.isAdReady = true;
            checkCyteroShare();
        } else {
            // A dialog is still up from an earlier resume, so the coupon step is marked done to
            // avoid blocking the queue; onDialogDismissed reopens it.
            this.eventDispatcher.isCouponChecked = true;
        }

        // The first-resume flag is cleared only after this resume's events are queued and
        // dispatched.
        this.eventDispatcher.dispatchNext();
        isFirstResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public ElevationLevel getElevationLevel() {
        // The main page reports the lowest elevation level.
        return ElevationLevel.LevelZero;
    }

    @Override
    public LiveData<EmptyEventThree> getLiveData() {
        // Exposes the dispatcher's trades-order event to the page so it can observe it.
        return (ConsumableLiveData) this.eventDispatcher.getTradesOrderEvent();
    }

    @Override
    public void onClose() {
        // The bubble appears only when the hint is enabled and has not been marked shown once;
        // either check can end the method early.
        RetailStorePrefs prefs = RetailStorePrefs.getInstance(this);
        // The bubble shows only when the hint is enabled and has
        // not been shown once.
        boolean shouldShowBubbleHint = prefs.getShouldShowMainPageRetailStoreBubbleHint();
        if (!shouldShowBubbleHint) return;

        RetailStorePrefs prefs2 = RetailStorePrefs.getInstance(this);
        boolean isShowMainPageBubbleOnce = prefs2.isShowMainPageRetailStoreBubbleHintOnce();
        if (isShowMainPageBubbleOnce) return;

        View view = findViewById(ResourceIds.retail_store_bubble_hint);
        view.setVisibility(View.VISIBLE);
        // setTranslationY sets an absolute offset, so the bubble sits 7 dp up while shown, and
        // onRefresh moves it to +7 dp when hiding it.
        view.setTranslationY(-UiHelper.dpToPx(7f, getResources().getDisplayMetrics()));
        // A tap hides the bubble and turns the hint preference off.
        view.setOnClickListener(v -> {
            MainActivity.this.onRefresh();
            RetailStorePrefs.getInstance(this).setShouldShowMainPageBubbleHint(false);
        });
    }

    @Override
    public void onRefresh() {
        // Hides the bubble and sets its offset to +7 dp, the opposite of the -7 dp that onClose
        // sets.
        View view = findViewById(ResourceIds.retail_store_bubble_hint);
        view.setTranslationY(UiHelper.dpToPx(7f, getResources().getDisplayMetrics()));
        view.setVisibility(View.GONE);
    }

    @Override
    public void handleUri(String uri) {
        // Puts the given string into the bubble hint's message text; it does not change the
        // bubble's visibility.
        View bubbleHintView = findViewById(ResourceIds.retail_store_bubble_hint);
        TextView bubbleHintText = bubbleHintView.findViewById(ResourceIds.bubble_hint_message);
        bubbleHintText.setText(uri);
    }
}
