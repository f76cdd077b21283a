/*
 * A single test of the floating toolbox on the shop home. It waits until the toolbox box and its
 * pin are shown, taps the box and checks that the dialog lists the first toolbox entry from the
 * stub's home data along with the coupon entry. It then taps the dialog's first icon and expects
 * an intent whose data is that entry's link URL, resolving to the deep-link activity.
 */
package app.toolbox;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.core.R;
import app.core.ResourceIds;

import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The shop home's floating toolbox shows the links of the shop's CMS header: its box opens them
 * all, and a tap on one opens that link.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FloatingToolboxTest {

    @Test
    public void theBoxListsTheShopsLinksAndATapOpensOne() throws Exception {
        StubServer server = StubServer.shared();
        // The first toolbox entry is expected under the dialog's first icon.
        JsonObject pinned = server.data.getAsJsonObject("home").getAsJsonArray("toolbox").get(0).getAsJsonObject();
        MainActivity main = (MainActivity) startFromLauncher();
        FloatingToolbox toolbox = main.findViewById(ResourceIds.shop_main_floating_toolbox);
        View box = toolbox.findViewById(R.id.floating_toolbox_box);
        // The toolbox shows only once the home data has loaded, so its box is polled for.
        assertTrue("no toolbox; stub requests: " + server.requests, waitFor(box::isShown));
        assertTrue(toolbox.findViewById(R.id.floating_toolbox_pin).isShown());

        box.performClick();
        // The dialog is reached through the toolbox's own toolboxDialog field.
        View dialog = toolbox.toolboxDialog.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(dialog, pinned.get("customName").getAsString())));
        assertTrue(findText(dialog, main.getString(R.string.floating_toolbox_name_coupon)));

        dialog.findViewById(R.id.floating_toolbox_dialog_icon_1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The tap opens the link by URL: the intent carries linkUrl as its data, and the package
        // manager resolves it to the deep-link activity.
        assertEquals(pinned.get("linkUrl").getAsString(), opened.getDataString());
        assertEquals("com.torlanix.DeepLinkActivity",
                main.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }
}
