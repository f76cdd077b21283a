package app.servicedescription;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.action.ContentRoute;
import app.core.ResourceIds2;
import app.debugmenu.SettingFragment;
import app.infomodule.InfoArticleTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentRoute.create(SettingFragment.class).onAttach(from);
        Activity settings = open(shadowOf(from).getNextStartedActivity());
        String service = settings.getString(ResourceIds2.setting_service_announcement);
        RecyclerView list = list(settings.getWindow().getDecorView());
        assertTrue("no service row", waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(settings.getWindow().getDecorView(), service);
        }));
        View row = InfoArticleTest.find(settings.getWindow().getDecorView(), service);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        Activity page = open(shadowOf(settings).getNextStartedActivity());
        View root = page.getWindow().getDecorView();
        for (int head : new int[]{ResourceIds2.servicedescription_head1, ResourceIds2.servicedescription_child_head1,
                ResourceIds2.servicedescription_head2, ResourceIds2.servicedescription_child_head5}) {
            assertTrue(page.getString(head) + " not shown", waitFor(() -> findText(root, page.getString(head))));
        }
    }

    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }
}
