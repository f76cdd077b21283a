/*
 * Keeps the fade handler's zoom button layout visible while its alpha animations run.
 */
package app.product.webview;

import android.animation.Animator;
import android.view.View;

public class FadeAnimatorListener implements Animator.AnimatorListener {

	public final ProductPlusWebActivity2.FadeHandler host;

	public FadeAnimatorListener(ProductPlusWebActivity2.FadeHandler host) {
		this.host = host;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		// A fade-in starts from alpha zero, so the layout must be visible for the fade to show.
		host.scaleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animator) {

	}

	@Override
	public void onAnimationCancel(Animator animator) {
		// A cancelled fade leaves the layout fully opaque and visible, which happens when a new
		// fade message replaces a running or delayed animator.
		host.scaleLayout.setAlpha(1.0F);
		host.scaleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animator animator) {

	}
}
