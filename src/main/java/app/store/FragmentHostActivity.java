/*
 * Shows one main fragment from getContentFragment inside DrawerActivity's layout, under a toolbar
 * that goes through the setSupportActionBar chain. It lets that fragment react to finish and back
 * presses. The fragment is placed only on a fresh start; after recreation the fragment manager
 * restores it.
 */
package app.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.common.ui.Callback;
import app.resources.string.IdResources;
import app.resources.string.LayoutIds;
import app.navigation2.FragmentNavigation;
import app.ui.helper.SupportChecker;

/**
 * Host a fragment as content, with basic navigation on a toolbar.
 * Subclasses will provide main fragments of their corresponding module.
 *
 * Title, toolbar appearance and back navigation behavior should be controlled
 * by hosted fragment.
 */
public abstract class FragmentHostActivity extends DrawerActivity {

    public Toolbar hostToolbar;

    /**
     * Subclass provide their main fragment and participate
     * in navigation.
     *
     * @return main fragment.
     */
    public abstract Fragment getContentFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, and super.onCreate already
        // sets the drawer layout, so this call comes first.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);

        // DrawerActivity's setContentView swaps this layout in place of its content frame.
        this.setContentView(LayoutIds.content_holder);

        this.hostToolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(this.hostToolbar);

        if (savedInstanceState == null) {
            Fragment fragment = getContentFragment();
            // A null fragment leaves content_frame empty.
            if (fragment != null) {
                FragmentNavigation navigation = new FragmentNavigation();
                navigation.fragment = fragment;
                navigation.containerId = IdResources.content_frame;
                navigation.mode = FragmentNavigation.BackStackMode.PopStackAndReplace;
                navigation.onAttach(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(IdResources.content_frame);
        // A Callback fragment gets onResult before the activity finishes, whichever path called
        // finish.
        if (currentFragment instanceof Callback) {
            ((Callback) currentFragment).onResult();
        }

        super.finish();
    }

    @Override
    public void onBackPressed() {
        //交給 fragment 判斷是否攔截返回鍵
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(IdResources.content_frame);
        if (currentFragment instanceof SupportChecker) {
            // A true result consumes the back press; otherwise DrawerActivity closes an open
            // drawer or goes back.
            if (((SupportChecker) currentFragment).isSupported()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
