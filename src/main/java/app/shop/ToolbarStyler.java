/*
 * Styles toolbars. setup tints the toolbar's collapse icon with the default sub-theme color and
 * sets the background to the main theme color. applyPadding passes its arguments to
 * UiHelper.setTintedBackground.
 */
package app.shop;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import app.core.ColorRes2;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.toolbar.ToolbarHelper;

import java.lang.reflect.Field;

public class ToolbarStyler implements ToolbarHelper {

	@Override
	public void applyPadding(View paddedView, int top, int bottom) {
		UiHelper.setTintedBackground(paddedView, top, bottom);
	}

	@Override
	public void setup(Toolbar toolbar) {
		// Reads the private mCollapseIcon field by reflection. Any exception, such as a missing
		// field, is swallowed, and the background color is still set.
		try {
			Field collapseIcon = toolbar.getClass().getDeclaredField("mCollapseIcon");
			collapseIcon.setAccessible(true);
			Drawable drawable = (Drawable) collapseIcon.get(toolbar);
			drawable = DrawableCompat.wrap(drawable);
			DrawableCompat.setTint(drawable, UiHelper.getDefaultSubThemeColor());
		} catch (Exception ignored) {
		}

		// Passes the navigation background color and default_main_theme_color to
		// getMainThemeColorOr as the alternatives.
		toolbar.setBackgroundColor(ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getNaviBgColor(), ColorRes2.default_main_theme_color));
	}
}
