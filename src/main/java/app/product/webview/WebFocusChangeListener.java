/*
 * Focus listener attached to the product web view; it keeps the activity but reacts to no focus
 * change.
 */
package app.product.webview;

import android.view.View;

public class WebFocusChangeListener implements View.OnFocusChangeListener {

	public final ProductPlusWebActivity2 activity;

	public WebFocusChangeListener(ProductPlusWebActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}
