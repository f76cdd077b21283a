/*
 * Base fragment for login screens: it keeps the attaching activity, sends fragments to the shared
 * router to replace the content area, and sets a back icon on the toolbar when the options menu is
 * built.
 */
package app.login.thirdparty3;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ResourceIds2;
import app.login.LoginToolbarBinder;
import login.callback.LoginResultListener;
import login.controller.FragmentRouter;
import app.login.controller.LoginListenerHolder;
import app.ui.DisposableFragment;

public class LoginBaseFragment extends DisposableFragment {

    public FragmentActivity hostActivity;


    public void pushFragment(Fragment fragment) {
        FragmentRouter.getInstance().replaceContentFragment(fragment, null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        this.hostActivity = (FragmentActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        LoginResultListener loginResultListener = LoginListenerHolder.getInstance().listener;
        // No icon is set when no listener is registered, and a listener that is not a
        // LoginToolbarBinder makes the cast throw.
        if (loginResultListener != null) {
            ((LoginToolbarBinder) loginResultListener).applyNavigationIcon(ResourceIds2.icon_common_back);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
