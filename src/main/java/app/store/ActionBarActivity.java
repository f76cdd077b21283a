/*
 * Base activity that routes titles and custom views through ActionBarHelper after switching the
 * bar to custom-view display. It refuses toolbars that arrive with their own title. It sits
 * between BaseActivity and DrawerActivity, so its setSupportActionBar check runs before
 * BaseActivity's toolbar setup.
 */
package app.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsTracker;
import app.core.ResourceIds2;
import app.ui.ActionBarHelper;
import app.ui.TitleHost;

public abstract class ActionBarActivity extends BaseActivity implements TitleHost {

    public ActionBarHelper actionBarHelper = new ActionBarHelper();

    public void logEvent(String screen) {
        AnalyticsTracker.getInstance().logScreen(screen);
    }

    public void setActionBarTitle2(@NonNull String title) {
        // setDisplayOptions(int) replaces the whole option mask, so only the custom view stays
        // shown. The bar must already exist through setSupportActionBar, because
        // getSupportActionBar returns null otherwise.
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBarHelper.setTitleText(title, this);
    }

    @Override
    public void setTitleRes(@StringRes int title) {
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBarHelper.setTitleText(getString(title), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setActionBarWithCustomView(View view) {
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBarHelper.setCustomView(view, this);
    }

    public void setActionBarWithCustomViewMatchParent(View view) {
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBarHelper.setFullWidthView(view, this);
    }

    @Override
    @CallSuper
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        if (toolbar != null) {
            // A toolbar with a title other than the app name fails fast. An empty title or the app
            // name is cleared instead. For example, a toolbar titled "Settings" throws, while one
            // titled with the app name passes with an empty title.
            if (!TextUtils.isEmpty(toolbar.getTitle()) &&
                    !toolbar.getTitle().equals(getString(ResourceIds2.app_name))) {
                throw new IllegalStateException("Use setActionBarTitle() instead");
            } else {
                // Explicitly pass empty title so that no provisional title may be displayed
                // in toolbar.
                toolbar.setTitle("");
            }
        }
        super.setSupportActionBar(toolbar);
    }
}
