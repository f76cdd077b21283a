package login.controller;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.login.LoginEventHandler;
import app.login.ViewIds;
import app.login.contract.FragmentHost;

/**
 * FragmentRouter - Router for login fragment navigation.
 *
 * This controller manages fragment transitions and navigation in the login flow.
 */
public class FragmentRouter {

    /**
     * Volatile for double-checked locking in getInstance.
     */
    public static volatile FragmentRouter instance;

    /**
     * Cast to LoginEventHandler on use; while null, navigation calls are ignored.
     */
    public FragmentHost host;

    public static FragmentRouter getInstance() {
        if (instance == null) {
            synchronized (FragmentRouter.class) {
                if (instance == null) {
                    instance = new FragmentRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Push a fragment to the navigation stack
     *
     * @param fragment Fragment to push
     */
    public void pushFragment(Fragment fragment) {
        if (host != null) {
            ((LoginEventHandler) host).activity.fragmentNavigator.pushFragment(fragment);
        }
    }

    /**
     * Replace content fragment
     *
     * @param fragment  Fragment to replace with
     * @param arguments Arguments to pass to fragment (can be null)
     */
    public void replaceContentFragment(Fragment fragment, Bundle arguments) {
        // Does nothing when no host is attached, and the passed fragment is left unchanged.
        if (host != null) {
            LoginEventHandler handler = (LoginEventHandler) host;
            // Null arguments keep any arguments already set on the fragment.
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            FragmentTransaction transaction = handler.activity.getSupportFragmentManager().beginTransaction();
            // Replaces, rather than adds, so the previous content fragment in the login frame is
            // removed.
            transaction.replace(ViewIds.id_login_conetnt_frame, fragment);
            // commit() is asynchronous and throws if called after the activity has saved its
            // state.
            transaction.commit();
        }
    }
}
