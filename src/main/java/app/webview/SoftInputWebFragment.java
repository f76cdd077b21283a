/*
 * Web page fragment that resizes the window for the soft keyboard and assigns the trades order
 * list url. The url is assigned only after super.onCreate has returned.
 */
package app.webview;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.api.ApiUrls;

public class SoftInputWebFragment extends WebViewFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = ApiUrls.tradesOrderListUrl();
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
