/*
 * Runs the app's launch splash: a root and debug check gates the start, and a failed check shows
 * exit-only alerts. When the check passes and the network is up, it fires parallel fetches of CDN
 * app settings, the redirect whitelist, non-Google-Play info and external browsers.
 * loadStartupData adds the dynamic link, censor info, the advertising-id chain and the Facebook
 * deferred link. Each response, success or failure, raises its own boolean flag and calls
 * tryNavigate, which posts redirectRunnable once all twelve flags are true. That runnable builds
 * the next activity stack and finishes the splash. The flags and `disposables` are shared by every
 * callback; onPause drops in-flight work and onResume reruns the security check, which restarts
 * the whole round.
 */
package com.torlanix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.Task
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.torlanix.data.aes.CipherData
import com.torlanix.data.model.NotifyMessage
import com.torlanix.data.model.censor.NonGooglePlay
import com.torlanix.data.model.externalbrowser.ExternalBrowser
import com.torlanix.data.model.notify.NotifyRegister
import com.torlanix.graphql.api.AppSettingsQuery
import com.torlanix.main.WelcomeOfflineView
import com.torlanix.retrofit.TorlaNixApiClient
import app.core.AdIdMapper
import app.core.TorlaNixApp
import app.core.AppNotificationMapper
import app.core.AppSettingsMapper
import app.core.AppStateFallbackFunction
import app.core.CensorInfoSubscriber
import app.core.CurrencyRateSubscriber
import app.core.DialogHost
import app.core.LanguageSettingSubscriber
import app.shop.MemberTokenProvider
import app.core.OfflineDialogClickListener
import app.core.OfflineNetworkDialog
import app.core.RegisterObserver
import app.shop.StartupIntentHolder
import app.core.UpdateTokenObserver
import app.core.WelcomePageRepository
import app.core.WelcomePageSubscriber
import app.store.ActionBarActivity
import app.analytics2.AdIdFetcher
import app.analytics2.AdvertisingIdProvider
import app.analytics2.AnalyticsEvents
import app.api.client.CdnServiceFactory
import app.api.client.DebugLog
import app.facebook.DeferredLinkCallback
import app.facebook.WelcomeCallback
import app.facebook.FacebookManager
import app.facebook.LinkTarget
import app.shop.base.build.BuildFlavor
import app.settings.AppConfig
import app.settings.MemberPrefs
import app.store.StoreType
import app.shop.base.navigation.NavigationPrefs
import app.prefs.misc.NonGooglePlayPrefs
import app.prefs.misc.RetailStorePrefs
import app.prefs.misc.ShoppingCartPrefs
import app.rx.DisposableHolder
import app.rx.SafeSubscriber
import app.ui.loading.ConfigurableDialogFragment
import app.theme.ThemeColorKey
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.shop.base.utils.time.TimeUnitHelper
import app.shop.login.LoginManager
import app.brivanor.BarCodeDialogController
import app.security.root.RootChecker
import app.security.root.RootState
import app.shop.util.CommonUtils
import app.api.ApiUrls
import com.torlanix.data.model.redirectwhitelist.WhitelistInfo
import app.settings.model.ShopContract
import app.settings.model.AppProfile
import e.a.q3.pagetype.PageType2
import app.common.base.utils.AppUtils
import app.compat.rx.helper.FlowableHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each resume restarts the launch round. Subscribers outside this class reach its state through
 * the public fields and the companion's static helpers.
 */
class WelcomePageActivity : ActionBarActivity() {
    /**
     * Launch timings, each measured from startTime, which onSecurityChecked sets when a fetch
     * round begins; fetchDynamicLink fills fdlDurationMillis and applyCdnSettings fills
     * cdnDurationMillis.
     */
    @JvmField var facebookDurationMillis: Long = 0
    @JvmField var gcmDurationMillis: Long = 0
    @JvmField var shopContractDurationMillis: Long = 0
    @JvmField var shopCustomDurationMillis: Long = 0
    @JvmField var censorDurationMillis: Long = 0
    @JvmField var cmsDurationMillis: Long = 0
    @JvmField var cdnDurationMillis: Long = 0
    @JvmField var redirectWhitelistDurationMillis: Long = 0
    @JvmField var externalBrowserDurationMillis: Long = 0
    @JvmField var fdlDurationMillis: Long = 0
    @JvmField var startTime: Long = 0
    /**
     * Picks which app-open event redirectRunnable tracks: fa_first_open when true, fa_app_open
     * otherwise.
     */
    @JvmField var firstOpen = false
    /**
     * Every fetch subscription goes in here, so one clear() in onPause or onSecurityChecked
     * cancels the whole round.
     */
    @JvmField var disposables: DisposableHolder = DisposableHolder()
    @JvmField var mainRouter: DialogHost? = null
    @JvmField var appLinkHolder: LinkTarget? = null
    /**
     * Handler on the creating thread's looper; redirectRunnable and the Facebook callback are
     * posted here so flag writes and navigation stay on one thread, and onDestroy removes a
     * redirect that has not run yet.
     */
    @JvmField val mainHandler = Handler()
    @JvmField var offlineView: WelcomeOfflineView? = null
    @JvmField var offlineDialog: OfflineNetworkDialog? = null
    lateinit var logger: DebugLog
    @JvmField var barCodeController: BarCodeDialogController? = null
    @JvmField var isWelcomeShown = false
    /**
     * Set only by a successful dynamic-link lookup, together with mIsFromFdl; read by the login
     * and FDL branches of redirectRunnable.
     */
    @JvmField var redirectUri: Uri? = null
    @JvmField var mainProcessor: WelcomePageRepository? = null
    @JvmField var advertisingIdProvider: AdvertisingIdProvider? = null
    /**
     * Readiness flags: each turns true when its source has answered, whether it succeeded or
     * failed, and tryNavigate proceeds only when all twelve it checks are true.
     */
    @JvmField var mIsFacebookTrigger = false
    @JvmField var mIsResume = false
    @JvmField var mIsGetFDL = false
    @JvmField var mIsGetGCM = false
    @JvmField var mIsGetCDNHost = false
    @JvmField var mIsGetShopContractSetting = false
    @JvmField var mIsGetShopCustomSetting = false
    @JvmField var mIsCensorInfoBack = false
    @JvmField var mCmsSettingBack = false
    @JvmField var mIsGetShopAppSetting = false
    @JvmField var mIsRedirectWhitelistBack = false
    @JvmField var mIsNonGooglePlay = false
    @JvmField var mIsExternalBrowserBack = false
    @JvmField var mIsFromFdl = false
    @JvmField var permissionRequester: RootChecker? = null

    /**
     * Builds the launch stack and leaves the splash. If login is required, the login screen goes
     * on top of the startup intent and carries the redirect URL. If a redirect activity was
     * requested, it tracks push analytics and then either launches that class or hands the extras
     * to the startup intent. Otherwise it picks one URI in priority order: dynamic link, then
     * Facebook deferred app link, then the url extra.
     */
    @JvmField var redirectRunnable = Runnable {
        val startupIntentHolder = StartupIntentHolder(WeakReference<Activity>(this@WelcomePageActivity))
        // Tags the startup intent so the next screen knows it was opened from the splash; a null
        // startup intent is skipped by the safe call.
        startupIntentHolder.startupIntent()?.putExtra("com.torlanix.welcomepageactivity.from.welcomepage", true)
        var nextIntent: Intent? = null
        if (AppUtils.isLoginRequired()) {
            nextIntent = Intent(this@WelcomePageActivity,
                    TorlaNixApp.appComponent.routeProvider().loginRoute().activityClass())
            // Only a dynamic link sets redirectUri. The URL is stored in NavigationPrefs and also
            // passed as a login argument, so it can be reopened after login.
            if (redirectUri != null) {
                NavigationPrefs(applicationContext).setPreviewUrl(redirectUri.toString())
                val extra = Bundle()
                extra.putString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RedirectUrl", redirectUri.toString())
                nextIntent.putExtras(extra)
            }
        } else if (hasRedirectActivity(this@WelcomePageActivity)) {
            // intent.extras is known non-null here because hasRedirectActivity already required
            // the redirect extra.
            if (intent.extras!!.containsKey("com.torlanix.gcm.notify.message")) {
                val notifyMessage: NotifyMessage? = intent.extras!!.getParcelable("com.torlanix.gcm.notify.message")
                if (notifyMessage != null) {
                    // A push-opened launch records the push's Cbd first, then tracks the open with
                    // title, content, the "push" source and target type.
                    AnalyticsEvents.setPushCbd(notifyMessage.Cbd)
                    AnalyticsEvents.trackPushOpen(notifyMessage.Title,
                            notifyMessage.Content,
                            "push",
                            notifyMessage.TargetTypeCode,
                            notifyMessage.Cbd)
                }
            }
            if (mIsFromFdl) {
                trackCampaignIfKnown(this, redirectUri)
            }
            if (intent != null && intent.extras != null
                    && intent.extras!!.containsKey("com.torlanix.redirect.hasparent")) {
                // The redirect extra must hold a Class object; any other value makes this cast
                // throw.
                val activityClass = intent.extras!!.get("com.torlanix.redirect.activity") as Class<*>
                nextIntent = Intent(this@WelcomePageActivity, activityClass)
                // Copies every extra of the launching intent onto the explicit target intent.
                nextIntent.putExtras(intent)
            } else {
                startupIntentHolder.putExtras(intent.extras)
            }
        } else {
            if (mIsFromFdl) {
                val extra = Bundle()
                extra.putBoolean("com.torlanix.welcomepageactivity.from.fdl", mIsFromFdl)
                startupIntentHolder.putExtras(extra)
                startupIntentHolder.setUri(redirectUri)
                val startupIntent = startupIntentHolder.startupIntent()
                // NEW_TASK with CLEAR_TOP makes the dynamic-link target start a fresh stack
                // instead of piling on an existing one.
                startupIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                trackCampaignIfKnown(this, redirectUri)
            } else if (appLinkHolder!!.uri != null) {
                startupIntentHolder.setUri(appLinkHolder!!.uri)
                trackCampaignIfKnown(this, appLinkHolder!!.uri)
            } else {
                startupIntentHolder.putExtras(intent.extras)
                // Fallback source: a plain url extra is parsed into the startup URI and checked
                // for campaign tracking like the other sources.
                if (intent != null && intent.extras != null && intent.extras!!.containsKey("com.torlanix.welcomepageactivity.url")) {
                    val uri = Uri.parse(intent.extras!!.getString("com.torlanix.welcomepageactivity.url"))
                    startupIntentHolder.setUri(uri)
                    trackCampaignIfKnown(this, uri)
                }
            }
        }
        // The current notification opt-in state is sent with the app-open event.
        val optinStatus = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        if (firstOpen) {
            AnalyticsEvents.trackAppOpen(getString(R.string.fa_first_open), optinStatus)
        } else {
            AnalyticsEvents.trackAppOpen(getString(R.string.fa_app_open), optinStatus)
        }
        // Start the main intent and, if present, the next intent on top of it
        val startActivity = startupIntentHolder.activity
        if (startActivity != null) {
            // listOfNotNull drops whichever intent is null; with two intents, nextIntent lands on
            // top of the startup intent, so back from login returns to the main screen.
            startActivity.startActivities(listOfNotNull(startupIntentHolder.startupIntent(), nextIntent).toTypedArray())
        }
        // The splash finishes even when no activity could be started.
        finish()
    }


    /**
     * A null uri reads the link from the launching intent; a non-null uri, used for FullUrl
     * pushes, resolves that link directly. Failure still marks the step done, so a broken link
     * never blocks the launch.
     */
    fun fetchDynamicLink(uri: Uri?) {
        val task: Task<PendingDynamicLinkData> = if (uri == null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        } else {
            FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
        }
        task
                .addOnSuccessListener { pendingDynamicLinkData ->
                    fdlDurationMillis = System.currentTimeMillis() - startTime
                    logDuration(this@WelcomePageActivity, "fdl", fdlDurationMillis)
                    mIsGetFDL = true
                    // A lookup that succeeds with no link leaves mIsFromFdl false, so
                    // redirectRunnable falls through to the Facebook and url-extra sources.
                    if (pendingDynamicLinkData != null && pendingDynamicLinkData.link != null) {
                        mIsFromFdl = true
                        redirectUri = pendingDynamicLinkData.link
                    }
                    tryNavigate()
                }
                .addOnFailureListener {
                    mIsGetFDL = true
                    tryNavigate()
                }
    }

    /**
     * Used by the root and debug alerts' OK button. It ends the process after finishing, so no
     * other screen of the task survives.
     */
    fun exitApp() {
        if (AppUtils.shouldClearSessionOnExit()) {
            TorlaNixApp.instance.memberManager().clearSession()
        }
        finish()
        System.exit(0)
    }

    /** A retail-store shop with no store channels can't start: the splash offers a retry. */
    fun onRetailStoreChannelsEmpty() {
        showOfflineView()
    }

    /**
     * The first failure swaps in the offline layout and builds the retry dialog without showing
     * it. Each later failure only shows that dialog if it is not already visible, for example a
     * retry that fails again.
     */
    fun showOfflineView() {
        if (offlineView == null) {
            setContentView(R.layout.welcome_page_offline)
            offlineView = findViewById(R.id.offline_view)
            offlineView!!.setOnOffineClickListener(WelcomeOfflineListener(this))
            offlineDialog = OfflineNetworkDialog(this, OfflineDialogClickListener(this))
        } else {
            if (!offlineDialog!!.dialog.isShowing) {
                offlineDialog!!.dialog.show()
            }
        }
    }

    /**
     * Called after every response, so it runs many times per round and only acts on the call that
     * finds all twelve flags true.
     */
    fun tryNavigate() {
        logger.log(
                "mGetGCM "
                        + mIsGetGCM
                        + " mGetCDNHost "
                        + mIsGetCDNHost
                        + " mIsFacebookTrigger "
                        + mIsFacebookTrigger
                        + " mIsGetShopContractSetting "
                        + mIsGetShopContractSetting
                        + " mIsGetShopCustomSetting "
                        + mIsGetShopCustomSetting
                        + " mIsCensorInfoBack "
                        + mIsCensorInfoBack
                        + " mCmsSettingBack "
                        + mCmsSettingBack
                        + " mIsGetFDL "
                        + mIsGetFDL
                        + "mIsRedirectWhitelistBack"
                        + mIsRedirectWhitelistBack
        )
        if (mIsGetGCM &&
                mIsGetCDNHost &&
                mIsFacebookTrigger &&
                mIsGetShopContractSetting &&
                mIsGetShopCustomSetting &&
                mIsCensorInfoBack &&
                mCmsSettingBack &&
                mIsGetFDL &&
                mIsRedirectWhitelistBack &&
                mIsNonGooglePlay &&
                mIsExternalBrowserBack &&
                mIsGetShopAppSetting) {
            // Ad-tracking source, kept for TimeUnitHelper.hourInMillis(1) from now. A push with an
            // frcode extra stores that code, a push without one stores "direct", and a ref launch
            // stores "ref" unless it came from third-party pay. Any other launch leaves the stored
            // value as it was.
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            if (isFromGcm) {
                val pectToken: String? = intent.getStringExtra("com.torlanix.welcomepageactivity.frcode")
                if (!pectToken.isNullOrEmpty()) {
                    val editor = prefs.edit()
                    editor.putString("AdTrackingHelper.adtrackid", pectToken)
                    editor.putLong("AdTrackingHelper.timekey", System.currentTimeMillis() + TimeUnitHelper.hourInMillis(1))
                    // commit() writes synchronously, so the value is saved before the posted
                    // redirect reads any preferences.
                    editor.commit()
                } else {
                    val editor = prefs.edit()
                    editor.putString("AdTrackingHelper.adtrackid", "direct")
                    editor.putLong("AdTrackingHelper.timekey", System.currentTimeMillis() + TimeUnitHelper.hourInMillis(1))
                    editor.commit()
                }
            } else if (intent.extras != null && intent.extras!!.getBoolean("com.torlanix.welcomepageactivity.from.ref", false)) {
                if (intent.extras != null && intent.extras!!.getBoolean("com.torlanix.welcomepageactivity.from.thirdpartypay", false)) {
                    // do nothing.
                } else {
                    val editor = prefs.edit()
                    editor.putString("AdTrackingHelper.adtrackid", "ref")
                    editor.putLong("AdTrackingHelper.timekey", System.currentTimeMillis() + TimeUnitHelper.hourInMillis(1))
                    editor.commit()
                }
            } else {
                val appLinkUri = appLinkHolder!!.uri
            }
            // Posted rather than run inline, so onDestroy's removeCallbacks can still cancel it.
            mainHandler.post(redirectRunnable)
        }
    }

    fun fetchAppSettings() {
        // Queries the CDN for this shop's settings and maps the reply to an AppProfile.
        val flowable = TorlaNixApiClient.queryCdn(AppSettingsQuery(AppConfig.shopId)).map(AppSettingsMapper)
        disposables.compositeDisposable.add(flowable
                .subscribeWith(object : SafeSubscriber<AppProfile>() {
                    override fun onNext(t: AppProfile) {
                        // Must run before the two requests below: applyCdnSettings installs the
                        // new cdnService that the language request then uses.
                        applyCdnSettings(this@WelcomePageActivity, t)
                        //language
                        disposables.compositeDisposable.add(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cdnService
                                .getShopAvailableLanguages(AppConfig.appVersion()))
                                .subscribeWith(LanguageSettingSubscriber(this@WelcomePageActivity)))
                        disposables.compositeDisposable.add(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.appCdnService
                                .getCurrencyExchangeRate())
                                .subscribeWith(CurrencyRateSubscriber(this@WelcomePageActivity)))
                    }

                    override fun onError(e: Throwable) {
                        AppUtils.logException(e)
                        // On error no flag is set, so navigation waits until a retry from the
                        // offline view starts a new round.
                        showOfflineViewFor(this@WelcomePageActivity)
                    }
                }))
    }

    /**
     * Stores the browser URL list both in memory and as JSON in prefs. An error keeps whatever was
     * stored before but still releases the flag.
     */
    fun fetchExternalBrowsers() {
        disposables.compositeDisposable.add(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.appCdnService
                .getExternalBrowserList())
                .subscribeWith(object : SafeSubscriber<ExternalBrowser>() {
                    override fun onNext(externalBrowser: ExternalBrowser) {
                        mIsExternalBrowserBack = true
                        val urls = externalBrowser.urls
                        AppConfig.externalBrowserUrls = urls
                        AppConfig.externalBrowserPrefs.externalBrowserListPrefs = ApiUrls.gson.toJson(urls)
                        tryNavigate()
                    }

                    override fun onError(e: Throwable) {
                        mIsExternalBrowserBack = true
                        tryNavigate()
                    }
                }))
    }

    fun fetchNonGooglePlayInfo() {
        // Builds for Google Play skip the request and mark this step done at once.
        if (!BuildFlavor.current.isNonGooglePlayBuild()) {
            mIsNonGooglePlay = true
            tryNavigate()
            return
        }
        disposables.compositeDisposable.add(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.appCdnService
                .getNonGooglePlayInfo(
                        AppConfig.countryCode().lowercase(Locale.getDefault()),
                        AppConfig.shopId))
                .subscribeWith(object : SafeSubscriber<NonGooglePlay>() {
                    override fun onNext(nonGooglePlay: NonGooglePlay) {
                        NonGooglePlayPrefs.getInstance(this@WelcomePageActivity).appVersionName = nonGooglePlay.appVersion
                        NonGooglePlayPrefs.getInstance(this@WelcomePageActivity).updateTime = nonGooglePlay.updateTime
                        NonGooglePlayPrefs.getInstance(this@WelcomePageActivity).isNonGooglePlay = nonGooglePlay.isNonGooglePlay
                        mIsNonGooglePlay = true
                        tryNavigate()
                    }

                    // On error the stored non-Google-Play values stay as they were; only the flag
                    // is raised.
                    override fun onError(e: Throwable) {
                        mIsNonGooglePlay = true
                        tryNavigate()
                    }
                }))
    }

    /**
     * Starts the startup sources beyond the four fetched in onSecurityChecked: dynamic link,
     * censor info, the advertising-id chain and the Facebook deferred link. Their answers raise
     * the remaining readiness flags.
     */
    fun loadStartupData() {
        if (isFromGcm) {
            val notifyMessage: NotifyMessage? = intent.extras!!.getParcelable("com.torlanix.gcm.notify.message")
            if (notifyMessage != null) {
                val targetPageType = notifyMessage.TargetType
                if (targetPageType != null) {
                    // Only a push whose TargetType maps to PageType2.FullUrl resolves its
                    // CustomField1 as a dynamic link. Every other push, or a missing message or
                    // target, marks the link step done without a lookup.
                    if (CommonUtils.findEnum(targetPageType, PageType2.values()) == PageType2.FullUrl) {
                        fetchDynamicLink(Uri.parse(notifyMessage.CustomField1))
                    } else {
                        mIsGetFDL = true
                        tryNavigate()
                    }
                } else {
                    mIsGetFDL = true
                    tryNavigate()
                }
            } else {
                mIsGetFDL = true
                tryNavigate()
            }
        }
        else {
            fetchDynamicLink(null)
        }

        // Censor info is fetched only on non-Google-Play builds; other builds mark it received at
        // once.
        if (!BuildFlavor.current.isNonGooglePlayBuild()) {
            mIsCensorInfoBack = true
        } else {
            disposables.compositeDisposable.add(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.appCdnService
                    .getCensorInfo(AppConfig.countryCode().uppercase(Locale.getDefault()),
                            String.format("s%06d", AppConfig.shopId),
                            String.format("censor_%s_%s.json", AppConfig.appVersion(), AppConfig.censorVersion)))
                    .subscribeWith(CensorInfoSubscriber(this)))
        }


        // Reads the advertising id on the io scheduler and continues on the main thread. It then
        // chains the ad-id mapper, a fallback that replaces any error so far, the notification
        // mapper and the welcome-page fetch, in that order.
        disposables.compositeDisposable.add(Observable
                .create(AdIdFetcher(advertisingIdProvider!!))
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(AdIdMapper(this))
                .onErrorResumeNext(AppStateFallbackFunction(this))
                .flatMap(AppNotificationMapper(this))
                .flatMap { settings -> mainProcessor!!.fetchWelcomePage(settings) }
                .subscribeWith(WelcomePageSubscriber(this)))


        //fb app link触发
        val facebookManager = FacebookManager.getInstance()
        // Asks Facebook for a deferred app link; WelcomeActivityCallback receives the outcome on
        // the main handler.
        AppLinkData.fetchDeferredAppLinkData(this, DeferredLinkCallback(facebookManager.helper, WelcomeActivityCallback()))
    }

    /**
     * Stores the whitelist in AppConfig and as JSON in prefs. Both outcomes raise the flag; an
     * error is logged and the earlier list is kept.
     */
    fun fetchRedirectWhitelist() {
        disposables.compositeDisposable.add(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.appCdnService
                .getRedirectWhitelist())
                .subscribeWith(object : SafeSubscriber<List<WhitelistInfo>>() {
                    override fun onNext(whitelist: List<WhitelistInfo>) {
                        AppConfig.redirectWhitelist = whitelist
                        AppConfig.externalBrowserPrefs.redirectWhitelistPrefs = ApiUrls.gson.toJson(whitelist)
                        mIsRedirectWhitelistBack = true
                        tryNavigate()
                    }

                    override fun onError(e: Throwable) {
                        AppUtils.logException(e)
                        mIsRedirectWhitelistBack = true
                        tryNavigate()
                    }
                }))
    }

    /**
     * True only when the fromwhere extra equals "FromGcm". A key that is present but holds null
     * makes the !! throw.
     */
    val isFromGcm: Boolean
        get() = intent.extras != null &&
                intent.extras!!.containsKey("com.torlanix.welcomepageactivity.fromwhere") &&
                intent.extras!!.get("com.torlanix.welcomepageactivity.fromwhere")!! == "FromGcm"

    /**
     * Runs on every resume. A secure device that is online gets a fresh round: old subscriptions
     * cleared, flags reset so stale trues from an earlier round cannot release navigation early,
     * the timer restarted, and four fetches fired.
     */
    fun onSecurityChecked(result: RootState) {
        if (result.isSecure) {
            // With SSO on, auto-login is switched off before any fetch starts.
            if (AppConfig.isSsoEnabled) {
                LoginManager.getInstance().shouldAutoLogin = false
            }

            if (AppUtils.isNetworkAvailable(this)) {
                disposables.compositeDisposable.clear()
                resetFetchFlags()
                startTime = System.currentTimeMillis()
                fetchAppSettings()
                fetchRedirectWhitelist()
                fetchNonGooglePlayInfo()
                fetchExternalBrowsers()
            } else {
                // Offline: no fetch is started, and the offline view's retry runs the check again.
                showOfflineView()
            }
        } else {
            // Any failing check stops the launch here; only the alerts' exit remains.
            showRootOrDebugAlert(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Companion-level flag, so a downloaded in-app update is completed at most once per
        // process, however many splash instances are created.
        if (shouldCheckAppUpdate) {
            updateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    updateManager.completeUpdate()
                }
            }
            shouldCheckAppUpdate = false
        }

        barCodeController = BarCodeDialogController()
        advertisingIdProvider = AdvertisingIdProvider.getInstance()
        logger = DebugLog.getInstance()
        logger.enabled = true
        AnalyticsEvents.startSession()
        AppLaunchState.getInstance().isColdStart = false
        mainRouter = DialogHost(this)
        appLinkHolder = LinkTarget()
        mainProcessor = WelcomePageRepository()
        permissionRequester = RootChecker(this)
        val intent = intent
        // Captures the launch intent now; its URI is tracked only once the security result arrives
        // and shows the device secure.
        permissionRequester!!.whenReady { result -> processUriFromIntent(intent, result) }
        supportActionBar?.hide()
    }

    override fun onDestroy() {
        // Removes a pending redirect first, so a destroyed splash cannot start activities.
        mainHandler.removeCallbacks(redirectRunnable)
        super.onDestroy()
        try {
            logger.buffer.setLength(0)
        } catch (e: Exception) {
            // ignored
        }
        logger.enabled = false
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes every in-flight fetch but keeps the container usable; onResume's
        // security check starts a new round.
        disposables.compositeDisposable.clear()
    }

    /**
     * Only these flags are reset; mIsGetShopAppSetting is not touched here.
     */
    fun resetFetchFlags() {
        // Reset the fetch flags before loading again
        mIsGetCDNHost = false
        mIsGetGCM = false
        mIsFacebookTrigger = false
        mIsGetShopContractSetting = false
        mCmsSettingBack = false
        mIsGetShopCustomSetting = false
        mIsCensorInfoBack = false
        mIsGetFDL = false
        mIsFromFdl = false
        mIsRedirectWhitelistBack = false
        mIsNonGooglePlay = false
        mIsExternalBrowserBack = false
    }

    public override fun onResume() {
        super.onResume()
        mIsResume = true
        val featureName: String = AppConfig.welcomePageType
        // Finds the StoreType whose value equals welcomePageType ignoring case. PxRetailStore gets
        // its own layout; any other or unmatched type, which becomes None, gets the default
        // layout.
        setContentView(when (StoreType.values().find { featureSource ->
               featureSource.value.lowercase(Locale.ROOT) == featureName.lowercase(Locale.ROOT) } ?: StoreType.None
            ) {
            StoreType.PxRetailStore -> R.layout.welcome_page_px
            else -> R.layout.welcome_page
        })
        val rootLayout: View = findViewById(R.id.welcome_root)
        val themeColorManager = ThemeColorManager.getInstance()
        var backgroundColor = UiHelper.defaultBackgroundColor()
        val backgroundColorHex: String = AppConfig.mainThemeColorHex
        // With custom colours on, a stored main theme colour wins over AppConfig's hex.
        // Color.parseColor throws on a malformed hex string.
        if (themeColorManager.isCustomColorEnabled()) {
            val backgroundColorHexFromThemeColorManager: String?
                    = themeColorManager.getStoredColor(ThemeColorKey.mainThemeColor.name)
            backgroundColor = if (backgroundColorHexFromThemeColorManager != null) {
                Color.parseColor(backgroundColorHexFromThemeColorManager)
            } else {
                Color.parseColor(backgroundColorHex)
            }
            // Caches the stored value, possibly null, only when the key is absent, so an existing
            // cache entry is never overwritten.
            if (!ThemeColorManager.colorCache.containsKey(ThemeColorKey.mainThemeColor.name)) {
                ThemeColorManager.colorCache[ThemeColorKey.mainThemeColor.name] = backgroundColorHexFromThemeColorManager
            }
        }
        rootLayout.setBackgroundColor(backgroundColor)
        // Every resume reruns the security check and, through onSecurityChecked, the whole fetch
        // round.
        permissionRequester!!.whenReady(this::onSecurityChecked)
    }

    /**
     * Debug and root checks are independent, so both non-cancelable alerts can appear under the
     * same tag. Each has a single OK button that exits the app.
     */
    fun showRootOrDebugAlert(result: RootState) {
        if (result.isAdbEnable) {
            val message = getString(R.string.alert_usb_debugging_error_message)
            var ret = getString(R.string.ok)
            val s: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> exitApp() }
            val alertDialog = ConfigurableDialogFragment()
            val arguments = Bundle()
            arguments.putString("title", null)
            arguments.putString("message", message)
            arguments.putBoolean("cancelable", false)
            arguments.putString("positiveButtonText", ret)
            arguments.putString("negativeButtonText", null)
            alertDialog.arguments = arguments
            alertDialog.positiveListener = s
            alertDialog.negativeListener = null
            alertDialog.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
        }
        if (result.isRooted) {
            val message = getString(R.string.alert_root_error_message)
            var ret = getString(R.string.ok)
            val s: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> exitApp() }
            val alertDialog = ConfigurableDialogFragment()
            val arguments = Bundle()
            arguments.putString("title", null)
            arguments.putString("message", message)
            arguments.putBoolean("cancelable", false)
            arguments.putString("positiveButtonText", ret)
            arguments.putString("negativeButtonText", null)
            alertDialog.arguments = arguments
            alertDialog.positiveListener = s
            alertDialog.negativeListener = null
            alertDialog.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
        }
    }

    /** The splash behind the offline view, for its retry buttons. */
    class WelcomeOfflineListener(@JvmField val activity: WelcomePageActivity) : WelcomeOfflineView.OnOfflineClickListener

    /** Receives the Facebook deferred app link, the last step that tryNavigate waits for. */
    inner class WelcomeActivityCallback : WelcomeCallback {
        /**
         * Posted to the main handler so the link and flag are written on the same thread as every
         * other flag before tryNavigate checks them.
         */
        fun didReceiveFacebookDeferredLink(uri: Uri?) {
            mainHandler.post {
                appLinkHolder!!.uri = uri
                mIsFacebookTrigger = true
                tryNavigate()
            }
        }
    }

    companion object {
        @JvmField
        var shouldCheckAppUpdate = true

        @JvmStatic
        fun hasRedirectActivity(activity: WelcomePageActivity): Boolean {
            // True only when the launching intent carries the redirect-activity extra; a missing
            // intent or missing extras count as false.
            return activity.intent != null && activity.intent.extras != null
                    && activity.intent.extras!!.containsKey("com.torlanix.redirect.activity")
        }

        /** Runs the launch again from the security check (the offline view's retry). */
        @JvmStatic
        fun runLaunchFlow(activity: WelcomePageActivity) {
            activity.permissionRequester!!.whenReady(activity::onSecurityChecked)
        }

        @JvmStatic
        fun showOfflineViewFor(activity: WelcomePageActivity) {
            activity.showOfflineView()
        }

        @JvmStatic
        fun tryNavigateFrom(activity: WelcomePageActivity) {
            activity.tryNavigate()
        }

        @JvmStatic
        fun logDuration(activity: WelcomePageActivity, attr: String, duration: Long) {
        }

        @JvmStatic
        fun applySettings(activity: WelcomePageActivity, settings: ShopContract) {
            // The contract's locationMember and memberModule values are written to both
            // WelcomePagePrefs and MemberPrefs.
            WelcomePagePrefs.from(activity).isWelcomePageEnabled = settings.locationMember
            WelcomePagePrefs.from(activity).isWelcomePageSkippable = settings.memberModule
            // The served contract switches the member and location modules (AppConfig reads MemberPrefs)
            MemberPrefs.getInstance(activity).memberModule = settings.memberModule
            MemberPrefs.getInstance(activity).locationMember = settings.locationMember
        }

        @JvmStatic
        fun trackCampaignIfKnown(activity: WelcomePageActivity, uri: Uri?) {
            // Campaign tracking fires only for a non-null URI that UiHelper finds carries a known
            // query parameter.
            if (uri != null && UiHelper.hasKnownQueryParam(uri)) {
                AnalyticsEvents.trackCampaign(uri)
            }
        }

        @JvmStatic
        fun registerNotifyToken(activity: WelcomePageActivity, token: String?, i: Int) {
            val adId = activity.advertisingIdProvider!!.adId
            if (i == 0) {
                // When the advertising id is empty, the device's ANDROID_ID is used as the UDID
                // instead.
                val androidId = adId.ifEmpty {
                    Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                }

                val disposablesFragmentRegisterNotify = activity.disposables
                val shopId = AppConfig.shopId
                val appVersion = AppConfig.appVersion()
                val mNotifyRegister = NotifyRegister()
                mNotifyRegister.UDID = androidId
                mNotifyRegister.ShopID = shopId
                mNotifyRegister.PlatformID = "Android"
                mNotifyRegister.token = token
                mNotifyRegister.AdvertisingId = adId
                mNotifyRegister.appVer = appVersion
                val json = ApiUrls.gson.toJson(mNotifyRegister)
                val cipherKeys = ApiUrls.defaultConfig.aesCipher
                // Encrypt the payload and sign it for the register request
                var signature = ""
                val schema = CipherData()
                var cipherText: String
                try {
                    // The JSON is encoded as UTF-16LE, encrypted with AES-CBC and PKCS7 padding,
                    // and Base64-encoded without line breaks. Any failure leaves cipherText empty,
                    // and the request is still sent.
                    val plainBytes = json.toByteArray(charset("UTF-16LE"))
                    val keySpec = SecretKeySpec(cipherKeys.header, "AES")
                    val ivSpec = IvParameterSpec(cipherKeys.header, 0, 16)
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                    val encoded = Base64.encode(cipher.doFinal(plainBytes), Base64.NO_WRAP)
                    cipherText = String(encoded, charset("UTF-8"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    cipherText = ""
                }
                schema.cipherText = cipherText
                // seconds, shifted by eight hours
                val timeStamp = (System.currentTimeMillis() / 1000L + 28800L).toString()
                schema.timeStamp = timeStamp
                try {
                    val keySpec = SecretKeySpec(cipherKeys.body, "HmacSHA512")
                    val mac = Mac.getInstance("HmacSHA512")
                    mac.init(keySpec)
                    // The HMAC-SHA512 input is timeStamp, then cipherKeys.text, then cipherText,
                    // joined with no separators. A failure leaves the signature as the empty
                    // string.
                    val hash = mac.doFinal(String.format("%s%s%s", timeStamp, cipherKeys.text, cipherText).toByteArray(charset("UTF-8")))
                    val buffer = StringBuffer()
                    for (b in hash) {
                        // Adding 256 forces three hex digits, and the first is dropped. Byte 5
                        // gives 261 = "105", which becomes "05"; byte -1 gives 255 + 256 = 511 =
                        // "1ff", which becomes "ff". The 64-byte hash becomes 128 lowercase hex
                        // characters.
                        buffer.append(Integer.toString((b.toInt() and 0xff) + 256, 16).substring(1))
                    }
                    signature = buffer.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                schema.signature = signature
                val webApiService = TorlaNixApiClient.instance.webApiService
                disposablesFragmentRegisterNotify.compositeDisposable.add(FlowableHelper.applySchedulers(webApiService
                        .getNotifyRegisterRequest(HashMap<String, String?>().apply {
                            set("timeStamp", schema.timeStamp)
                            set("cipherText", schema.cipherText)
                            set("signature", schema.signature)
                        }))
                        .subscribeWith(RegisterObserver(activity, token)))
            } else if (i == 1) {
                val appVersion = AppConfig.appVersion()
                val accessToken = MemberTokenProvider().accessToken()
                // An update is sent only for a logged-in member with an access token and a
                // non-null push token; otherwise nothing happens.
                if (!accessToken.isEmpty() && token != null) {
                    // Token 更新
                    activity.disposables.compositeDisposable.add(TorlaNixApiClient
                            .updateNotifyToken(accessToken,
                                    token,
                                    adId,
                                    appVersion).subscribeWith(UpdateTokenObserver(activity, token)))
                }

            }
        }

        @JvmStatic
        fun loadStartupDataFor(activity: WelcomePageActivity) {
            activity.loadStartupData()
        }

        @JvmStatic
        fun applyCdnSettings(activity: WelcomePageActivity, cdnSettings: AppProfile) {
            // Time from the round's start until the CDN settings arrived.
            activity.cdnDurationMillis = System.currentTimeMillis() - activity.startTime

            val application = TorlaNixApp.instance
            // cdnHost is set before the new CDN service is built and installed on the shared API
            // client.
            AppConfig.cdnHost = cdnSettings.cdnHost
            val cdnService = CdnServiceFactory.create(application.networkConfig)
            TorlaNixApiClient.instance.cdnService = cdnService
            AppConfig.officialUrlPrefs().isOfficialUrlEnabled = cdnSettings.isOfficialUrlEnabled
            AppConfig.officialUrlPrefs().isOfficialUrlRedirect = cdnSettings.isOfficialUrlRedirect
            AppConfig.officialUrlPrefs().officialUrl = cdnSettings.officialUrl
            AppConfig.officialUrlPrefs().officialDomain = cdnSettings.officialDomain
            AppConfig.memberPrefs.isMemberEnabled = cdnSettings.isMemberEnabled
            AppConfig.isShopFeatureEnabled = cdnSettings.isShopFeatureEnabled
            AppConfig.soldOutTypePrefs.soldOutType = cdnSettings.soldOutType
            AppConfig.addMultipleQuantityPrefs.isAddMultipleQuantityEnabled = cdnSettings.isAddMultipleQuantityEnabled
            AppConfig.retailStorePrefs.isRetailStoreEnabled = cdnSettings.isRetailStoreEnabled
            ShoppingCartPrefs.getInstance(activity).save(cdnSettings.shoppingCartSetting)
            val pxPrefs = RetailStorePrefs.getInstance(activity)
            val pxServices = cdnSettings.pxServices
            val json = ApiUrls.gson.toJson(pxServices)
            // The px services list is saved as JSON; a null JSON result is stored as an empty
            // string.
            pxPrefs.getSharedPreferences().edit().putString("com.torlanix.shareprefs.px.service", if (json == null) "" else json).commit()
            // Raised last, after every setting above has been applied.
            activity.mIsGetCDNHost = true
        }

        // Tracks the launch uri once the security check has passed
        @JvmStatic
        fun processUriFromIntent(intent: Intent, result: RootState) {
            // Insecure devices track nothing. A non-empty url extra wins over the intent's data
            // URI, and a null URI is not tracked.
            if (result.isSecure) {
                val uri: Uri? = if (!TextUtils.isEmpty(intent.getStringExtra("com.torlanix.welcomepageactivity.url"))) {
                    Uri.parse(intent.getStringExtra("com.torlanix.welcomepageactivity.url"))
                } else {
                    intent.data
                }
                uri?.let { AnalyticsEvents.trackOpenUri(it) }
            }
        }
    }
}
