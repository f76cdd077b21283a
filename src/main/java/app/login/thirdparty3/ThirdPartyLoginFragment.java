/*
 * Shows the third-party OAuth login page in a WebView and can hand off to an external app instead.
 * onCreate builds the view model and, when bind-login is on, the screen was not opened from the
 * auth-token page and the partner app is installed, requests feature toggles whose result may
 * launch the external authorize URI. onStart calls loadAuthInfo, which loads the auth URL directly
 * or fetches it first, until authUrlLoaded is set. The WebView client watches for the OAuth
 * success URL, pulls out access_token and gives it to the view model, whose callback reloads the
 * auth page. All subscriptions live in disposables and are cleared in onStop.
 */
package app.login.thirdparty3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.ActionProvider;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.base.menu.reloadview.ReloadActionProvider;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;
import com.torlanix.graphql.api.login.Android_thirdPartyTogglesQuery;
import com.torlanix.module.login.helpers.LoginEventBusHelper;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.api.ApiUrls;
import e.a.q3.pagetype.PageType2;
import app.analytics2.AnalyticsEvents;
import app.common.ui.placeholder.MenuItemFactory;
import app.common.ui.placeholder.MenuType;
import app.config.model.ModuleKind;
import app.config.model.PaymentMethod;
import app.config.model.ReferrerBindingStore;
import app.core.ResourceIds2;
import app.login.LoginStrings;
import app.login.LoginToolbarBinder;
import login.callback.LoginResultListener;
import app.login.controller.LoginListenerHolder;
import app.login.thirdparty.IndependentThirdPartyLoginRepo;
import app.login.thirdparty.ThirdPartyTogglesErrorMapper;
import app.login.thirdparty.ThirdPartyTogglesMapper;
import app.login.thirdparty2.ThirdPartyLoginViewModel;
import app.login.thirdparty2.ThirdPartyLoginViewModelFactory;
import app.brivanor.MemberCardSettingFragment;
import app.zenmetix.BrivaNorFragment;
import e.a.h.a.date.LoyaltyPointFragment;
import app.menu.reloadview.ReloadListener;
import app.navigation.argument.LoginPageArgumentProvider;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.dialog.IoToMainThreadTransformer;
import app.ui.helper.SupportChecker;
import app.web.link.handler.BridgeWebFragment;
import app.webview.AppWebFragment;
import app.webview.InvoiceDetailAltFragment;
import app.webview.InvoiceDetailFragment;
import app.webview.LocationBookFragment;
import app.webview.LoginWebFragment;
import app.webview.QuestionFragment;
import app.webview.QuestionInsertFragment;
import app.webview.RegularOrderFragment;
import app.webview.SoftInputWebFragment;
import app.webview.TradeDetailFragment;
import app.webview.TradeDetailV2Fragment;
import app.webview.WebViewFragment;
import app.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 处理 Login 的第三方登入页面
 */
public class ThirdPartyLoginFragment extends WebViewFragment implements SupportChecker {

    /**
     * Becomes true only after loadContent runs for the auth URL and is never reset here, so
     * onStart fetches again only while an earlier fetch failed, returned another code or was
     * cancelled.
     */
    public boolean authUrlLoaded = false;

    /**
     * Set in onCreate and used by the WebView client, so it is null before onCreate runs.
     */
    public ThirdPartyLoginViewModel viewModel;

    /**
     * Created with the fragment and passed to the view model factory; loadAuthInfo and onCreate
     * throw NullPointerException if it was set to null.
     */
    public IndependentThirdPartyLoginRepo repository = new IndependentThirdPartyLoginRepo();

    /**
     * Android recreates fragments through a public no-argument constructor, so one must stay.
     */
    public ThirdPartyLoginFragment() {
    }

    /**
     * Builds an authorize URI and opens it in whatever activity handles it. The state parameter is
     * chosen in three tiers, each tried only while state is still null: the target fragment's
     * name, then the target scheme, then the plain redirect URL.
     */
    public static void launchThirdPartyAuth(ThirdPartyLoginFragment fragment, LoginPageArgumentProvider loginPageArgumentProvider) {
        Intent intent = new Intent();

        final Context context = fragment.getContext();

        // state 为登入完成后要返回的页面
        String state = null;

        // Reading with an empty default means a missing key gives an empty string, so the length
        // check cannot hit null.
        String realFragment = loginPageArgumentProvider.bundle.getString(
                "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealFragment", "");
        if (realFragment.length() > 0) {

            String fragmentName = loginPageArgumentProvider.getRealFragment();
            // For these web fragments the return page is the URL stored in the target's own
            // argument bundle; without that bundle state stays null and the scheme and redirect
            // tiers are tried.
            if (Intrinsics.areEqual(fragmentName, BridgeWebFragment.class.getName()) ||
                    Intrinsics.areEqual(fragmentName, TradeDetailV2Fragment.class.getName()) ||
                    Intrinsics.areEqual(fragmentName, TradeDetailFragment.class.getName()) ||
                    Intrinsics.areEqual(fragmentName, AppWebFragment.class.getName()) ||
                    Intrinsics.areEqual(fragmentName, InvoiceDetailFragment.class.getName()) ||
                    Intrinsics.areEqual(fragmentName, InvoiceDetailAltFragment.class.getName()) ||
                    Intrinsics.areEqual(fragmentName, LoginWebFragment.class.getName())) {
                Bundle tempBundle = loginPageArgumentProvider.getRealArgument();
                if (tempBundle != null) {
                    state = tempBundle.getString("com.torlanix.extra.url");
                }
            } else if (Intrinsics.areEqual(fragmentName, SoftInputWebFragment.class.getName())) {
                state = ApiUrls.tradesOrderListUrl();
            } else if (Intrinsics.areEqual(fragmentName, BrivaNorFragment.class.getName())) {
                state = ApiUrls.vipMemberUrl();
            } else if (Intrinsics.areEqual(fragmentName, MemberCardSettingFragment.class.getName())) {
                state = ApiUrls.vipProfileUrl();
            } else if (Intrinsics.areEqual(fragmentName, LoyaltyPointFragment.class.getName())) {
                state = ApiUrls.loyaltyPointIndexUrl();
            } else if (Intrinsics.areEqual(fragmentName, RegularOrderFragment.class.getName())) {
                state = ApiUrls.regularOrderUrl();
            } else if (Intrinsics.areEqual(fragmentName, LocationBookFragment.class.getName())) {
                state = ApiUrls.locationBooksPageUrl();
            } else if (Intrinsics.areEqual(fragmentName, QuestionFragment.class.getName())) {
                state = ApiUrls.customerServiceCenterUrl();
            } else if (Intrinsics.areEqual(fragmentName, QuestionInsertFragment.class.getName())) {
                state = ApiUrls.questionInsertUrl();
            }
        }

        if (state == null) {
            String realScheme = loginPageArgumentProvider.bundle.getString(
                    "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealScheme", "");
            if (realScheme.length() > 0) {

                String schemeName = loginPageArgumentProvider.bundle.getString(
                        "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealScheme");
                // Each known scheme is compared with its string resource and maps to a fixed page
                // URL.
                if (Intrinsics.areEqual(schemeName,
                        context.getString(ResourceIds2.scheme_coupon_point_exchange_list))) {
                    state = ApiUrls.cyteroListUrl();
                } else if (Intrinsics.areEqual(schemeName,
                        context.getString(ResourceIds2.scheme_shoppingcart))) {
                    state = ApiUrls.shoppingCartUrl();
                } else if (Intrinsics.areEqual(schemeName,
                        context.getString(ResourceIds2.scheme_coupon_history))) {
                    state = ApiUrls.cyteroHistoryUrl();
                } else if (Intrinsics.areEqual(schemeName,
                        context.getString(ResourceIds2.scheme_coupon_detail))
                        ||
                        Intrinsics.areEqual(schemeName, context
                                .getString(ResourceIds2.scheme_shop_coupon_detail))) {
                    // Coupon detail schemes set an empty, non-null state, which skips the redirect
                    // tier and still appends an empty state parameter.
                    state = "";
                }
            }
        }

        if (state == null) {
            String redirectUrl = loginPageArgumentProvider.bundle.getString(
                    "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RedirectUrl", "");
            if (redirectUrl.length() > 0) {

                // Reached only when neither earlier tier matched; an empty redirect URL leaves
                // state null, and the state parameter is then omitted.
                state = loginPageArgumentProvider.getRedirectUrl();
            }
        }

        // Only the scheme part of this configured URL is kept, and the shop name becomes the
        // authority.
        String scheme = AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getUrlScheme();
        String host = AppConfig.INSTANCE.getShopName();
        Pair[] keyValuePairs = {
                new Pair<>("src",
                        AppConfig.INSTANCE.getThirdPartyAuthSrcParam()),
                new Pair<>("auth_src",
                        AppConfig.INSTANCE.getThirdPartyAuthSrcParamAuth()),
                new Pair<>("platform", "android"),
        };
        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(scheme);
        // Example of the result: <scheme>://<shop name>/authorize?redirect_uri=<app
        // scheme>://ThirdPartyAuth&state=<state>&src=...&auth_src=...&platform=android, with each
        // value encoded by appendQueryParameter.
        Uri.Builder authorizeUriBuilder = builder.scheme(uri.getScheme())
                .authority(host)
                .appendPath("authorize");
        // The redirect URI uses the app's own scheme with the ThirdPartyAuth page type name as its
        // authority.
        String first = new Uri.Builder().scheme(
                AppConfig.INSTANCE.getAppScheme())
                .authority(PageType2.ThirdPartyAuth.name()).build().toString();
        authorizeUriBuilder.appendQueryParameter("redirect_uri", first);

        if (state != null) {
            authorizeUriBuilder.appendQueryParameter("state", state);
        }
        // The fixed pairs follow redirect_uri and state, in array order.
        for (Pair tmp : keyValuePairs) {
            authorizeUriBuilder.appendQueryParameter((String) tmp.getFirst(), (String) tmp.getSecond());
        }

        Uri url = authorizeUriBuilder.build();

        // The intent carries data but no action or component, so it resolves to any activity that
        // accepts the URI.
        intent.setData(url);
        // setFlags replaces all flags, so it must come before addFlags or NEW_TASK would be lost.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Throws ActivityNotFoundException when nothing handles the URI; LoginResultObserver
        // catches it.
        fragment.startActivity(intent);

    }


    /**
     * Static wrapper around loadAuthInfo, used as the view model's callback after a token login.
     */
    public static void reloadAuthPage(ThirdPartyLoginFragment fragment) {
        fragment.loadAuthInfo();
    }

    /**
     * Installing the inner client enables the progress bar toggling and the success URL
     * interception.
     */
    @Override
    public WebViewClient createWebViewClient() {
        return new ThirdPartyWebViewClient();
    }


    /**
     * Inner, not static, so it can reach the fragment's progress bar, view model and
     * requireContext.
     */
    public class ThirdPartyWebViewClient extends WebClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            getProgressBar().setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            getProgressBar().setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // The path is matched case-insensitively but access_token is case-sensitive. Example:
            // ...?x=1&access_token=abc splits on '&' into the address part and access_token=abc,
            // whose split on '=' yields abc.
            if (url.toLowerCase().contains("/v2/Login/ThirdpartyBasedOAuthSuccess".toLowerCase())
                    && url.contains("access_token")) {

                String accessToken = getParam("access_token", url);

                // An empty token falls through to the default handling, so the WebView loads the
                // URL normally.
                if (!accessToken.isEmpty()) {

                    ReferrerBindingStore referrerBindingStore = new ReferrerBindingStore(requireContext()).ifHasInfo();

                    viewModel.doThirdPartyLogin(accessToken, referrerBindingStore,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    reloadAuthPage(ThirdPartyLoginFragment.this);
                                    return Unit.INSTANCE;
                                }
                            });

                    // Returning true keeps the WebView from loading the success URL itself.
                    return true;
                }

            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Returns the value of the first '&'-separated segment containing the name, or an empty
         * string when no segment matches or the value itself contains '=', since that gives more
         * than two tokens.
         */
        private String getParam(String param, String url) {
            String result = "";
            String[] values = url.split("&");
            if (values.length > 0) {
                for (String value : values) {
                    if (value.contains(param)) {
                        String[] token = value.split("=");
                        if (token.length == 2) {
                            result = token[1];
                        }
                        break;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Sets the toolbar navigation icon for the login mode, then loads the auth URL, taking it from
     * the server first when none is set.
     */
    public final void loadAuthInfo() {
        // When login is required the navigation icon is removed; otherwise the close icon is
        // shown. Both skip when no listener is registered.
        if (AppConfig.INSTANCE.isLoginRequired()) {
            LoginResultListener loginResultListener = LoginListenerHolder.getInstance().listener;
            if (loginResultListener != null) {
                ((LoginToolbarBinder) loginResultListener).activity.toolbar.setNavigationIcon(null);
            }
        } else {
            LoginResultListener loginResultListener = LoginListenerHolder.getInstance().listener;
            if (loginResultListener != null) {
                ((LoginToolbarBinder) loginResultListener).applyNavigationIcon(ResourceIds2.icon_common_close);
            }
        }

        // A URL the web fragment already holds is loaded at once, without a request.
        if (hasUrl()) {
            loadContent();
            authUrlLoaded = true;
        } else {
            DisposableHolder holder = disposables;
            IndependentThirdPartyLoginRepo repo = repository;
            if (repo == null) {
                throw null;
            }
            int shopId = AppConfig.INSTANCE.getShopId();


            // Fetches the shop's auth info for the Mobile client; the subscription goes into
            // disposables so onStop cancels it.
            Flowable flowable = TorlaNixApiClient.instance.loginApiService.getShopThirdpartyAuthInfo(shopId,
                    "Mobile").compose(new IoToMainThreadTransformer());

            Disposable disposable = (Disposable) flowable.subscribeWith(new SafeSubscriber() {
                @Override
                public void onError(Throwable e) {
                    // Errors are only logged; authUrlLoaded stays false, so the next onStart tries
                    // again.
                    StringUtils.logError(e);
                }

                @Override
                public void onNext(Object thirdPartyAuthInfoRoot) {
                    // Only this return code with non-null data sets the inherited url and loads
                    // it; any other response is ignored.
                    if ("API3261".equals(((ThirdPartyAuthInfoRoot) thirdPartyAuthInfoRoot).getReturnCode())) {
                        if (((ThirdPartyAuthInfoRoot) thirdPartyAuthInfoRoot).getData() != null) {
                            url = ((ThirdPartyAuthInfoRoot) thirdPartyAuthInfoRoot).getData().getThirdPartyAuthUrl();
                            loadContent();
                            authUrlLoaded = true;
                        }
                    }
                }
            });

            holder.add(disposable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // The helper is not kept; any effect comes from its constructor receiving this fragment.
        new LoginEventBusHelper(this);

        // 当ViewModel需要额外的构造函数参数或其他依赖时，使用工厂来创建ViewModel。
        viewModel = (new ViewModelProvider(this,
                new ThirdPartyLoginViewModelFactory(repository, requireContext(), disposables)))
                .get(ThirdPartyLoginViewModel.class);

        // All three must hold: bind login enabled, the auth-token page flag absent or false
        // (missing arguments count as false), and the partner package installed.
        if (AppConfig.INSTANCE.isOpenLoginWithBind() &&
                !((this.getArguments() != null && this
                        .getArguments().getBoolean(
                                "com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment.isFromAuthTokenPage",
                                false)))
                && StringUtils.isAppInstalled(
                getContext(),
                AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getPackageName())) {

            DisposableHolder holder = disposables;
            IndependentThirdPartyLoginRepo repo = repository;
            Context context = getContext().getApplicationContext();
            if (repo == null) {
                throw null;
            }

            Flowable flowable = TorlaNixApiClient.sendRequest(
                    new Android_thirdPartyTogglesQuery(
                            AppConfig.INSTANCE.getShopId(),
                            AppConfig.INSTANCE.getRedirectUrl(),
                            "AndroidApp",
                            "Mobile"

                    )
            );

            // Apollo errors are mapped to a default, results go through ThirdPartyTogglesMapper,
            // and onErrorReturn turns any stream error into a value, so the observer sees onNext
            // rather than onError.
            Flowable mapper = UiHelper.mapApolloErrorsWithDefault(
                    UiHelper.toPythiaResponse(flowable))
                    .map(new ThirdPartyTogglesMapper(context))
                    .onErrorReturn(new ThirdPartyTogglesErrorMapper(context));


            // LoginResultObserver casts each item to ShopStaticSetting, so both mappers must emit
            // that type.
            Disposable disposable = (Disposable) mapper.subscribeWith(new LoginResultObserver(this));

            holder.add(disposable);

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ActionProvider menuActionProvider = MenuItemFactory
                .INSTANCE.createMenuItem(getActivity(), menu, MenuType.Reload).getActionProvider();
        // The reload listener is attached only when the created item's provider is a
        // ReloadActionProvider, and it reloads the current page.
        if (menuActionProvider instanceof ReloadActionProvider) {
            ((ReloadActionProvider) menuActionProvider).setReloadListener(
                    new ReloadListener() {
                        @Override
                        public void reload() {
                            getWebView().reload();
                        }
                    });
        }

        // Both toolbar changes, enabling the custom view and clearing the logo, skip when no
        // listener is registered.
        LoginResultListener loginResultListener = LoginListenerHolder.getInstance().listener;
        if (loginResultListener != null) {
            ((LoginToolbarBinder) loginResultListener).activity.getSupportActionBar()
                    .setDisplayShowCustomEnabled(true);
        }

        LoginResultListener loginResultListener2 = LoginListenerHolder.getInstance().listener;
        if (loginResultListener2 != null) {
            ((LoginToolbarBinder) loginResultListener2).activity.toolbar.setLogo(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is recorded on every resume, not only the first.
        AnalyticsEvents.trackScreenView(getString(LoginStrings.fa_login), null, null, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The auth page loads only once per fragment and only while the LocationMember server
        // feature is enabled; with it off nothing loads here.
        if (!authUrlLoaded && AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember)) {
            loadAuthInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but leaves the container usable for later
        // requests. It also cancels an unfinished auth info fetch, which the next onStart repeats
        // while authUrlLoaded is false.
        disposables.compositeDisposable.clear();
    }

    @Override
    public boolean isSupported() {
        if (getWebView() != null && getWebView().getUrl() != null) {
            // This check is case-sensitive, unlike the lowercase match in
            // shouldOverrideUrlLoading, and any other page defers to the parent.
            if (getWebView().getUrl().contains("/v2/Login/ThirdpartyBasedOAuthSuccess")) {
                return true;
            }
        }
        return super.isSupported();
    }
}
