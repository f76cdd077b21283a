/*
 * A banner that fixes its height from its width and wires two brand buttons to their own click
 * listeners. openUrl first offers a URL to the app's deep-link resolver, then to an in-app web
 * view, then to the browser. Every path runs against the FragmentActivity set through
 * setNavigatorActivity, so that setter must be called before openUrl is used.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.common.ui.feature.FeatureMarker;
import app.module.api.attach.AttachListener;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.deeplink.DeepLinkResolver;
import app.core.link.LinkUtils;
import app.ui.dialog.CoroutineUtils;
import app.home.ui.BrandClickListener;
import app.home.ui.ShopBrandClickListener;

public class ShopBrandView extends ConstraintLayout {

	/**
	 * Null until setNavigatorActivity is called; getActivity returns it as it stands, and openUrl
	 * relies on it.
	 */
	public FragmentActivity navigatorActivity;
	
	public ShopBrandView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(getContext()).inflate(LayoutRes.shop_brand_layout, this);
        // The main theme colour is used, with the navigation background colour and the default
        // theme colour as fallback values.
        int backgroundColor = ThemeColorManager.getInstance().getMainThemeColorOr(
                   ColorResources.getNaviBgColor(), ColorRes2.default_main_theme_color);
        
        view.setBackgroundColor(backgroundColor);
        
        Button brandButton = view.findViewById(ResourceIds.brand_link_btn1);
        brandButton.setOnClickListener(new ShopBrandClickListener(this)); 
        Button brandButton2 = view.findViewById(ResourceIds.brand_link_btn2);
        brandButton2.setOnClickListener(new BrandClickListener(this));
    }

    public FragmentActivity getActivity(){
    return navigatorActivity;
    }

    public void setNavigatorActivity(FragmentActivity activity) {
    this.navigatorActivity = activity;
    }
	public static void openUrl(ShopBrandView shopBrandView, String url) {
		// check if we have app to handle resolver.
		FeatureMarker appProvider = UiHelper.getAppProvider(shopBrandView.getActivity());
		// If the activity has no app provider, the URL is ignored and nothing opens.
		if (appProvider != null) {
			// The provider is cast straight to DeepLinkResolver, so it must implement that
			// interface or the cast throws.
			final DeepLinkResolver resolver = (DeepLinkResolver) appProvider;

			/*check store deep link*/
			final AttachListener listener = resolver.resolveUrl(url);
			// A listener from the resolver means the URL is a known in-app link, and the listener
			// handles it instead of any web view.
			if (listener != null) {
                listener.onAttach(shopBrandView.getActivity());
			} else if (!LinkUtils.shouldOpenInBrowser(url, false)
					&& !(url.contains("http://wasap") || url.contains("https://wasap"))
					&& !(url.contains("http://m.me") || url.contains("https://m.me"))) {
					CoroutineUtils.startWebView(shopBrandView.getActivity(), url, false);
				} else {
                
				// Fallback, open by browser!
				CoroutineUtils.openUrl(shopBrandView.getActivity(), url);
			}
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Height is the width divided by 4.740741, rounded and forced EXACTLY; for example a 1080
		// px width gives 1080 / 4.740741 ≈ 227.8, so 228 px.
		int sizeHeightSpec = MeasureSpec.makeMeasureSpec((int) Math.round(sizeWidth / 4.740741f), MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, sizeHeightSpec);
	}

}
