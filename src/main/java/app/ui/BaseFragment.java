/*
 * Base for fragments hosted by an AppCompatActivity. It keeps the activity from onAttach until
 * onDetach, sends title and custom-view changes to ActionBarHelper and applies an elevation level
 * on every resume. It also offers toolbar overflow tinting and screen logging. The title setters
 * check isAdded, so calls made while detached do nothing.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.resources.string.ColorRes;
import app.theme.ColorResources;
import app.theme.ElevationLevel;
import app.theme.ThemeColorManager;
import app.main.base.delegate.toolbar.ToolbarHelperHolder;

public abstract class BaseFragment extends Fragment implements TitleHost {
	public AppCompatActivity activity;
	public ActionBarHelper actionBarHelper = new ActionBarHelper();

	@Override
	public void setTitleRes(@StringRes int titleRes) {
		if (isAdded()) {
			CharSequence title = activity.getString(titleRes);
	    	actionBarHelper.setTitleText(title.toString(), activity);
		}
	}

	/**
	 * @return elevation level.
	 */
	public ElevationLevel getElevationLevel() {
		// Nested fragments leave the bar's elevation to their parent, and top-level ones use
		// LevelOne; subclasses may override this to choose another level.
		if (getParentFragment() != null) {
			return ElevationLevel.DontChange;
		}
		return ElevationLevel.LevelOne;
	}
	
	public void setTitle(@NonNull String title) {
		if (isAdded()) {
	    	actionBarHelper.setTitleText(title, activity);
		}
	}

	public void setCustomTitle(View v) {
		if (isAdded()) {
	    	actionBarHelper.setCustomView(v, activity);
		}
	}

	public void reportMessage(String screenName) {
		AnalyticsTracker.getInstance().delegate.logScreen(screenName);
	}

	/**
	 * オーバーフローアイコンのtint
	 */
	public void tintOverflowIcon(@Nullable Toolbar toolbar) {
		// Hosts without a toolbar pass null, in which case there is nothing to tint.
		if (toolbar == null) {
			return;
		}
		ToolbarHelperHolder.getInstance().helper.setup(toolbar);

		Drawable drawable = toolbar.getOverflowIcon();
	    if (drawable != null) {
	    	// mutate gives this drawable its own state, so the tint does not spread to other users
	    	// of the same icon.
	    	final Drawable wrapped = DrawableCompat.wrap(drawable);
	    	DrawableCompat.setTint(wrapped.mutate(), ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviFontColor(), ColorRes.default_sub_theme_color));

	        toolbar.setOverflowIcon(wrapped);
	    }
	}
	
	@Override
	public void onAttach(Activity activity) {
		// Checked before super.onAttach, so a wrong host fails at once with the subclass name in
		// the message.
		if (!(activity instanceof AppCompatActivity)) {
			throw new IllegalStateException(this.getClass().getSimpleName() + " must be attached to a AppCompatActivity.");
		}
		this.activity = (AppCompatActivity) activity;
		super.onAttach(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDetach() {
		// Cleared so the detached fragment no longer holds the activity; the isAdded checks keep
		// later title calls away from the null field.
		activity = null;
		super.onDetach();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Re-applied on every resume, not only when the fragment is created.
		ElevationLevel level = getElevationLevel();
		ElevationLevel.elevate(activity, level);
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
