/*
 * Sets up the app's shared network stack and static access points. The constructor fills the
 * static application, context and root-component fields. createInterceptors builds one ordered
 * chain: session check, cookie, User-Agent, Accept-Language, shopId and lang query parameters,
 * shop-id response check, then body logging. initNetworkServices wraps that chain in the common
 * OkHttpClient and builds every Retrofit service and the four Apollo clients on it. It also builds
 * a login client that drops the logging and adds AuthCookieInterceptor, then hands every service
 * to the TorlaNixApiClient singleton and the static fields of TorlaNixApiClientCoroutines.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.apollographql.apollo.ApolloClient;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.torlanix.base.facebook.FacebookApiService;
import com.torlanix.graphql.api.type.CustomType;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.AppCdnService;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.CdnServiceKt;
import com.torlanix.retrofit.apiservice.CmsService;
import com.torlanix.retrofit.apiservice.DynamicApiService;
import com.torlanix.retrofit.apiservice.CyteRoService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.retrofit.apiservice.WebApiService;
import com.torlanix.retrofit.apiservice.WebApiServiceKt;

import app.api.ApiConfig;
import app.api.client.CdnServiceFactory;
import app.api.client.ShoppingCartApiClient;
import com.torlanix.retrofit.shoppingcart.NyShoppingCartApiService;
import app.api.client.DebugLog;
import app.api.client.TorlaNixApiClientCoroutines;
import app.api.client.TrackServiceImpl;
import app.apiclient.stub.EmptyApi2Service;
import app.core.cms.ServicePagerAdapter;
import app.common.ui.feature.FeatureMarker;
import app.common.ui.feature.FeatureProvider;
import app.common.ui.feature.FeatureSource;
import app.deeplink.DeepLinkResolver;
import app.facebook.FacebookApiProvider;
import app.facebook.FacebookManager;
import app.module.api.config.ShoppingCartView;
import app.module.api.descriptor.ModuleConfig;
import app.referee.SessionLogoutChecker;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.CrashReporter;
import app.ui.helper.LocaleUtils;
import app.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the application-wide static references, the global component
 * providers, the OkHttpClient assembly and the API-client initialisation.
 */
public class TorlaNixApp implements FeatureSource {

    /** Lazily-initialised cookie header value for authenticated API requests. */
    public String cookieHeader = "";

    /** Lazily created by {@link #getFeature()}. */
    public FeatureMarker featureMarker = null;

    /**
     * The constructor sets appContext, instance and application together; a second construction
     * overwrites all three.
     */
    public static Context appContext;
    public static TorlaNixApp instance;
    public static Application application;

    public Application.ActivityLifecycleCallbacks activityCallbacks;

    public Application.ActivityLifecycleCallbacks secondaryActivityCallbacks;

    /**
     * Activity passed to the session check in {@link #interceptWithCache}.
     */
    public static Activity currentActivity;

    /** Root component providing the feature components. */
    public static FeatureProvider appComponent;

    public OkHttpClient okHttpClient;
    public OkHttpClient loginOkHttpClient;
    public ApiConfig apiConfig;
    public ServicePagerAdapter appSettings;
    public SessionLogoutChecker session;

    /**
     * Must run before any static getter here, since each one reads fields that only this
     * constructor sets.
     */
    public TorlaNixApp(Application application) {
        instance = this;
        TorlaNixApp.application = application;
        TorlaNixApp.appContext = application;
        // The cast throws ClassCastException unless the Application also implements
        // FeatureProvider.
        appComponent = (FeatureProvider) application;
    }

    /**
     * Throws a NullPointerException if no TorlaNixApp has been constructed yet, because appContext
     * is only set in the constructor.
     */
    public static Resources getAppResources() {
        return appContext.getResources();
    }

    public static Resources getResources() {
        return appContext.getResources();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Application getApplication() {
        return application;
    }

    /** The network setup that the app's services share: the common client, with the shop's headers and query parameters. */
    public OkHttpClient getNetworkConfig() {
        // Returns null until initNetworkServices has assigned the common client.
        return okHttpClient;
    }

    public static TorlaNixApp getInstance() {
        return instance;
    }

    /** The member's session: kept alive while the app runs (its checker), ended when the app exits. */
    public SessionLogoutChecker memberManager() {
        // Returns whatever the session field holds, which is null until something assigns it.
        return session;
    }

    /**
     * Request interceptor that appends the {@code shopId} query parameter when it is
     * missing and the switched {@code lang} query parameter to every outbound HTTP request.
     *
     * @param chain OkHttp interceptor chain
     * @return intercepted HTTP response
     * @throws IOException on network failure
     */
    public static Response addCommonQueryParams(@NonNull Interceptor.Chain chain) throws IOException {
        Request origRequest = chain.request();
        HttpUrl url = origRequest.url();
        // The shopId check ignores case, so a URL that already carries ShopID or SHOPID keeps it
        // and gets no second shopId.
        Set<String> queryParams = origRequest.url().queryParameterNames();
        HttpUrl.Builder newBuilder = url.newBuilder();
        boolean hasShopId = false;
        for (String param : queryParams) {
            if (param.toLowerCase().equals("shopId".toLowerCase())) {
                hasShopId = true;
                break;
            }
        }
        if (!hasShopId) {
            // Example: for a shop id of 12 and a URL with no shopId, the request goes out with
            // shopId=12.
            newBuilder.addQueryParameter("shopId", String.valueOf(AppConfig.INSTANCE.getShopId()));
        }
        // Multi-language assistance — let API know which language the current request uses
        newBuilder.addQueryParameter("lang", LocaleUtils.getSwitchLang(appContext));
        // addQueryParameter appends, so if the URL already had a lang parameter the rebuilt
        // request carries two of them.
        Request newRequest = origRequest.newBuilder()
                .url(newBuilder.build())
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * Response interceptor that checks whether the {@code x-shop-id} response header
     * matches the app's configured shop; reports an exception on mismatch.
     *
     * @param chain OkHttp interceptor chain
     * @return intercepted HTTP response
     * @throws IOException on network failure
     */
    public static Response checkShopIdHeader(@NonNull Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        String requestUrl = originRequest.url().toString();

        Response response = chain.proceed(originRequest);
        String responseShopId = response.header("x-shop-id");
        // A response with no x-shop-id header is never reported. The comparison is on strings, so
        // for a shop id of 12 the header 12 matches while 012 is reported as a mismatch.
        if (responseShopId != null && !String.valueOf(AppConfig.INSTANCE.getShopId()).equals(responseShopId)) {
            String appShopId = String.valueOf(AppConfig.INSTANCE.getShopId());
            CrashReporter.getInstance().recordException(
                    new Exception("ErrorCode: 91400, Shop ID mismatch error : Expect" + appShopId + "but"
                            + responseShopId + ", Request url: " + requestUrl)
            );
        }

        // The response is returned unchanged either way; a mismatch is only recorded, never turned
        // into a failure.
        return response;
    }

    /** @return lazily-created deep-link resolver implementing {@link FeatureMarker} */
    @Override
    @NonNull
    public FeatureMarker getFeature() {
        // Built on the first call and then reused for every later call.
        if (featureMarker == null) {
            featureMarker = new DeepLinkResolver();
        }

        return featureMarker;
    }

    /**
     * Returns the ordered list of OkHttp interceptors applied to every request.
     * Includes the session check, auth cookie injection, User-Agent, locale header,
     * query params, shop-ID validation and http logging.
     *
     * @return ordered interceptor list
     */
    public List<Interceptor> createInterceptors() {
        List<Interceptor> commonInterceptors = new ArrayList<>();

        // Interceptors run in list order on the way out, so the session check sees the request
        // first, and the logger added last sees it with every header and query parameter already
        // in place.
        commonInterceptors.add(this::interceptWithCache);

        commonInterceptors.add(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request original = chain.request();
                // Once cookieHeader is non-empty it is reused on every request and never rebuilt
                // here; only AuthCookieInterceptor assigns a new value after a login. While it is
                // still empty, the header is built from stored data on each request and cached as
                // soon as the result is non-empty.
                if (!cookieHeader.isEmpty() || !CoroutineUtils.buildCookieHeader(application).isEmpty()) {
                    if (cookieHeader.isEmpty()) {
                        cookieHeader = CoroutineUtils.buildCookieHeader(application);
                    }

                    // addHeader appends instead of replacing, so a Cookie header already on the
                    // request stays and this one is added beside it.
                    original = original.newBuilder()
                            .addHeader("Cookie", cookieHeader)
                            .build();
                }

                return chain.proceed(original);
            }
        });

        commonInterceptors.add(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request original = chain.request();
                // The User-Agent string is rebuilt on every request instead of being cached.
                String userAgent = CoroutineUtils.buildUserAgent(application);
                Request userAgentRequest = original.newBuilder()
                        .addHeader("User-Agent", userAgent)
                        .build();

                return chain.proceed(userAgentRequest);
            }
        });

        commonInterceptors.add(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request origRequest = chain.request();
                // The language is read on every request, so a language switch takes effect on the
                // next call without rebuilding the client.
                String language = LocaleUtils.getSwitchLang(application);
                Request newRequest = origRequest.newBuilder()
                        .addHeader("Accept-Language", language)
                        .build();

                return chain.proceed(newRequest);
            }
        });

        // Method references give interceptors that are not HttpLoggingInterceptor instances, so
        // the login client's filter in initNetworkServices keeps them.
        commonInterceptors.add(TorlaNixApp::addCommonQueryParams);

        commonInterceptors.add(TorlaNixApp::checkShopIdHeader);

        final HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor(message -> DebugLog.getInstance().log(message + "\n"));
        // BODY level logs full request and response bodies through DebugLog.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep session cookies out of the log
        logging.redactHeader("Cookie");
        logging.redactHeader("Set-Cookie");
        // This is the only HttpLoggingInterceptor in the list; initNetworkServices relies on that
        // to leave logging off the login client.
        commonInterceptors.add(logging);

        return commonInterceptors;
    }

    /** @return the module configuration component from the root component */
    public ModuleConfig getServiceComponent() {
        // Reads the module configuration from the root component fetched by getFourthFeature.
        return appComponent.getFourthFeature().getConfig();
    }


    /**
     * @return the repository component from the root component
     */
    @NonNull
    public ShoppingCartView getRepositoryComponent() {
        // Reads the shopping-cart configuration from the root component fetched by
        // getSixthFeature.
        return appComponent.getSixthFeature().getConfig();
    }

    /**
     * Builds all API service objects and initialises {@link TorlaNixApiClient} and
     * {@link TorlaNixApiClientCoroutines}.
     */
    public final void initNetworkServices() {
        // The common client and the login client use the same interceptors, except that the login
        // client has no logging, so both send the same headers and query parameters.
        final List<Interceptor> commonInterceptors = createInterceptors();
        // Stetho is added only when isWebViewEnabled is true; otherwise this list stays empty for
        // both clients.
        final List<Interceptor> debugInterceptors = new ArrayList<>();

        if (AppConfig.INSTANCE.isWebViewEnabled()) {
            final Interceptor networkInterceptor = new StethoInterceptor();
            debugInterceptors.add(networkInterceptor);
        }

        // apiConfig must be assigned before this method runs, because this call and the base URLs
        // below read it; every service built below shares this one client and so its interceptor
        // chain.
        final OkHttpClient commonClient = StringUtils.buildOkHttpClient(apiConfig, commonInterceptors, debugInterceptors);
        // Stored so getNetworkConfig can return the same client afterwards.
        okHttpClient = commonClient;

        TrackService track;

        // When tracking is off, TrackServiceImpl, which sends nothing, is used instead of the network
        // service, so callers always get a non-null TrackService.
        if (AppConfig.INSTANCE.getTrackingEnabled()) {
            track = CdnServiceFactory.configureBuilder(
                    new Retrofit.Builder().baseUrl("https://" + apiConfig.trackServerHostName),
                    commonClient)
                    .build().create(TrackService.class);
        } else {
            // When tracking is off, no Retrofit object is built for the track host.
            track = new TrackServiceImpl();
        }

        WebApiService webService =
                CdnServiceFactory.configureBuilder(
                        new Retrofit.Builder().baseUrl("https://" + apiConfig.apiServerHostName),
                        commonClient)
                .build().create(WebApiService.class);

        // Kotlin Coroutine clients — shared base URLs
        final WebApiServiceKt webApiServiceKt =
                CdnServiceFactory.configureBuilder(
                        new Retrofit.Builder()
                                .baseUrl("https://" + apiConfig.apiServerHostName),
                        commonClient)
                        .build()
                        .create(WebApiServiceKt.class);


        ShoppingCartApiClient.init(
                CdnServiceFactory.configureBuilder(
                        new Retrofit.Builder()
                                .baseUrl("https://" + apiConfig.apiServerHostName),
                        commonClient)
                        .build()
                        .create(NyShoppingCartApiService.class));

        DynamicApiService dynamic =
                CdnServiceFactory.configureBuilder(new Retrofit.Builder().baseUrl("https://mean.nothing.domain"), commonClient).build().create(DynamicApiService.class);

        Api2Service api2;

        // Without HTTPS, EmptyApi2Service stands in, so api2Service is never null for either API
        // client.
        if (AppConfig.INSTANCE.isHttpsEnabled()) {
            api2 = CdnServiceFactory.configureBuilder(
                    new Retrofit.Builder().baseUrl("https://" + apiConfig.api2ServerHostName), commonClient)
                    .build().create(Api2Service.class);
        } else {
            api2 = new EmptyApi2Service();
        }

        CyteRoService cytero =
                CdnServiceFactory.configureBuilder(new Retrofit.Builder().baseUrl("https://" + apiConfig.cyteroServerHostName), commonClient).build().create(CyteRoService.class);

        CdnService cdnService = CdnServiceFactory.createCdnService(commonClient);

        CdnServiceKt cdnKtService =
                CdnServiceFactory.configureBuilder(new Retrofit.Builder().baseUrl("https://" + AppConfig.INSTANCE.getCyteRoServer2()), commonClient).build().create(CdnServiceKt.class);

        AppCdnService appCdnService =
                CdnServiceFactory.configureBuilder(new Retrofit.Builder().baseUrl("https://" + AppConfig.INSTANCE.getAppCdnServer2()), commonClient).build().create(AppCdnService.class);

        Retrofit.Builder facebookBuilder = new Retrofit.Builder();
        FacebookManager.getInstance();
        FacebookApiService facebookApiService =
                CdnServiceFactory.configureBuilder(
                        facebookBuilder.baseUrl("https://graph.facebook.com/v9.0/"), commonClient)
                .build()
                .create(FacebookApiService.class);

        CmsService cmsService =
                CdnServiceFactory.configureBuilder(
                        new Retrofit.Builder().baseUrl("https://" + apiConfig.cmsServerHostName),
                        commonClient)
                .build().create(CmsService.class);

        // The login client gets the Stetho interceptor when present, with AuthCookieInterceptor
        // after it, so Set-Cookie headers on login responses update cookieHeader and the stored
        // auth cookie.
        List<Interceptor> logininterceptors = new ArrayList<>(debugInterceptors);
        logininterceptors.add(new AuthCookieInterceptor(this));
        List<Interceptor> loginCommonInterceptors = new ArrayList<>();
        for (Interceptor interceptor : commonInterceptors) {
            // Removes only the body logger; every other common interceptor is kept, so login calls
            // still carry the cookie, User-Agent, language and query parameters.
            if (!(interceptor instanceof HttpLoggingInterceptor)) {
                loginCommonInterceptors.add(interceptor);
            }
        }
        OkHttpClient loginApiClient = StringUtils.buildOkHttpClient(apiConfig, loginCommonInterceptors, logininterceptors);
        // Kept in a field; only LoginApiService is built on this client.
        this.loginOkHttpClient = loginApiClient;
        LoginApiService loginApi =
                CdnServiceFactory.configureBuilder(
                        new Retrofit.Builder().baseUrl("https://" + apiConfig.apiServerHostName),
                        loginApiClient)
                .build()
                .create(LoginApiService.class);

        // All four stay null when graphQLHostName is empty, and the null values are still assigned
        // to both API clients below.
        ApolloClient clientA = null, clientB = null, clientC = null, clientD = null;

        if (!apiConfig.graphQLHostName.isEmpty()) {

            // A and B send queries by POST with automatic persisted queries on; they differ only
            // in path, with B on the CDN path.
            clientA = ApolloClient.builder()
                    .serverUrl("https://" + apiConfig.graphQLHostName + "/pythia/graphql")
                    .okHttpClient(commonClient)
                    .enableAutoPersistedQueries(true)
                    .addCustomTypeAdapter(CustomType.TIMESTAMP, CdnServiceFactory.dataConverterFactory)
                    .addCustomTypeAdapter(CustomType.JSON, CdnServiceFactory.errorConverterFactory)
                    .build();

            clientB = ApolloClient.builder()
                    .serverUrl("https://" + apiConfig.graphQLHostName + "/pythia-cdn/graphql")
                    .okHttpClient(commonClient)
                    .enableAutoPersistedQueries(true)
                    .addCustomTypeAdapter(CustomType.TIMESTAMP, CdnServiceFactory.dataConverterFactory)
                    .addCustomTypeAdapter(CustomType.JSON, CdnServiceFactory.errorConverterFactory)
                    .build();

            // C and D send queries and persisted queries by GET with automatic persisted queries
            // off, again on the plain and CDN paths.
            clientC = ApolloClient.builder()
                    .serverUrl("https://" + apiConfig.graphQLHostName + "/pythia/graphql")
                    .okHttpClient(commonClient)
                    .useHttpGetMethodForQueries(true)
                    .useHttpGetMethodForPersistedQueries(true)
                    .enableAutoPersistedQueries(false)
                    .addCustomTypeAdapter(CustomType.TIMESTAMP, CdnServiceFactory.dataConverterFactory)
                    .addCustomTypeAdapter(CustomType.JSON, CdnServiceFactory.errorConverterFactory)
                    .build();

            clientD = ApolloClient.builder()
                    .serverUrl("https://" + apiConfig.graphQLHostName + "/pythia-cdn/graphql")
                    .okHttpClient(commonClient)
                    .useHttpGetMethodForQueries(true)
                    .useHttpGetMethodForPersistedQueries(true)
                    .enableAutoPersistedQueries(false)
                    .addCustomTypeAdapter(CustomType.TIMESTAMP, CdnServiceFactory.dataConverterFactory)
                    .addCustomTypeAdapter(CustomType.JSON, CdnServiceFactory.errorConverterFactory)
                    .build();
        }

        // An existing singleton is reused, so calling this method again overwrites every field
        // assigned below on the same object.
        if (TorlaNixApiClient.instance == null) {
            TorlaNixApiClient.instance = new TorlaNixApiClient();
        }

        // Initialize TorlaNixApiClient.
        TorlaNixApiClient client = TorlaNixApiClient.instance;

        // The four Apollo clients go to both holders in the same order: A main, B CDN or backup, C
        // and D the GET variants.
        client.mainHandler = clientA;
        client.backupHandler = clientB;
        client.debugHandler = clientC;
        client.debugBackupHandler = clientD;
        client.webApiService = webService;
        client.api2Service = api2;
        client.cyteRoService = cytero;
        client.cdnService = cdnService;
        client.loginApiService = loginApi;
        client.trackService = track;
        client.dynamicApiService = dynamic;
        client.appCdnService = appCdnService;

        // Initialize TorlaNixApiClientCoroutines.
        TorlaNixApiClientCoroutines.apiClient = clientA;
        TorlaNixApiClientCoroutines.cdnApiClient = clientB;
        TorlaNixApiClientCoroutines.alternateApiClient = clientC;
        TorlaNixApiClientCoroutines.alternateCdnApiClient = clientD;
        TorlaNixApiClientCoroutines.webApiService = webApiServiceKt;
        TorlaNixApiClientCoroutines.cdnService = cdnKtService;
        TorlaNixApiClientCoroutines.loginApiService = loginApi;
        TorlaNixApiClientCoroutines.api2Service = api2;

        FacebookManager.getInstance();
        // The provider is created only once; its apiService is replaced on each call.
        if (FacebookApiProvider.instance == null) {
            FacebookApiProvider.instance = new FacebookApiProvider();
        }
        FacebookApiProvider.instance.apiService = facebookApiService;
    }

    /**
     * Interceptor that schedules the keep-alive and, when the response shows that the
     * session has ended, replaces it with a session-ended response.
     * Keep-alive requests are passed through unchanged.
     */
    public Response interceptWithCache(@NonNull Interceptor.Chain chain) throws IOException {

        final Request origRequest = chain.request();
        String requestUrl = origRequest.url().toString();

        // The session logic runs only for the pro edition with a network connection; the pattern
        // ignores case and matches anywhere in the URL, so a URL containing KeepAlive is passed
        // straight through.
        if (UiHelper.isAppProEdition() && app.common.base.utils.AppUtils.isNetworkAvailable(appContext) && !requestUrl.matches("(?i).*keepalive.*")) {
            // A new checker is made for each matching request, and the keep-alive is scheduled
            // before the request is sent.
            SessionLogoutChecker sessionLogoutChecker = new SessionLogoutChecker(appContext);
            sessionLogoutChecker.scheduleKeepAlive();

            // Retrieve and analyze response data (to check whether the session has ended)
            Response response = chain.proceed(origRequest);
            // peekBody copies the whole body without consuming it, so later readers of the
            // response still get the full content.
            String responseContent = response.peekBody(Long.MAX_VALUE).string();
            // currentActivity is static and may be null if no activity has been stored yet.
            if (sessionLogoutChecker.isLogoutResponse(requestUrl, responseContent, currentActivity)) {
                // If session does end, use new response (original response is considered invalid)
                response = UiHelper.toSessionEndedResponse(response);
            }
            return response;
        }

        // Reached when the edition, network or URL check fails; the request goes on unchanged.
        return chain.proceed(chain.request());
    }

}
