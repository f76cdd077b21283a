/*
 * Web page fragment for submitting a question. Its url comes from the arguments or from a default,
 * with a tab query value added. Its WebView client offers each url to a UrlRouter before normal
 * loading. The window is set to resize for the soft keyboard, and the progress bar is hidden on
 * resume.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ApiUrls;
import app.web.link.handler.UrlRouter;

public class QuestionInsertFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // getArguments() is dereferenced without a null check, so the fragment must be created
        // with arguments. A missing url key falls back to the question insert url.
        url = getArguments()
                .getString("com.torlanix.extra.url", ApiUrls.questionInsertUrl());

        // The tab value defaults to "0" and is passed with the url to appendQueryParamIfAbsent.
        // Its result replaces the url before super.onCreate.
        String tab = getArguments().getString("com.torlanix.web.QuestionInsertFragment.tab", "0");
        url = UrlUtilsKt.appendQueryParamIfAbsent(url, "tab", tab);

        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_RESIZE shrinks the window when the keyboard opens, so form fields are
        // not hidden behind it.
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new QuestionUrlClient();
    }


    public class QuestionUrlClient extends WebClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A router is built for each url, with native links enabled.
            UrlRouter router = new UrlRouter();
            router.nativeLinkEnabled = true;
            UrlHandler h = router.resolveHandler(getActivity(), url);
            // A resolved handler shows the progress bar and handles the url. True tells the
            // WebView not to load it. If the handler throws, the url falls through to the base
            // client.
            if (h != null) {
                getProgressBar().setVisibility(View.VISIBLE);
                try {
                    h.handle(getActivity(), QuestionInsertFragment.this, view, url);
                    return true;
                } catch (Exception e) {
                    // ignore and fallback to browser.
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
