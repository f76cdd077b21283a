/*
 * Shows HTML from the launching intent in a zoomable web view, with a themed toolbar and two zoom
 * buttons whose container fades in and out. onCreate wires the buttons, the link-handling client
 * and the shared fadeHandler into the web view, which also gets this activity as its scale
 * listener. fadeHandler's message 0 fades the buttons out after a delay, and message 1 fades them
 * in. onResume swaps the web view for a blur image when the adult censor config asks for it, and
 * subclasses supply setupToolbar.
 */
package app.product.webview;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.product.productplus.ProductPlusWebView;

import app.ColorRes2;
import app.LayoutRes;
import app.core.ResourceIds;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.common.ui.AdultCensorConfig;
import app.store.DisposableActivity;
import app.ui.dialog.AppUtils;
import app.util.StringUtils;

public abstract class ProductPlusWebActivity2 extends DisposableActivity implements ProductPlusWebView.ScaleListener {

	public ProductPlusWebView webView;
	public ImageView blurImage;

	@SuppressLint("SetJavaScriptEnabled") @Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.product_plus_web_activity);
		// Toolbar setup and theming are skipped when findToolbar returns null.
		Toolbar toolbar = findToolbar(ResourceIds.activity_main_toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			// The subclass hook runs after the toolbar becomes the action bar and before the theme
			// colors are applied.
			setupToolbar();
			int normalBackgroundColorDefaultColor = ThemeColorManager.getInstance()
					.getMainThemeColorOr(ColorResources.getSideMemberBgColor(), ColorRes2.default_main_theme_color);

			int normalTextColorDefaultColor = ThemeColorManager.getInstance()
					.getSubThemeColor(ColorResources.getSideMemberBgColor(), ColorRes2.default_sub_theme_color);

			toolbar.setBackgroundColor(normalBackgroundColorDefaultColor);
			toolbar.setTitleTextColor(normalTextColorDefaultColor);
		}

		// The activity must be launched with extras, because the bundle is used without a null
		// check.
		Bundle bundle = getIntent().getExtras();

		String content = bundle.getString("com.torlanix.product.productplus.webviewContent");

		final LinearLayout scaleLayout = findViewById(ResourceIds.id_linear_scale);

		// Both fade branches animate this layout, so it has to be set before the web view is given
		// the handler below.
		fadeHandler.scaleLayout = scaleLayout;

		ImageButton ibtZoomIn = findViewById(ResourceIds.id_imgbtn_scale_zoomin);
		UiHelper.setLayerDrawableColor(ibtZoomIn, ResourceIds.bg_btn_salepage_zoomin, ColorResources.getSideMemberBgColor());
		// The listener reads activity.webView only when clicked, so it works even though webView
		// is assigned a few lines later.
		ibtZoomIn.setOnClickListener(new ZoomInClickListener(this));

		ImageButton ibtZoomOut = findViewById(ResourceIds.id_imgbtn_scale_zoomout);
		UiHelper.setLayerDrawableColor(ibtZoomOut, ResourceIds.bg_btn_salepage_zoomout, ColorResources.getSideMemberBgColor());
		ibtZoomOut.setOnClickListener(new ZoomOutClickListener(this));

		blurImage = findViewById(ResourceIds.product_plus_web_activity_blur_iv);
		webView = findViewById(ResourceIds.id_web_content);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(Boolean.TRUE);
		webView.getSettings().setSupportZoom(true);
		// Pinch zoom stays on through the built-in zoom controls, but their on-screen buttons are
		// hidden and the layout's own buttons take their place.
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

		webView.setOnFocusChangeListener(new WebFocusChangeListener(this));
		webView.setWebViewClient(new ProductPlusWebViewClient(this));
		webView.getSettings().setUseWideViewPort(true);

		// A null base URL makes the page load with about:blank as its base, so relative links in
		// the HTML have no real host.
		webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

		// The handler's scaleLayout is already set above, so any fade message the web view sends
		// can animate it.
		webView.setMyHandler(fadeHandler);
		webView.setOnGestureListener(this);

		StringUtils.setupWebView(webView);
	}

	@Override
	public void onDestroy() {
		// Removing child views before destroy and then dropping the reference releases the web
		// view; the null check skips this if the view was never found.
		if (webView != null) {
			webView.getSettings().setBuiltInZoomControls(true);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	public abstract void setupToolbar();

	/**
	 * A static class, so it keeps no reference to the activity, and it reuses one animator field
	 * so only one fade is live at a time.
	 */
	public static class FadeHandler extends Handler {

		public LinearLayout scaleLayout;
		public ObjectAnimator fadeAnimator;

		@Override public void handleMessage(Message msg) {

			super.handleMessage(msg);

			// Any other what value is ignored.
			switch (msg.what) {

				// fade out
				case 0:

					if (fadeAnimator != null) {
						fadeAnimator.cancel();
					}

					// Example: a fade-out waits 3000 ms and then runs alpha from 1 to 0 over 300
					// ms, so the buttons vanish 3.3 s after the message unless another message
					// cancels it first.
					fadeAnimator = ObjectAnimator.ofFloat(scaleLayout, "alpha", 1.0F, 0.0F);
					fadeAnimator.addListener(new FadeAnimatorListener(this));

					fadeAnimator.setStartDelay(3000);
					fadeAnimator.setDuration(300);
					fadeAnimator.start();

					AppUtils.logCaller("---> webview fadeOut");

					break;

				// fade in
				case 1:

					if (fadeAnimator != null) {
						fadeAnimator.cancel();
					}

					// Set before the animator starts so the layout does not flash at full alpha,
					// since the cancel above may have just reset it to 1 through the listener.
					scaleLayout.setAlpha(0.0F);

					AppUtils.logCaller("---> webview fadeIn");

					fadeAnimator = ObjectAnimator.ofFloat(scaleLayout, "alpha", 0.0F, 1.0F);
					fadeAnimator.addListener(new FadeAnimatorListener(this));
					fadeAnimator.setDuration(300);
					fadeAnimator.start();

					break;
			}
		}


	}

	@Override public void onPause() {
		super.onPause();
		// Pauses the web view's extra processing, such as animations, while the screen is hidden;
		// onResume restarts it.
		webView.onPause();
	}

	@Override public void onResume() {
		super.onResume();
		// Checked on each resume, so a censor setting changed while away takes effect when the
		// user returns.
		if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
			blurImage.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
		} else {
			blurImage.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
		}
		webView.onResume();
	}

	/**
	 * Built in the activity constructor, so the handler's no-argument constructor binds it to the
	 * main thread's looper; onCreate fills in scaleLayout.
	 */
	public FadeHandler fadeHandler = new FadeHandler();
}
