/*
 * A Robolectric test that opens the settings page through SettingPageTest and follows its service
 * row to the service description page. It then checks that four section headings, taken from
 * string resources, appear there.
 */
package app.servicedescription;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.debugmenu.SettingPageTest;

import com.torlanix.StartAppScreenshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The settings page's service row (the config's service description switch on) opens the service
 * description page with its sections: member sign-up, shopping cart, receiving the goods.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceDescriptionTest {

    @Test
    public void theSettingsServiceRowOpensTheServiceDescription() throws Exception {
        Activity settings = SettingPageTest.openSettings();
        String service = settings.getString(ResourceIds2.setting_service_announcement);
        RecyclerView list = settings.findViewById(ResourceIds.settings_recyclerview);
        // The service row may lie below the fold, so each poll scrolls to the last item before
        // searching. This lets the row get bound and found.
        View row = waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return SettingPageTest.rowWithText(list, service);
        });
        assertNotNull("no service row", row);
        row.performClick();

        // open returns the activity that the row's click started from the settings page.
        Activity page = StartAppScreenshot.open(settings);
        View root = page.getWindow().getDecorView();
        for (int head : new int[]{ResourceIds2.servicedescription_head1, ResourceIds2.servicedescription_child_head1,
                ResourceIds2.servicedescription_head2, ResourceIds2.servicedescription_child_head5}) {
            // Each heading is polled on its own, so a slow section does not fail the check before
            // its text appears.
            assertTrue(page.getString(head) + " not shown", waitFor(() -> findText(root, page.getString(head))));
        }
    }
}
