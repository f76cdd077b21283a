/*
 * Turns extras on the host activity's intent into navigation. attachFragment opens the stored
 * fragment, the URL and the redirect URL, each only if present, and then finishes every open
 * activity of the host's class. The fragment filter chooses between clearing the stack, swapping
 * in a web-view fragment and navigating to the fragment class. attachContext only stops the module
 * config.
 */
package app.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.common.ui.ActivityRegistry;
import app.deeplink.DeepLinkResolver;
import app.module.api.descriptor.FragmentModuleHook;
import app.module.api.descriptor.ModuleConfig;
import app.module.api.attach.AttachListener;
import app.navigation.FragmentFilter;
import app.navigation.NavigationHandler;
import app.navigation2.Navigator;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the target passed to the login page in its extras.
 */
public final class LoginRedirectHandler implements FragmentModuleHook {

    public final NavigationHandler navigator;
    public ModuleConfig component;
    public final FragmentFilter fragmentChecker;

    public LoginRedirectHandler(ModuleConfig component, FragmentFilter fragmentChecker, NavigationHandler navigator) {
        this.component = component;
        this.fragmentChecker = fragmentChecker;
        this.navigator = navigator;
    }

    @Override
    public void attachFragment(Fragment fragment) {
        // With no activity there are no extras to read and nothing to finish, so the hook returns
        // at once.
        if (fragment.getActivity() == null) {
            return;
        }
        Bundle arguments = fragment.getActivity().getIntent().getExtras();

        // An empty bundle makes every lookup below return null, so nothing is opened, but the host
        // activities are still finished.
        if (arguments == null) {
            arguments = new Bundle();
        }
        String fragmentName = arguments.getString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealFragment");
        Bundle realFragmentArgument = arguments.getBundle(
                "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealArgument");

        String url = arguments.getString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealScheme");

        String redirectUrl = arguments.getString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RedirectUrl");

        // The class is built through its no-argument constructor. Objects matching
        // isObjectSupported clear the stack, web-view fragments are replaced with this instance,
        // other fragments are navigated to by class, and any other object is ignored.
        if (fragmentName != null) {
            try {
                Object instance = Class.forName(fragmentName).newInstance();

                if (this.fragmentChecker.isObjectSupported(instance)) {
                    this.navigator.clearStack(fragment.getActivity());
                } else if (instance instanceof Fragment) {
                    Fragment fragmentInstance = (Fragment) instance;

                    if (this.fragmentChecker.isFragmentSupported(fragmentInstance)) {
                        this.navigator.replaceFragment(fragment.getActivity(), fragmentInstance,
                                realFragmentArgument);
                    } else {
                        this.navigator.navigateToFragment(fragment.getActivity(), fragmentInstance.getClass(),
                                realFragmentArgument);
                    }
                }
            } catch (ClassNotFoundException classNotFoundException) {
                // Reflection failures are only logged, so the URL and redirect steps below still
                // run.
                classNotFoundException.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The targets are independent: when the fragment, URL and redirect extras are all set, all
        // three are opened in this order.
        if (url != null && !"".equals(url)) {
            if (realFragmentArgument != null) {
                Navigator.openUrlWithExtras(
                        fragment.getActivity(),
                        url,
                        realFragmentArgument);
            } else {
                Navigator.openUrl(fragment.getActivity(), url);
            }
        }

        // The redirect is first resolved as a deep link through the app provider. Only an
        // unresolved redirect is opened as a web page, and the strings empty and "null" are
        // skipped.
        if (redirectUrl != null) {
            AttachListener vendorPaymentOptionProvider = ((DeepLinkResolver) UiHelper.getAppProvider(fragment.getActivity())).resolveUrl(redirectUrl);
            if (vendorPaymentOptionProvider != null) {
                vendorPaymentOptionProvider.onAttach(fragment.getActivity());
            } else if (!redirectUrl.equals("") && !redirectUrl.equals("null")) {
                AttachListener urlRoute = CoroutineUtils.createWebRequest(redirectUrl);
                urlRoute.onAttach(fragment.getActivity());
            }
        }
        ActivityRegistry acity = ActivityRegistry.INSTANCE;
        String clsName = fragment.getActivity().getComponentName().getClassName();
        // Close every open instance of the current activity
        List<Activity> values = new ArrayList<>();
        for (Object element : ActivityRegistry.activities) {
            ComponentName it = ((Activity) element).getComponentName();
            if (Intrinsics.areEqual(it.getClassName(), clsName)) {
                values.add((Activity) element);
            }
        }

        // A list size is never negative, so last is always 0 and the sub-list spans all matches;
        // for example, three matching activities give subList(0, 3) and all three finish.
        int last = (values.size() < 0 ? values.size() : 0);
        List subList = values.subList(0, values.size() - last);
        for (Object act : subList) {
            try {
                ((Activity) act).finish();
                // Each finished activity is also dropped from the registry; a failure is logged
                // and the loop moves on to the next.
                ActivityRegistry.activities.remove((Activity) act);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void attachContext(Context context) {
        component.stop();
    }
}
