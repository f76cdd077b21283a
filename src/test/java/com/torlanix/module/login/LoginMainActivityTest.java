/*
 * Builds LoginMainActivity and checks that the singleton login controllers act on it while it
 * lives. FragmentRouter's content replacement lands in its content frame, ProgressOverlay switches
 * its progress view between VISIBLE and GONE, and LoginPrefs keeps a phone number. Destroying the
 * activity clears the router's host.
 */
package com.torlanix.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.login.R;
import login.controller.FragmentRouter;
import login.controller.LoginPrefs;
import login.controller.ProgressOverlay;

/** The sign-in screen hosts the steps the shared login controllers route to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    @Test
    public void controllersReachTheOpenSignInScreen() {
        ActivityController<LoginMainActivity> controller = Robolectric.buildActivity(LoginMainActivity.class).setup();
        LoginMainActivity activity = controller.get();

        Fragment step = new Fragment();
        FragmentRouter.getInstance().replaceContentFragment(step, null);
        // Runs any queued fragment transaction now, so the lookup below sees the new step even if
        // the router's replacement was committed asynchronously.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(step, activity.getSupportFragmentManager().findFragmentById(R.id.id_login_conetnt_frame));

        ProgressOverlay.getInstance().showProgress();
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        ProgressOverlay.getInstance().hideProgress();
        assertEquals(View.GONE, activity.progressView.getVisibility());

        LoginPrefs.getInstance().saveCellPhone("0912345678");
        assertEquals("0912345678", LoginPrefs.getInstance().getCellPhone());

        // Destroy drives the activity's teardown; a null host afterwards means the router no
        // longer holds the destroyed screen.
        controller.destroy();
        assertEquals(null, FragmentRouter.getInstance().host);
    }
}
