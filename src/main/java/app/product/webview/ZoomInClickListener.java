/*
 * Click listener for the zoom-in button that zooms the activity's web view in, reading the field
 * at each click.
 */
package app.product.webview;

import android.view.View;

public class ZoomInClickListener implements View.OnClickListener {

	public final ProductPlusWebActivity2 activity;

	public ZoomInClickListener(ProductPlusWebActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.zoomIn();
	}
}
