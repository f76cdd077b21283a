/*
 * View holder that shows sale page HTML in a ProductWebView, with a blur image shown in its place
 * while the adult-content censor applies. The constructor configures the web view once. Binding
 * only switches visibility, and HTML enters only through loadData. Touches on the web view go to a
 * gesture detector, and a confirmed single tap becomes a click on the holder's root view.
 */
package app.product.card.holder;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.torlanix.product.productplus.viewholders.ProductWebView;

import app.ui.viewholder.BaseViewHolder;
import app.common.ui.AdultCensorConfig;
import app.core.ResourceIds;
import app.product.awoo.model.WebViewModel;
import app.util.StringUtils;

import java.lang.ref.WeakReference;

public class WebViewViewHolder extends BaseViewHolder {
    public ProductWebView webView;
    public ImageView blurImage;
    public GestureDetector gestureDetector;

    public WebViewViewHolder(View rootView) {
        super(rootView);
        ViewCompat.setElevation(rootView, 1.0f);
        webView = rootView.findViewById(ResourceIds.viewholder_product_webview);
        blurImage = rootView.findViewById(ResourceIds.viewholder_product_blur_iv);

        gestureDetector = new GestureDetector(rootView.getContext(), new TapGestureListener(rootView));

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes every touch, so the web view does not handle scrolling
                // or links itself. Only the single-tap path through the gesture detector reaches
                // the root view.
                return true;
            }
        });

        // js
        webView.getSettings().setJavaScriptEnabled(true);

        // 自動載入圖片
        webView.getSettings().setLoadsImagesAutomatically(true);

        // zoom pan
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);

        // cache
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onRequestFocus(WebView view) {
                // focus requests from the page are ignored
            }
        });

        // zoom in/out till fit width
        webView.getSettings().setLoadWithOverviewMode(true);

        // zoom to fit
        webView.getSettings().setUseWideViewPort(true);

        // mixed content
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        StringUtils.setupWebView(webView);
    }

    @Override
    public void bind(Object data, int position) {
        WebViewModel webViewModel = (WebViewModel) data;
        // Binding applies the current censor state and loads no content.
        refreshVisibility();
    }

    /**
     * Shows the sale page's HTML description in the web view.
     */
    public void loadData(String html) {
        // Passes null for both the base URL and the history URL, and reads the string as UTF-8
        // HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void refreshVisibility() {
        // Exactly one of the two views is visible: the blur image under the censor, and the web
        // view otherwise.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            blurImage.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            blurImage.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public static class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Held weakly so that the static listener does not keep the root view alive.
         */
        public WeakReference<View> viewRef;

        public TapGestureListener(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The tap is still reported as handled when the view has already been collected.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().performClick();
            }
            return true;
        }
    }
}
