/*
 * Click handler that closes an overlay by passing the WindowManager given at construction to
 * OverlayHolder.removeFromWindow.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

/**
 * クローズリスナー
 *
 */
public class OverlayCloseListener implements View.OnClickListener {
	public final OverlayHolder overlay;
	
	public final WindowManager windowManager;
	
	public OverlayCloseListener(OverlayHolder overlay, WindowManager windowManager) {
		this.overlay = overlay;
		this.windowManager = windowManager;
	}
	
	@Override
	public void onClick(View v) {
		this.overlay.removeFromWindow(windowManager);
	}
}
