/*
 * Shows HTML passed through the intent in a ProductPlusWebView with pinch zoom and on-screen
 * zoom-in and zoom-out buttons. onCreate themes the toolbar when the layout has one, gives the
 * scale layout to a FadeHandler and later hands that same handler to the web view. The zoom
 * buttons and the back action get listeners built from this activity. onPause and onResume pass
 * the lifecycle on to the web view, onDestroy tears it down, and onStart logs the screen.
 */
package com.torlanix.module.shoppingcart.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.product.productplus.ProductPlusWebView;

import app.util.StringUtils;
import app.core.BottomNavigationHelper;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.store.DisposableActivity;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.shoppingcart.activityhelpers.ProductPlusBackListener;
import app.shoppingcart.activityhelpers.ProductPlusFocusListener;
import app.shoppingcart.activityhelpers.ProductPlusWebViewClient;
import app.shoppingcart.activityhelpers.ProductPlusZoomInListener;
import app.shoppingcart.activityhelpers.ProductPlusZoomOutListener;
import app.product.webview.ProductPlusWebActivity2;

/**
 * 輸入 web 格式的資料，可以掛上 ProductPlusWebView，有縮放功能
 */
public class ShoppingCartProductPlusWebActivity extends DisposableActivity {

    public ProductPlusWebView webView;
    /**
     * Created with the activity; it gets its scale layout in onCreate before the web view receives
     * it.
     */
    public ProductPlusWebActivity2.FadeHandler scaleController = new ProductPlusWebActivity2.FadeHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.product_plus_web_activity);

        Toolbar toolbar = findToolbar(ResourceIds.activity_main_toolbar);
        // Without a toolbar in the layout, the title, colors and back listener are all skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            setActionBarTitle2(getString(ResourceIds2.product_plus_web_actionbar_title));
            int background = ThemeColorManager.getInstance().getMainThemeColorOr(
                    ColorResources.getNaviBgColor(), ColorRes2.default_main_theme_color);

            int textColor = ThemeColorManager.getInstance().getSubThemeColor(
                    ColorResources.getNaviBgColor(), ColorRes2.default_sub_theme_color);

            toolbar.setBackgroundColor(background);
            toolbar.setTitleTextColor(textColor);

            this.setBackNavigation(new ProductPlusBackListener(this));

        }

        Bundle extras = this.getIntent().getExtras();
        // Missing extras become an empty bundle, so content is null rather than the lookup
        // throwing.
        if (extras == null) {
            extras = new Bundle();
        }
        String content = extras.getString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartWebArgumentProvider.content");

        LinearLayout linearLayoutScale = findViewById(ResourceIds.id_linear_scale);
        scaleController.scaleLayout = linearLayoutScale;

        ImageButton imgBtnZoomIn = findViewById(ResourceIds.id_imgbtn_scale_zoomin);
        UiHelper.setLayerDrawableColor(
                imgBtnZoomIn,
                ResourceIds.bg_btn_salepage_zoomin,
                ColorResources.getSideMemberBgColor());

        imgBtnZoomIn.setOnClickListener(new ProductPlusZoomInListener(this));

        ImageButton imgBtnZoomOut = (ImageButton) findViewById(ResourceIds.id_imgbtn_scale_zoomout);
        UiHelper.setLayerDrawableColor(
                imgBtnZoomOut,
                ResourceIds.bg_btn_salepage_zoomout,
                ColorResources.getSideMemberBgColor());

        imgBtnZoomOut.setOnClickListener(new ProductPlusZoomOutListener(this));

        webView = findViewById(ResourceIds.id_web_content);
        // Built-in zoom with display controls turned off gives pinch zoom without the platform's
        // on-screen buttons; the layout's own buttons provide tap zooming.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Mixed content is allowed in every case.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setOnFocusChangeListener(new ProductPlusFocusListener(this));

        webView.setWebViewClient(new ProductPlusWebViewClient(this));

        webView.getSettings().setUseWideViewPort(true);
        // A null base URL loads the content as about:blank, so relative links in it have no base
        // to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        webView.setMyHandler(scaleController);

        StringUtils.setupWebView(webView);

        BottomNavigationHelper.INSTANCE.setNavigationVisibility(this, true);
    }

    @Override
    public void onDestroy() {
        // Teardown is skipped when the field is already null; afterwards the field is cleared,
        // dropping the activity's reference to the destroyed view.
        WebView currentWebView = this.webView;
        if (currentWebView != null) {
            // 移除所有 WebView 使用的資源
            currentWebView.getSettings().setBuiltInZoomControls(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the web view pause its extra processing while the activity is paused; onResume
        // undoes it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, so coming back to the screen from the background logs it again.
        logEvent(getString(ResourceIds2.product_plus_ga_screen_html));
    }
}
