/*
 * Registers the login feature with the module system. initialize builds the navigation, filtering,
 * preference, startup and login-session collaborators, checks each one and bundles them into a
 * LoginParams held in moduleComponent. getConfig reads that bundle back, so initialize must run
 * first. The constructor sets the static instance, and getInstance asks the app component for its
 * fourth feature when no instance exists yet. getName and getModuleClass name two different
 * third-party login fragments.
 */
package app.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.layout.LayoutTemplateData;

import app.api.ApiUrls;
import app.core.AppInitCallback;
import app.core.AppPreferences;
import app.core.DrawableRes2;
import app.core.TorlaNixApp;
import app.facebook.FacebookManager;
import app.login.config.LoginParams;
import app.login.config.LoginParamsHolder;
import app.login.config.style.LoginStyle;
import app.login.thirdparty3.ThirdPartyLoginFragment;
import app.login.thirdparty3.ThirdPartyOAuthFragment;
import app.common.ui.feature.FeatureProvider;
import app.common.ui.feature.Initializer;
import app.module.api.descriptor.ModuleConfig;
import app.module.api.descriptor.ModuleDescriptor;
import app.module.api.attach.AttachListener;
import app.navigation.FragmentFilter;
import app.navigation.NavigationHandler;
import app.navigation.Titled;
import app.navigation.VipDataListener;
import app.navigation2.Navigator;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.cms.action.ContentRoute;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Preconditions;
import app.webview.WebViewFragment;

public class LoginModule implements ModuleDescriptor {
    /**
     * Set by the constructor, so it holds the most recently created LoginModule; it stays null
     * until one is built.
     */
    public static LoginModule instance = null;

    public static LoginModule getInstance() {
        if (instance == null) {
            // Only the side effect of this call matters, because its result is discarded. instance
            // is returned as it is afterwards, so it is still null if the call built no
            // LoginModule.
            TorlaNixApp.appComponent.getFourthFeature();
        }
        return instance;
    }

    public LoginModule() {
        instance = this;
    }

    public LoginParamsHolder moduleComponent;


    public FeatureProvider fragmentInterface;
    public Context appContext;

    @Override
    public void initialize(Application app) {
        // The Application must also implement FeatureProvider, or this cast throws
        // ClassCastException; the fragment filter below reads the provider later.
        fragmentInterface = ((FeatureProvider) app);
        appContext = app;

        // Logo passed into the login params: the brand shop logo when customer service is enabled,
        // otherwise the navigation logo.
        @DrawableRes int logo = AppConfig.INSTANCE.isCustomerServiceEnabled()
                ? DrawableRes2.shoplogo_brand
                : DrawableRes2.logo_nav;

        // Maps each navigation request from the login module onto the app's routing helpers.
        // Several map to fixed screens; for example, clearStack opens the shopping cart and goBack
        // opens the homepage.
        NavigationHandler navigationHandler = new NavigationHandler() {
            @Override
            public void navigateToFragment(FragmentActivity activity, Class<? extends Fragment> clazz, Bundle argument) {
                ContentRoute route = ContentRoute.create(clazz);
                route.extras = argument;
                route.onAttach(activity);
            }

            @Override
            public void replaceFragment(FragmentActivity activity, Fragment fragment, Bundle argument) {
                // Casts to WebViewFragment, so any other fragment throws ClassCastException;
                // LoginRedirectHandler calls this only after the filter's isFragmentSupported
                // check has passed.
                CoroutineUtils.createContentRedirectRequest(((WebViewFragment) fragment).getClass(), argument)
                        .onAttach(activity);
            }

            @Override
            public void clearStack(FragmentActivity activity) {
                Navigator.openShoppingCart(activity);
            }

            @Override
            public void goBack(FragmentActivity activity) {
                Navigator.openHomepage(activity);
            }

            @Override
            public void popBack(FragmentActivity activity) {
                Navigator.openHomepageWithFlags(activity);
            }

            @Override
            public void openWebPage(FragmentActivity activity, String url) {
                Bundle bundle = new Bundle();
                // The URL reaches the service component's service class through this bundle key.
                bundle.putString("com.torlanix.extra.url", url);
                AttachListener route = CoroutineUtils.createContentRedirectRequest(TorlaNixApp.instance.getServiceComponent().getServiceClass(), bundle);
                route.onAttach(activity);
            }

            @Override
            public void openUrl(Activity activity, String url) {
                CoroutineUtils.startWebView(activity, url, false);
            }

            @Override
            public void openMemberRight(Activity activity) {
                openUrl(activity, ApiUrls.vipMemberBenefitsUrl());
            }

            @Override
            public void openPrivacy(Activity activity) {
                openUrl(activity, ApiUrls.appPrivacyUrl(AppConfig.INSTANCE.getShopId()));
            }

            @Override
            public void openTemplate(Activity activity, int themeColor, LayoutTemplateData dataGroup) {
                CoroutineUtils.startLayoutTemplate(activity, themeColor, dataGroup);
            }
        };
        // Tells the redirect handler which targets need special routing: WebViewFragment
        // instances, and objects whose class name matches the sixth feature's name, ignoring case.
        FragmentFilter fragmentChecker = new FragmentFilter() {
            @Override
            public boolean isFragmentSupported(Fragment fragment) {
                return fragment instanceof WebViewFragment;
            }

            @Override
            public boolean isObjectSupported(Object object) {
                // A null object throws NullPointerException here, because getClass is called
                // without a check.
                return object.getClass().getName().equalsIgnoreCase(fragmentInterface.getSixthFeature().getName());
            }
        };

        BrivaNorStorage vipDataListener = new BrivaNorStorage(appContext);
        AppPreferences titled = new AppPreferences();
        TorlaNixApp application = TorlaNixApp.instance;
        // These explicit checks fail with NullPointerException before any collaborator is built
        // from a missing value.
        if (application == null) {
            throw new NullPointerException();
        }
        AppInitCallback initializeListener = new AppInitCallback(application);
        Integer logoRes = logo;
        Preconditions.checkNotNull(logoRes);
        Boolean featureEnabled = Boolean.FALSE;
        Preconditions.checkNotNull(featureEnabled);
        Integer shopId = AppConfig.INSTANCE.getShopId();
        Preconditions.checkNotNull(shopId);
        Context context = appContext;
        if (context == null) {
            throw new NullPointerException();
        }
        FacebookManager facebookManager = FacebookManager.getInstance();
        if (facebookManager == null) {
            throw new NullPointerException();
        }
        LoginSession loginCallback = new LoginSession(TorlaNixApp.appContext, FacebookManager.getInstance());
        // Each checkBuilderRequirement throws IllegalStateException naming the class when its
        // value is null, so a missing collaborator stops initialization before LoginParams is
        // built.
        Preconditions.checkBuilderRequirement("2.60.0", String.class);
        Preconditions.checkBuilderRequirement(vipDataListener, VipDataListener.class);
        Preconditions.checkBuilderRequirement(titled, Titled.class);
        Preconditions.checkBuilderRequirement(navigationHandler, NavigationHandler.class);
        Preconditions.checkBuilderRequirement(initializeListener, Initializer.class);
        Preconditions.checkBuilderRequirement(logoRes, Integer.class);
        Preconditions.checkBuilderRequirement(featureEnabled, Boolean.class);
        Preconditions.checkBuilderRequirement(fragmentChecker, FragmentFilter.class);
        Preconditions.checkBuilderRequirement(shopId, Integer.class);
        Preconditions.checkBuilderRequirement(context, Context.class);
        Preconditions.checkBuilderRequirement(facebookManager, FacebookManager.class);
        Preconditions.checkBuilderRequirement(loginCallback, ModuleConfig.class);
        // The argument order must match the LoginParams constructor; getConfig later casts this
        // object back and reads it.
        moduleComponent = new LoginParams(new LoginStyle(), "2.60.0", vipDataListener, titled, navigationHandler,
                initializeListener, logoRes, featureEnabled, fragmentChecker, shopId, context, facebookManager,
                loginCallback);
    }


    @Override
    public String getName() {
        return ThirdPartyOAuthFragment.class.getName();
    }

    @Override
    public ModuleConfig getConfig() {
        // Works only after initialize. Before that, moduleComponent is null and reading callback
        // throws NullPointerException.
        LoginParams loginParams = ((LoginParams) this.moduleComponent);
        return loginParams.callback;
    }

    @Override
    public Class getModuleClass() {
        return ThirdPartyLoginFragment.class;
    }
}
