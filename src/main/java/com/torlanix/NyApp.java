/*
 * Application subclass that sets up app-wide singletons and lazily supplies the app's feature
 * modules. attachBaseContext decides whether it runs in a non-isolated process and only then
 * creates the TorlaNixApp component holder. onCreate returns at once when that holder is null, so
 * the long setup sequence runs only where attachBaseContext created it. That sequence fills global
 * holders in a fixed order: preferences and library delegate, SDKs, resources, event bus, price
 * formatting, crash keys, analytics, API config, UI settings, image loader, the home template from
 * raw JSON, network services and session, lifecycle callbacks, then CMS and theme singletons. The
 * numbered feature getters load module classes by name through reflection, initialize each one
 * once and cache it, returning null when loading fails.
 */
package com.torlanix;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.torlanix.data.Builder;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

import app.lib.core.config.LibraryConfig;
import app.core.ActivityStackCallbacks;
import app.analytics2.AnalyticsBridge;
import app.core.DrawableRes2;
import app.core.FcmTokenUploadCallbacks;
import app.core.LocaleSettingCallbacks;
import app.main.MemberIdentity;
import app.core.TorlaNixApp;
import app.module.api.config.ShoppingCartView;
import app.core.RawResourceIds;
import app.main.base.LibraryDelegate;
import app.settings.AppConfig;
import app.settings.CmsPreferences;
import app.settings.ThemeKeys;
import app.config.model.Currency;
import app.analytics.AnalyticsTracker;
import app.resources.ResourceProvider;
import app.main.base.delegate.toolbar.ToolbarHelperHolder;
import app.facebook.FacebookManager;
import app.common.ui.feature.FeatureActivityNames;
import app.common.ui.feature.FeatureMarker;
import app.common.ui.feature.FeatureProvider;
import app.common.ui.feature.RouteProvider;
import app.common.ui.feature.FeatureSource;
import app.module.api.descriptor.ModuleDescriptor;
import app.common.feature.module.FeatureModule;
import app.module.api.base.ModuleInitializer;
import app.module.api.config.ConfigurableModuleInitializer;
import app.common.ui.feature.plugin.PluginModule;
import app.module.api.versioned.VersionedModuleInitializer;
import app.core.AppPreferences;
import app.main.base.ui.UiSettings;
import app.ui.helper.CrashReporter;
import app.ui.helper.ImageLoader;
import app.ui.helper.LocaleUtils;
import app.ui.helper.ShopHomeTemplateHolder;
import app.price.CurrencyFormat;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;
import app.core.cms.ServicePagerAdapter;
import app.deeplink.DeepLinkResolver;
import app.api.ApiUrls;
import app.api.Logger;
import e.a.q3.payload.RawPayload;
import app.main.resources.AppResourceProvider;
import app.main.resources.ResourceDelegate;
import app.main.resources.ResourceLoader;
import app.main.session.SessionHelper;
import app.shop.ToolbarStyler;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NyApp extends Application
        implements FeatureProvider, FeatureSource {
    public static final String TAG = NyApp.class.getSimpleName();

    /**
     * Component holder, created only in attachBaseContext for a non-isolated process; onCreate and
     * getFeature read it.
     */
    public TorlaNixApp components;
    /**
     * Each module field stays null until its getter has loaded the class by name; after a failed
     * attempt it stays null and the next call tries again.
     */
    public ConfigurableModuleInitializer moduleLoader;
    public PluginModule homeModule;
    public ModuleDescriptor productModule;
    public FeatureModule cartModule;
    public VersionedModuleInitializer shopModule;
    public ModuleInitializer pageModule;
    public FeatureActivityNames activityNames;

    /**
     * Creates one DeepLinkResolver on first use and keeps it in components, so every caller gets
     * the same instance.
     */
    @Override
    public FeatureMarker getFeature() {
        TorlaNixApp components = this.components;
        if (components.featureMarker == null) {
            components.featureMarker = new DeepLinkResolver();
        }
        return components.featureMarker;
    }

    @Override
    public void attachBaseContext(Context base) {
        // 非主要行程時不做初始化
        boolean firstProcess;
        // From API 28, Process.isIsolated answers directly, and an isolated process is not treated
        // as the main one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            firstProcess = !android.os.Process.isIsolated();
        } else {
            try {
                // Android 8 以下，以能否取得執行中的行程判斷
                ActivityManager manager = (ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE);
                // Only whether this call throws matters; its result is discarded.
                manager.getRunningAppProcesses();
                firstProcess = true;
            } catch (SecurityException se) {
                firstProcess = false;
            }
        }

        if (firstProcess) {
            // The component holder exists before super.attachBaseContext runs, and
            // AppConfig.context receives the unwrapped base context.
            this.components = new TorlaNixApp(this);
            AppConfig.context = base;
            // Under Robolectric (a FINGERPRINT of "robolectric") Firebase is started explicitly
            // and locale wrapping is skipped; otherwise base is swapped for a locale-applied
            // context that super receives.
            if ("robolectric".equals(Build.FINGERPRINT)) {
                FirebaseApp.initializeApp(base);
            } else {
                base = LocaleUtils.applyLocale(base);
            }
        }

        // Called in every process, with the wrapped context when one was made.
        super.attachBaseContext(base);
    }

    @Override
    public ModuleInitializer getFirstFeature() {
        // Double-checked lazy load that locks on the interface class; any exception (missing
        // class, failed instantiation or initialize) is swallowed and null is returned.
        if (this.pageModule == null) {
            try {
                synchronized (ModuleInitializer.class) {
                    // Double check
                    if (this.pageModule == null) {
                        Class<? extends ModuleInitializer> obj = (Class<? extends ModuleInitializer>) Class.forName(
                                "app.favorite.hotsale.HotSaleModule");
                        this.pageModule = obj.newInstance();

                        this.pageModule.initialize(this);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return this.pageModule;
    }

    @Override
    public FeatureModule getSecondFeature() {
        // Same lazy reflection pattern as getFirstFeature, with its own lock class, for the module
        // named below; it is set up through init(this).
        if (this.cartModule == null) {
            try {
                synchronized (FeatureModule.class) {
                    // Double check
                    if (this.cartModule == null) {
                        Class<? extends FeatureModule> obj = (Class<? extends FeatureModule>) Class.forName(
                                "app.promotion.PromotionModule");
                        this.cartModule = obj.newInstance();

                        this.cartModule.init(this);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return  this.cartModule;
    }

    @Nullable
    @Override
    public VersionedModuleInitializer getThirdFeature() {
        // Same lazy reflection pattern, for the module named below, set up with initialize(this).
        if (this.shopModule == null) {
            try {
                synchronized (VersionedModuleInitializer.class) {
                    // Double check
                    if (this.shopModule == null) {
                        Class<? extends VersionedModuleInitializer> obj = (Class<? extends VersionedModuleInitializer>) Class.forName(
                                "app.infomodule.InfoModule");
                        this.shopModule = obj.newInstance();

                        this.shopModule.initialize(this);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return  this.shopModule;
    }

    @Nullable
    @Override
    public ModuleDescriptor getFourthFeature() {
        // Same lazy reflection pattern, for the module named below, set up with initialize(this).
        if (this.productModule == null) {
            try {
                synchronized (ModuleDescriptor.class) {
                    // Double check
                    if (this.productModule == null) {
                        Class<? extends ModuleDescriptor> obj = (Class<? extends ModuleDescriptor>) Class.forName(
                                "app.login.LoginModule");
                        this.productModule = obj.newInstance();

                        this.productModule.initialize(this);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return this.productModule;
    }

    @Override
    public PluginModule getFifthFeature() {
        // Same lazy reflection pattern, for the module named below, set up through init(this).
        if (this.homeModule == null) {
            try {
                synchronized (PluginModule.class) {
                    // Double check
                    if (this.homeModule == null) {
                        Class<? extends PluginModule> obj = (Class<? extends PluginModule>) Class.forName(
                                "app.coupon.CouponModule");
                        this.homeModule = obj.newInstance();

                        this.homeModule.init(this);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return this.homeModule;
    }

    @Override
    public ConfigurableModuleInitializer getSixthFeature() {
        // Same lazy reflection pattern, for the module named below, set up with initialize(this).
        if (this.moduleLoader == null) {
            try {
                synchronized (ConfigurableModuleInitializer.class) {

                    // Double check
                    if (this.moduleLoader == null) {
                        Class<? extends ConfigurableModuleInitializer> obj = (Class<? extends ConfigurableModuleInitializer>) Class.forName(
                                "app.cart.filter.ShoppingCartModule");
                        this.moduleLoader = obj.newInstance();

                        this.moduleLoader.initialize(this);
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return this.moduleLoader;
    }

    @Override
    public FeatureActivityNames get3rdFeature() {
        // Plain construction without reflection or locking; the instance is cached in
        // activityNames.
        if (this.activityNames == null) {
            this.activityNames = new FeatureActivityNames();
        }
        return this.activityNames;
    }

    /** The app has no contact module, so there is no contact activity to name. */
    @Override
    public ModuleInitializer get4thFeature() {
        return null;
    }

    /** The cart's repository component, as the app-wide holder gives it. */
    @Override
    public ShoppingCartView getRepositoryComponent() {
        return TorlaNixApp.instance.getRepositoryComponent();
    }

    @Override
    public RouteProvider routeProvider() {
        // Returns a fresh RouteProvider on every call; nothing is cached.
        return new RouteProvider();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // In processes where attachBaseContext skipped setup, components is null and none of the
        // initialization below runs.
        if (components == null) {
            return;
        }

        // Guarded so an instance that already exists is kept rather than replaced.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(this);
        }
        if (LibraryConfig.delegate == null) {
            LibraryConfig.delegate = new LibraryDelegate();
            getApplicationContext();
            LibraryConfig.application = this;
        }

        // The Facebook manager singleton is obtained before the SDK is initialized with
        // TorlaNixApp's app context.
        FacebookManager.getInstance();
        Context appContext = TorlaNixApp.appContext;
        FacebookSdk.sdkInitialize(appContext);

        Application application = TorlaNixApp.application;
        ResourceDelegate.Builder resourceBuilder = new ResourceDelegate.Builder(application);
        ResourceDelegate.instance = new ResourceDelegate(resourceBuilder);

        // Stetho starts only when the config enables it and never under Robolectric.
        if (AppConfig.INSTANCE.isStethoEnabled() && !"robolectric".equals(Build.FINGERPRINT)) {
            Stetho.initializeWithDefaults(TorlaNixApp.application);
        }

        // Installs the default event bus once
        try {
            // EventBus throws EventBusException when a default bus already exists, so the catch
            // keeps a repeat install from crashing startup; missing-subscriber messages are
            // switched off.
            EventBus.builder().logNoSubscriberMessages(false).installDefaultEventBus();
        } catch (EventBusException ignored) {
        }

        ResourceProvider.getInstance().delegate = new AppResourceProvider();
        ToolbarHelperHolder.getInstance().helper = new ToolbarStyler();

        Currency currencySetting = LocaleUtils.getBaseCurrencyItem(TorlaNixApp.application);
        // Price formatting uses the base currency item and code that LocaleUtils reads from the
        // application.
        PriceFormatHelper.init(new CurrencyFormat(currencySetting), LocaleUtils.getBaseCurrency(TorlaNixApp.application));

        MemberIdentity memberIdentity = new MemberIdentity();
        // A member id of -1 skips tagging, so crash reports carry a user id only for other ids and
        // only while the reporter is enabled.
        if (memberIdentity.getMemberId().longValue() != -1L) {
            CrashReporter reporter = CrashReporter.getInstance();
            String userId = memberIdentity.getUserId();
            if (reporter.getEnabled()) {
                reporter.getCrashlytics().setUserId(userId);
            }
        }

        CrashReporter crashReporter = CrashReporter.getInstance();
        if (crashReporter.getEnabled()) {
            // Shop id and server host names go into crash reports as custom keys, so each crash
            // can be matched to the configuration it ran with.
            crashReporter.getCrashlytics().setCustomKey("NyConfig.SHOP_ID", AppConfig.INSTANCE.getShopId());
            crashReporter.getCrashlytics().setCustomKey("NyConfig.API_SERVER_HOST_NAME", AppConfig.INSTANCE.getApiServerHostName());
            crashReporter.getCrashlytics().setCustomKey("NyConfig.API2_SERVER_HOST_NAME", AppConfig.INSTANCE.getApi2ServerHostName());
            crashReporter.getCrashlytics().setCustomKey("NyConfig.CDN_SERVER_HOST_NAME", AppConfig.INSTANCE.getCdnServerHostName());
            crashReporter.getCrashlytics().setCustomKey("NyConfig.WEB_SERVER_HOST_NAME", AppConfig.INSTANCE.getWebServerHostName());
        }

        // The delegate is assigned before init so that initialization goes through it.
        AnalyticsTracker.getInstance().delegate = new AnalyticsBridge();
        AnalyticsTracker.getInstance().init(this);

        int shopId = AppConfig.INSTANCE.getShopId();
        // Builds the API configuration entirely from AppConfig values: servers, the track domain,
        // the cipher payload, logging, app version, SSL (on unless config disables it) and
        // host-name verification, with debug always false.
        Builder builder = new Builder(shopId).webApiServer(AppConfig.INSTANCE.getApiServerHostName())
                .appDomainServer(AppConfig.INSTANCE.getAppDomainServer())
                .api2Server(AppConfig.INSTANCE.getApi2ServerHostName())
                .cdnServer(AppConfig.INSTANCE.getCdnServerHostName())
                .cyteroServer(AppConfig.INSTANCE.getCyteroServer())
                .websiteDomain(AppConfig.INSTANCE.getWebServerHostName());
        AppConfig config = AppConfig.INSTANCE;
        Builder builder1 = builder.trackDomain(config.getTrackDomain());
        byte[] aesKey = AppConfig.INSTANCE.getAesKey().getValue();
        byte[] aesIv = AppConfig.INSTANCE.getAesIv().getValue();
        byte[] aesSalt = AppConfig.INSTANCE.getAesSalt().getValue();
        Builder builder2 = builder1.aesCipher(new RawPayload(aesKey, aesIv, aesSalt)).logger(new Logger(3))
                .appVer(AppConfig.INSTANCE.appVersion());
        Builder overrideHostNameVerify = builder2.enableDataDroidLog(AppConfig.dataDroidLogEnabled.getValue())
                .enableSSL(!AppConfig.INSTANCE.isSslDisabled())
                .isOverrideHostNameVerify(AppConfig.INSTANCE.isOverrideHostNameVerify());
        Builder debug = overrideHostNameVerify.isDebug(false);
        AppConfig cmsConfig = AppConfig.INSTANCE;
        // One built object is stored both in components.apiConfig and ApiUrls.defaultConfig.
        ApiUrls.defaultConfig = components.apiConfig = debug
                .cmsServerHostName(cmsConfig.getCmsServerHostName())
                .appCdnServer(AppConfig.INSTANCE.getAppCdnServer())
                .graphQLHostName(AppConfig.INSTANCE.getGraphQLHostName())
                .build();

        int intValue = AppConfig.INSTANCE.getUiSettingValue().getValue();
        // Created only if absent, so an existing UiSettings keeps its value.
        if (UiSettings.instance == null) {
            UiSettings.instance = new UiSettings(intValue);
        }

        Application imageApplication = TorlaNixApp.application;
        int bgDefault = DrawableRes2.bg_default;
        ImageLoader.instance = new ImageLoader(imageApplication, bgDefault);

        // Load the home template from the raw theme json
        ShopHomeTemplateHolder templateHolder = ShopHomeTemplateHolder.getInstance();
        Gson gson = AppConfig.gson;
        InputStream stream;
        // Theme type A reads theme_json; every other type reads theme_json_old.
        if (AppConfig.INSTANCE.getThemeType().equals(ThemeKeys.A)) {
            stream = TorlaNixApp.application.getResources().openRawResource(RawResourceIds.theme_json);
        } else {
            stream = TorlaNixApp.application.getResources().openRawResource(RawResourceIds.theme_json_old);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        String themeJson;
        try {
            // The buffer is sized by available() and filled by a single read; toString decodes
            // with the platform default charset.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            outputStream.write(bytes);
            outputStream.close();
            stream.close();
            themeJson = outputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // After an IOException themeJson is null, and Gson returns null for null input, so the
            // holder's template ends up null.
            themeJson = null;
        }
        templateHolder.shopHomeTemplate = gson.fromJson(themeJson, ShopHomeTemplate.class);

        // Network services start only after components.apiConfig has been assigned above.
        components.initNetworkServices();
        components.session = SessionHelper.createSession(TorlaNixApp.application);
        ResourceLoader.init(TorlaNixApp.application);

        components.secondaryActivityCallbacks = new FcmTokenUploadCallbacks(components);
        ActivityStackCallbacks activityStackCallbacks = new ActivityStackCallbacks(components);
        components.activityCallbacks = activityStackCallbacks;
        // Android dispatches lifecycle callbacks in registration order: activity stack first, then
        // FCM token upload, then locale.
        TorlaNixApp.application.registerActivityLifecycleCallbacks(activityStackCallbacks);
        TorlaNixApp.application.registerActivityLifecycleCallbacks(components.secondaryActivityCallbacks);
        TorlaNixApp.application.registerActivityLifecycleCallbacks(new LocaleSettingCallbacks(components));

        try {
            // The CMS context is loaded by class name; if it can't be created, appSettings stays
            // null.
            components.appSettings = (ServicePagerAdapter) Class.forName("com.torlanix.cms.CmsContext").newInstance();
        } catch (Exception ignored) {
        }

        Application cmsApplication = TorlaNixApp.application;
        boolean cmsPreferencesEnabled = AppConfig.INSTANCE.getCmsPreferencesEnabled().getValue();
        // CmsPreferences and ThemeColorManager replace any existing instance unconditionally,
        // unlike the guarded singletons above.
        CmsPreferences.instance = new CmsPreferences(cmsApplication, cmsPreferencesEnabled);

        Application themeApplication = TorlaNixApp.application;
        ThemeColorManager.instance = new ThemeColorManager(themeApplication);
    }
}
