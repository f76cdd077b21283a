/*
 * Replaces the activity's content frame with a new ShopMainFragment, clears the back stack on the
 * way and then runs the commit at once.
 */
package app.web.link.handler;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.brand.home.ShopMainFragment;
import app.core.ResourceIds;
import app.webview.UrlHandler;

public class FragmentReplaceBackHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        ShopMainFragment shopMainFragment = new ShopMainFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds.content_frame, shopMainFragment);
        // The back stack is popped after the transaction is built but before it is committed, so
        // the replace is applied once the old entries are gone.
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        // commitAllowingStateLoss lets the commit go ahead even after the activity has saved its
        // state; the change is then lost if that saved state is restored.
        ft.commitAllowingStateLoss();
        //noinspection UnusedReturnValue
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
