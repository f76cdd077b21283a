package com.torlanix.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import com.torlanix.MainActivity;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.AppPreferences;
import app.coupon.CouponTakeTest;
import app.settings.AppConfig;

/**
 * A push message to a started app with no screen yet shows a notification with its title and text,
 * tracked as received and displayed; tapping it
 * goes through the splash to that product page, its opening tracked with the message's CBD
 * parameters, which the hits after it carry too. A new push token of a signed-in member's device is
 * sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushMessageTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void aSalePageMessageIsShownAndOpensThatPage() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);

        TorlaNixFirebaseListenerService service =
                Robolectric.buildService(TorlaNixFirebaseListenerService.class).create().get();
        // "o" is the module code of the target ("p": a sale page), "c" its id, "t" the title.
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("o", "p").addData("c", "101").addData("t", "Weekend sale")
                .addData("message", "The linen tote bag is 10% off").addData("cbd", "{\"campaign\":\"weekend\"}").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Weekend sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The linen tote bag is 10% off",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap)
                .setup();
        Intent[] page = new Intent[1];
        assertTrue("the tap never opened the product page", StartAppScreenshot.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if ("com.torlanix.product.ProductPageActivity".equals(next.getComponent().getClassName())) {
                    page[0] = next;
                    return true;
                }
            }
            return false;
        }));
        assertEquals(101, page[0].getIntExtra(
                "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0));
        for (String event : new String[] {"notification_received", "notification_displayed", "notification_opened", "app_open"}) {
            assertTrue(event + " not tracked with the message's CBD; hits: " + server.shop.hits, StartAppScreenshot.waitFor(
                    () -> server.shop.hits.stream().anyMatch(hit -> event.equals(hit.get("evtn")) && "weekend".equals(hit.get("cbd.campaign")))));
        }
    }

    /**
     * With the app started from the launcher, a new push token of a signed-in member's device goes to
     * the server, which keeps it for the member.
     */
    @Test
    public void aNewTokenIsKeptForTheSignedInMember() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        StartAppScreenshot.startFromLauncher();
        Robolectric.buildService(TorlaNixFirebaseListenerService.class).create().get().onNewToken("token-2");
        assertTrue("the new token was not kept; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> "token-2".equals(new AppPreferences().getGcmToken())));
        assertEquals("token-2", member.get("pushToken").getAsString());
    }

    /**
     * A message of a full address brings a long dynamic link: the main screen resolves it to the
     * page it carries, a shop product page, and opens that in the app.
     */
    @Test
    public void aDynamicLinkMessageOpensThePageItCarries() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        String target = "https://" + AppConfig.INSTANCE.getWebServer2() + "/SalePage/Index/102";
        TorlaNixFirebaseListenerService service =
                Robolectric.buildService(TorlaNixFirebaseListenerService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("o", "furl").addData("t", "New in").addData("message", "See what came in")
                .addData("c", "https://" + AppConfig.INSTANCE.getGraphQLServer2() + "/?link=" + Uri.encode(target)).build());

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup();
        assertTrue("the splash started nothing", StartAppScreenshot.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue("the link's page was not opened", StartAppScreenshot.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if ("com.torlanix.product.ProductPageActivity".equals(next.getComponent().getClassName())) {
                    return next.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0) == 102;
                }
            }
            return false;
        }));
    }
}
