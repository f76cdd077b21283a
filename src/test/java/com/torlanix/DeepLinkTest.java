package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A shop link opened from outside (the manifest's DeepLinkActivity) goes through the splash to the
 * main screen, which opens the page that the link names: here a product page by its id.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkTest {

    @Test
    public void aSalePageLinkOpensThatProductPage() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);

        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(app.getString(R.string.ref_scheme) + "://SalePage/101"));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no activity takes the shop's links", target);
        link.setClassName(app, target.activityInfo.name);
        Activity entry = Robolectric.buildActivity(activityClass(link), link).setup().get();

        Intent splash = shadowOf(entry).getNextStartedActivity();
        Robolectric.buildActivity(activityClass(splash), splash).setup();
        assertNotNull("the splash started nothing", StartAppScreenshot.waitFor(
                () -> shadowOf(app).peekNextStartedActivity() != null) ? "" : null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.torlanix.MainActivity", main.getComponent().getClassName());

        Robolectric.buildActivity(activityClass(main), main).setup();
        assertNotNull("the main screen opened nothing for the link", StartAppScreenshot.waitFor(
                () -> shadowOf(app).peekNextStartedActivity() != null) ? "" : null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.torlanix.product.ProductPageActivity", page.getComponent().getClassName());
        assertEquals(101, page.getIntExtra(
                "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0));
    }

    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
