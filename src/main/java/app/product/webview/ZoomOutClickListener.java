/*
 * Click listener for the zoom-out button that zooms the activity's web view out, reading the field
 * at each click.
 */
package app.product.webview;

import android.view.View;

public class ZoomOutClickListener implements View.OnClickListener {

	public final ProductPlusWebActivity2 activity;

	public ZoomOutClickListener(ProductPlusWebActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.zoomOut();
	}
}
