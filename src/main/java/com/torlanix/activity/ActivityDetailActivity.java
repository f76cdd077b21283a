/*
 * Shows an activity's web page in a WebView, using the id from the launching intent to fetch the
 * activity's details from the web API. onCreate configures the WebView and toolbar and reads the
 * id. onResume applies the adult-censor visibility and, while activityDetail is still null,
 * requests the detail, then either loads its URL or shows a closed-activity dialog. Links tapped
 * in the page go through DetailWebViewClient to a login navigation handler or a cart-add handler,
 * which call back into the SalePageCartView methods here for loading, SKU selection, toasts and
 * errors. The share menu action builds a dynamic link for the loaded activity and does nothing
 * until activityDetail has arrived.
 */
package com.torlanix.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.Colors;
import app.core.Drawables;
import app.core.Ids;
import app.core.Layouts;
import app.core.Strings;
import app.store.DisposableActivity;
import app.store.FinishClickListener;
import app.analytics2.AnalyticsEvents;
import app.common.ui.AdultCensorConfig;
import app.settings.AppConfig;
import app.ui.loading.ProgressDialogFragment;
import e.a.dynamiclink.AnalyticsInfo;
import e.a.dynamiclink.DynamicLinkParameters;
import app.menu.shareview.MenuListenerAdapter;
import app.menu.shareview.ShareMenuController;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.ui.helper.CrashReporter;
import app.ui.helper.SupportChecker;
import app.navigation2.Navigator;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.product.sku.points.SkuDialog;
import app.home.ui.ShopSettingsProvider;
import app.salepage.ui.addtocart.SalePageCartView;
import app.navigation4.Shareable.ShareActivity;
import app.navigation4.ShareContent;
import app.ui.dialog.AppUtils;
import app.webview.UrlHandler;
import app.webview.UrlUtilsKt;
import app.web.link.handler.CartAddHandler;
import app.web.link.handler.NaviUrlHandler;
import app.util.PropertyReferenceFactory;
import app.util.StringUtils;
import app.analytics.AnalyticsTracker;

import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ActivityDetailActivity extends DisposableActivity implements DialogInterface.OnDismissListener, SalePageCartView {
    /**
     * Read from the "activityId" intent extra in onCreate and used for both the detail request and
     * screen tracking.
     */
    public int activityId;
    public ImageView blurImageView;
    public ProgressBar progressBar2;
    public WebView webView;
    /**
     * Shown while a share link is being built, and dismissed when the link arrives or the build
     * fails.
     */
    public ProgressDialogFragment shareDialog = new ProgressDialogFragment();
    /**
     * Null until the first API response; onResume requests the detail only while this is null, and
     * the share action returns early until it and its data detail are set.
     */
    public ActivityDetail activityDetail;

    public class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CookieManager.getInstance().getCookie(url);
            StringsKt.indexOf(url, "https://tw.shop.example/login/ForgetPwd?", 0, false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Every URL is logged first, then login URLs go to NaviUrlHandler and all others to
         * CartAddHandler. Returning true means the handler took the URL, so the WebView does not
         * load it; if the handler throws, the message is logged and false lets the WebView load
         * the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            CrashReporter.getInstance().logWebViewUrl(url, ActivityDetailActivity.this.getString(Strings.crashlytics_handle_message_activity_detail));
            UrlHandler h;
            if (UrlUtilsKt.isLoginUrl(url)) {
                h = new NaviUrlHandler();
            } else {
                h = new CartAddHandler(ActivityDetailActivity.this);
            }
            try {
                h.handle(ActivityDetailActivity.this, null, view, url);
                return true;
            } catch (Exception e) {
                AppUtils.logCaller(e.getMessage());
                return false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling rejects the connection, so a page with any certificate error does not
            // load.
            handler.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.webview_with_activity);
        this.webView = (WebView) findViewById(Ids.webview_wv);
        this.blurImageView = (ImageView) findViewById(Ids.activity_page_blur_iv);
        this.progressBar2 = (ProgressBar) findViewById(Ids.activity_detail_progressbar);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        // Compatibility mode lets passive http resources such as images load inside https pages,
        // while active http content such as scripts is blocked.
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        StringUtils.setupWebView(this.webView);
        // Links are routed through the client above; the plain chrome client supplies default
        // dialog and progress behaviour.
        this.webView.setWebViewClient(new DetailWebViewClient());
        this.webView.setWebChromeClient(new WebChromeClient());
        Toolbar toolbar = (Toolbar) this.findViewById(Ids.activity_page_toolbar);
        setSupportActionBar(toolbar);
        this.setActionBarTitle2(this.getString(Strings.app_name));
        toolbar.setNavigationIcon(UiHelper.tintDrawable(this.getResources().getDrawable(Drawables.btn_navi_cancel), ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), Colors.default_sub_theme_color), ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), Colors.default_sub_theme_color)));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fragment in content_frame is cast to SupportChecker without a type check.
                // The screen closes only when there is no such fragment or it reports
                // isSupported() false; otherwise the click does nothing here.
                Fragment hostFragment = ActivityDetailActivity.this.getSupportFragmentManager().findFragmentById(Ids.content_frame);
                if (hostFragment == null || !((SupportChecker) hostFragment).isSupported()) {
                    ActivityDetailActivity.super.onBackPressed();
                }
            }
        });
        // The launching intent must carry extras; if the key is missing, getInt returns 0.
        this.activityId = getIntent().getExtras().getInt("activityId");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // reload re-requests the current page; execute shares the loaded activity.
        new ShareMenuController(this, menu, new MenuListenerAdapter() {

            @Override
            public void reload() {
                ActivityDetailActivity.this.webView.reload();
            }

            @Override
            public void execute() {
                // No share until the detail response has arrived with activity data.
                if (ActivityDetailActivity.this.activityDetail == null || ActivityDetailActivity.this.activityDetail.getActivityDataDetail() == null) {
                    return;
                }
                AnalyticsEvents.trackEventWithLabel(ActivityDetailActivity.this.getString(Strings.ga_category_share_activity_detail), ActivityDetailActivity.this.getString(Strings.ga_action_share), ActivityDetailActivity.this.activityDetail.getActivityDataDetail().getActivityId());
                AnalyticsEvents.selectContent(ActivityDetailActivity.this.getString(Strings.fa_share_button), null, null, ActivityDetailActivity.this.getString(Strings.fa_activity), ActivityDetailActivity.this.activityDetail.getActivityDataDetail().getActivityId(), null);
                final ShareActivity content = new ShareActivity(ActivityDetailActivity.this.activityDetail.getActivityDataDetail().getActivityName(), ActivityDetailActivity.this.activityDetail.getActivityDataDetail().getActivityId());
                // The dialog is shown before subscribing, so it covers the link build; both the
                // success and error paths dismiss it.
                ActivityDetailActivity.this.shareDialog.show(ActivityDetailActivity.this.getSupportFragmentManager(), "");
                DisposableHolder disposableHolder = ActivityDetailActivity.this.disposables;
                // The link is built on the io scheduler and delivered on the main thread;
                // throttleFirst drops any further emissions within one second of the first. The
                // campaign label is the fa_activity string followed by "[-", the id and "]"; for
                // id 42 the suffix is "[-42]".
                Disposable disposable = StringUtils.createDynamicLinkObservable(new DynamicLinkParameters(content.getUrl(), new AnalyticsInfo(ActivityDetailActivity.this.getString(Strings.fa_utm_app_sharing), ActivityDetailActivity.this.getString(Strings.fa_utm_cpc), ActivityDetailActivity.this.getString(Strings.fa_activity) + "[-" + ActivityDetailActivity.this.activityDetail.getActivityDataDetail().getActivityId() + "]", null, null), null)).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(link -> shareLink(content, link), throwable -> ActivityDetailActivity.this.shareDialog.dismiss());
                // Held in the shared composite so it can be disposed together with the screen's
                // other subscriptions.
                disposableHolder.compositeDisposable.add(disposable);
            }

            // Runs on the main thread; the share uses the activity name as title and the built
            // link as body.
            public void shareLink(ShareActivity content, String value) throws Exception {
                ActivityDetailActivity.this.shareDialog.dismiss();
                ShareContent.ShareDispatcher shareDispatcher = new ShareContent.ShareDispatcher();
                shareDispatcher.title = content.title;
                shareDispatcher.content = value;
                shareDispatcher.build().share(ActivityDetailActivity.this);
            }
        }).setItemsVisible(true, true, false);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreen(getString(Strings.ga_activity_detail));
        AnalyticsEvents.trackScreenView(getString(Strings.fa_activity), String.valueOf(this.activityId), String.valueOf(this.activityId), false);
        // While adult censoring applies, the blurred image replaces the page.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            this.blurImageView.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.GONE);
        } else {
            this.blurImageView.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
        }
        // The fetch happens at most once per instance, because the response is stored
        // unconditionally.
        if (this.activityDetail == null) {
            AnalyticsTracker.getInstance().logScreen(getString(Strings.activity_detail_serial) + this.activityId);
            // The shop id from AppConfig is sent as the second request argument.
            int numsOfItems = AppConfig.INSTANCE.getShopId();
            addDisposable((Disposable) PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService.getActivityDetail(this.activityId, numsOfItems)).subscribeWith(new SafeSubscriber<ActivityDetail>() {

                @Override
                public void onNext(ActivityDetail activityDetail) {
                    // Stored before the return code is checked, so even an error or closed
                    // response stops later onResume calls from requesting again.
                    ActivityDetailActivity.this.activityDetail = activityDetail;
                    // Only API0001 with activity data loads the URL and sets the title. API0003
                    // shows the closed dialog, and any other code leaves the page empty with no
                    // message.
                    if ("API0001".equals(ActivityDetailActivity.this.activityDetail.getReturnCode()) && ActivityDetailActivity.this.activityDetail.getActivityDataDetail() != null) {
                        String url = ActivityDetailActivity.this.activityDetail.getActivityDataDetail().getActivityUrl();
                        ActivityDetailActivity.this.webView.loadUrl(url);
                        ActivityDetailActivity activityDetailActivity = ActivityDetailActivity.this;
                        activityDetailActivity.setActionBarTitle2(activityDetailActivity.activityDetail.getActivityDataDetail().getActivityName());
                    } else if ("API0003".equals(ActivityDetailActivity.this.activityDetail.getReturnCode())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDetailActivity.this);
                        builder.setMessage(ActivityDetailActivity.this.getString(Strings.activity_activity_is_closed));
                        // The OK button is handled by a FinishClickListener bound to this
                        // activity.
                        builder.setPositiveButton(ActivityDetailActivity.this.getString(Strings.ok), new FinishClickListener(ActivityDetailActivity.this));
                        builder.create().show();
                    }
                }
            }));
        }
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        UiHelper.showIKnowDialog(this, message);
    }

    @Override
    public void onAddCartSuccess(SalePageWrapper salePageWrapper, ShopSettingsProvider shopSettings) {
        salePageWrapper.getPrice().doubleValue();
        // Records a custom dimension with the added sale page's id and title.
        AnalyticsEvents.trackCustomDimension(salePageWrapper.getSalePageId(), salePageWrapper.getTitle());
    }

    @Override
    public void trackAddToCart(String category, String action, String label) {
        AnalyticsEvents.trackEventWithLabel(category, action, label);
    }

    @Override
    public void navigateToCart() {
        Navigator.openShoppingCart(this);
    }

    @Override
    public void trackCartEvent(int category, int action, int label) {
        // The three ints are string resource ids, resolved to text before tracking.
        AnalyticsEvents.trackEventWithLabel(getString(category), getString(action), getString(label));
    }

    @Override
    public void showSkuSelector(SalePageWrapper salePageWrapper, ShopSettingsProvider shopSettings) {
        // This activity is passed as the dialog's callback target; the inline progress bar started
        // by showLoading is hidden once the dialog is up.
        SkuDialog.createDialog(this, salePageWrapper, shopSettings, null, this).show();
        this.progressBar2.setVisibility(View.GONE);
    }

    @Override
    public void showToast(int resId) {
        String toastMsg = getString(resId);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(getApplicationContext(), toastMsg, 1).show();
        this.progressBar2.setVisibility(View.GONE);
    }

    @Override
    public void showAddCartResult(ReturnCode returnCode) {
        // Whatever the return code, this only hides the progress bar.
        this.progressBar2.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Hidden again by showSkuSelector, showToast and showAddCartResult.
        this.progressBar2.setVisibility(View.VISIBLE);
    }
}
