package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource APK that aapt builds keeps the numbers that the code's id tables hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void literalIdsNameTheResourcesThatAaptBuilt() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", resources.getResourceEntryName(ResourceIds2.app_name));
        assertEquals("string", resources.getResourceTypeName(ResourceIds2.web_flow_line_no_install_title));
        assertEquals("content_frame", resources.getResourceEntryName(ResourceIds.content_frame));
        assertEquals(com.torlanix.R.string.abc_search_hint, ResourceIds2.abc_search_hint);
    }
}
