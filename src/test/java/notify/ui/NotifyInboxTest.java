/*
 * Launches the inbox as the app itself would, through the request object for its normal-message
 * tab. A plain activity attaches that request, and the test builds whichever activity class the
 * captured intent names. It then reads its expected texts from the shared stub server's data and
 * waits for each to appear somewhere under the window's decor view. The message is checked first,
 * and the shop's note after the pager moves to the announcement tab.
 */
package notify.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.ui.dialog.CoroutineUtils;

/**
 * The notification inbox, opened by its route as the sidebar and the push links open it, shows
 * the shop's messages from the server in its first tab, and the shop's note in its store announcement tab.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotifyInboxTest {

    @Test
    public void theInboxListsTheShopsMessages() throws Exception {
        StubServer server = StubServer.shared();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching to a bare host activity makes the request start its activity from that host.
        CoroutineUtils.createNotifyTabRequest(NotifyTab.NormalMessage).onAttach(from);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the host's shadow.
        Intent host = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, so the test follows whichever screen
        // the request chose.
        Activity inbox = Robolectric.buildActivity(
                Class.forName(host.getComponent().getClassName()).asSubclass(Activity.class), host).setup().get();

        String message = server.data.getAsJsonArray("messages").get(0).getAsJsonObject().get("Content").getAsString();
        View root = inbox.getWindow().getDecorView();
        // The stub's request log is added to the failure message to show what the screen actually
        // asked for.
        assertTrue("the inbox shows no message of the server; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(root, message)));
        ((ViewPager) inbox.findViewById(ResourceIds.notify_viewpager)).setCurrentItem(NotifyTab.Announcement.getPosition());
        // This expected text also comes from the stub data, so it stays in step with what the
        // server returns.
        String note = server.data.getAsJsonObject("shop").get("note").getAsString();
        assertTrue("the store announcement tab does not show the shop's note",
                StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(root, note)));
    }
}
