/*
 * Holds at most one overlay view so it can be removed from a WindowManager.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

public class OverlayHolder {
	/* Overlay view */
	public View view;
	
	/**
	 * Remove from window.
	 */
	public final void removeFromWindow(WindowManager windowManager) {
		if (view != null) {
			// Only an attached view is removed, but the reference is dropped either way, so a
			// second call does nothing.
			if (view.getParent() != null) {
				// 登録されている Viewを削除
				windowManager.removeView(view);
			}
			view = null;
		}
	};
}
