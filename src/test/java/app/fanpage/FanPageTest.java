package app.fanpage;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsEvents;
import app.api.client.CdnServiceFactory;
import app.cms.action.ContentRoute;
import app.core.TorlaNixApp;
import app.facebook.FacebookApiProvider;
import app.infomodule.InfoArticleTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.base.facebook.FacebookApiService;
import com.torlanix.base.facebook.model.FBData;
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
        View root = openFanPage().getWindow().getDecorView();
        JsonObject post = server.data.getAsJsonObject("home").getAsJsonObject("fanPage").getAsJsonArray("posts").get(0).getAsJsonObject();
        assertTrue("no post; stub requests: " + server.requests, waitFor(() -> findText(root, post.get("message").getAsString())));
    }

    /**
     * A photo post's picture opens the large pictures, the post's photos read from the Graph API;
     * a YouTube post's video opens the YouTube screen for the link's video.
     */
    @Test
    public void aPhotoOpensItsPicturesAndAVideoTheYouTubeScreen() throws Exception {
        StubServer server = StubServer.shared();
        Activity fanPage = openFanPage();
        JsonArray posts = server.data.getAsJsonObject("home").getAsJsonObject("fanPage").getAsJsonArray("posts");
        JsonObject photo = posts.get(1).getAsJsonObject(), video = posts.get(2).getAsJsonObject();
        assertTrue(waitFor(() -> findText(fanPage.getWindow().getDecorView(), photo.get("message").getAsString())));
        row(fanPage, photo).findViewById(R.id.fanpage_img).performClick();
        View pictures = open(shadowOf(fanPage).getNextStartedActivity()).getWindow().getDecorView();
        JsonArray photos = photo.getAsJsonArray("photos");
        String first = photos.get(0).getAsJsonObject().get("title").getAsString();
        assertTrue("no pictures; stub requests: " + server.requests, waitFor(() -> findText(pictures, first) && findText(pictures, "1/" + photos.size())));

        row(fanPage, video).findViewById(R.id.imgRelative).performClick();
        Intent youtube = shadowOf(fanPage).getNextStartedActivity();
        String id = video.get("link").getAsString().replaceAll(".*v=", "");
        assertEquals(id, youtube.getStringExtra("videoName"));
    }

    /** A video post linking to the mobile YouTube host opens the YouTube screen for the link's video. */
    @Test
    public void aMobileYouTubeLinkOpensItsVideo() throws Exception {
        Activity fanPage = openFanPage();
        FanPageFragment fragment = null;
        for (Fragment f : ((FragmentActivity) fanPage).getSupportFragmentManager().getFragments()) {
            if (f instanceof FanPageFragment) {
                fragment = (FanPageFragment) f;
            }
        }
        FBData video = new FBData();
        video.link = "https://m.youtube.com/watch?v=stubkiln01";
        fragment.openYoutubeVideo(video);
        assertEquals("stubkiln01", shadowOf(fanPage).getNextStartedActivity().getStringExtra("videoName"));
    }

    /** A post's share button opens Facebook's share sheet (the SDK's FacebookActivity) for the post. */
    @Test
    public void aPostsShareOpensTheShareSheet() throws Exception {
        StubServer server = StubServer.shared();
        // INTERNET is a normal permission, granted at install on a device (Robolectric grants none by itself).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        Activity fanPage = openFanPage();
        JsonObject post = server.data.getAsJsonObject("home").getAsJsonObject("fanPage").getAsJsonArray("posts").get(0).getAsJsonObject();
        assertTrue(waitFor(() -> findText(fanPage.getWindow().getDecorView(), post.get("message").getAsString())));
        row(fanPage, post).findViewById(app.core.ResourceIds.FBShare).performClick();
        assertTrue("the share opened nothing", waitFor(() -> shadowOf(fanPage).peekNextStartedActivity() != null));
        Intent sheet = shadowOf(fanPage).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", sheet.getComponent().getClassName());
    }

    /** The fan page as the sidebar's fan page row opens it. */
    static Activity openFanPage() throws Exception {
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
        return open(opened);
    }

    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The feed's row of the post. */
    static View row(Activity fanPage, JsonObject post) {
        View row = InfoArticleTest.find(fanPage.getWindow().getDecorView(), post.get("message").getAsString());
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
