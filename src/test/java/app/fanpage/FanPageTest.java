package app.fanpage;

import static app.brand.home.ShopHomeTest.findText;
import static app.brand.home.ShopHomeTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsEvents;
import app.api.client.CdnServiceFactory;
import app.cms.action.ContentRoute;
import app.core.TorlaNixApp;
import app.facebook.FacebookApiProvider;

import com.google.gson.JsonObject;
import com.torlanix.base.facebook.FacebookApiService;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import retrofit2.Retrofit;

/**
 * The fan page, opened as the sidebar's fan page row opens it, shows the page's posts, read from
 * the Graph API with the app token it asks for first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FanPageTest {

    @Test
    public void theFanPageShowsThePagesPosts() throws Exception {
        StubServer server = StubServer.shared();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        // The app's Graph API address is fixed (TorlaNixApp); its Facebook service, built the same
        // way, is pointed at the stub server's Graph paths.
        FacebookApiProvider.instance.apiService = CdnServiceFactory.configureBuilder(new Retrofit.Builder()
                .baseUrl("https://localhost:" + StubServer.DEFAULT_PORT + "/graph/v9.0/"), TorlaNixApp.instance.okHttpClient)
                .build().create(FacebookApiService.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentRoute route = ContentRoute.create(FanPageFragment.class);
        route.extras = new Bundle();
        route.extras.putBoolean("bundle.ismodifytitle", true);
        route.onAttach(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        View root = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                .setup().get().getWindow().getDecorView();
        JsonObject post = server.data.getAsJsonObject("home").getAsJsonObject("fanPage").getAsJsonArray("posts").get(0).getAsJsonObject();
        assertTrue("no post; stub requests: " + server.requests, waitFor(() -> findText(root, post.get("message").getAsString())));
    }
}
