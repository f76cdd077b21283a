/*
 * Puts a new ShopMainFragment into the content frame after popping the back stack, in the same
 * steps as FragmentReplaceBackHandler; UrlRouter returns it for URLs on the configured shop hosts.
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

public class FragmentReplaceHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        ShopMainFragment shopMainFragment = new ShopMainFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds.content_frame, shopMainFragment);
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        ft.commitAllowingStateLoss();
        //noinspection UnusedReturnValue
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
