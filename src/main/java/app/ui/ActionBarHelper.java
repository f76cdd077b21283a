/*
 * Places a custom view in an activity's support action bar: either a themed single-line title
 * TextView or a view supplied by the caller, at wrapped or full width. Each method returns quietly
 * when the activity or its bar is null. Otherwise it makes the bar show only the custom view,
 * hides the built-in title and replaces any custom view set before.
 */
package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.resources.string.ColorRes;
import app.resources.string.Styles;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;

public class ActionBarHelper {
	/**
	 * テキストカスタムViewの設定.
	 */
	public void setTitleText(@NonNull String title, AppCompatActivity activity) {
		if (activity == null || activity.getSupportActionBar() == null) {
			return;
		}
		// setDisplayOptions with a single flag clears all the others, so home/up and title display
		// are turned off as well.
		activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		final TextView customTitleView = new TextView(activity);
		customTitleView.setText(title);
    	customTitleView.setSingleLine(true);
    	// Long titles are cut with an ellipsis at the end; the MATCH_PARENT width below makes the
    	// cut happen at the bar's width.
    	customTitleView.setEllipsize(TextUtils.TruncateAt.END);
		customTitleView.setTextAppearance(activity, Styles.MyTitleText);
		customTitleView.setTextColor(ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviFontColor(),
				ColorRes.default_sub_theme_color));
		
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		activity.getSupportActionBar().setCustomView(customTitleView, lp);
	}

	/**
	 * カスタムVIewの設定
	 */
	public void setCustomView(View v, AppCompatActivity activity) {
		if (activity == null || activity.getSupportActionBar() == null) {
			return;
		}
		activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		
		// Differs from setFullWidthView only in its WRAP_CONTENT width, so the view takes only the
		// space it needs at the left.
		ActionBar.LayoutParams lp = 
				new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
						ActionBar.LayoutParams.WRAP_CONTENT,
						Gravity.LEFT);
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setCustomView(v, lp);
	}
	
	/**
	 * カスタムVIewの設定
	 */
	public void setFullWidthView(View v, AppCompatActivity activity) {
		if (activity == null || activity.getSupportActionBar() == null) {
			return;
		}
		activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		
		ActionBar.LayoutParams lp = 
				new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
						ActionBar.LayoutParams.WRAP_CONTENT,
						Gravity.LEFT);
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setCustomView(v, lp);
	}
}
