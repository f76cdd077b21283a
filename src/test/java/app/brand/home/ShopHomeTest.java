package app.brand.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponTakeTest;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.home.banner.BannerPagerAdapter;
import app.home.item.TemplateItem;
import app.home.viewholder.CarouselPageListener;
import app.shop.home.item.CouponComponentItem;
import app.shop.items.LayoutTemplateListItem;
import app.cms.CmsView;
import app.cms.holder.BannerColumnsViewHolder;
import app.cms.holder.BlogViewHolder;
import app.cms.holder.CarouselViewHolder;
import app.cms.holder.CarouselViewHolder2;
import app.cms.holder.GridViewHolder;
import app.cms.holder.IxroRixItemViewHolder;
import app.cms.holder.MultiBannerViewHolder;
import app.cms.holder.PromotionViewHolder;
import app.cms.holder.QuickEntryViewHolder;
import app.cms.holder.SingleBannerViewHolder;
import app.cms.holder.TextViewHolder;
import app.cms.holder.TimerViewHolder;
import app.cms.holder.TripleColumnViewHolder;
import app.debugmenu.SettingFragment;
import app.infomodule.InfoArticleTest;
import app.prefs.misc.RetailStorePrefs;
import app.settings.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.stubserver.StubServer;
import com.torlanix.views.BottomNavigationTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import io.reactivex.Flowable;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * MainActivity, started as the splash starts it, shows the shop home: its home tab is the CMS
 * home page, whose product module lists the stub shop's products.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopHomeTest {

    @After
    public void endScreens() throws Exception {
        StartAppScreenshot.endStarted();
        cmsState(StubServer.shared()).addProperty("result", true);
    }

    /** The welcome answer's CMS switch, which the splash reads. */
    private static JsonObject cmsState(StubServer server) {
        return server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("appState").getAsJsonObject("cmsState");
    }

    /**
     * With CMS off in the splash's welcome answer, the home tab is the classic home, whose
     * recommendations are the shop's products of its layout's categories.
     */
    @Test
    public void withCmsOffTheHomeTabIsTheClassicHome() throws Exception {
        StubServer server = StubServer.shared();
        cmsState(server).addProperty("result", false); // the classic home (the end of the test turns CMS on again)
        Application app = RuntimeEnvironment.getApplication();
        View root = startFromLauncher().getWindow().getDecorView();
        assertTrue("no recommendations", waitFor(() -> shownInList(root, app.getString(R.string.rcmd_sale_page))));
        String category = server.data.getAsJsonObject("home").getAsJsonArray("layoutTemplates").get(0).getAsJsonObject()
                .getAsJsonArray("Data").get(0).getAsJsonObject().getAsJsonObject("TargetInfo").get("TargetId").getAsString();
        for (JsonObject product : server.shop.inCategory(Integer.parseInt(category))) {
            assertTrue(waitFor(() -> shownInList(root, product.get("title").getAsString())));
        }
    }

    /** The classic home's flipper shows the shop's running e-coupons and promotions. */
    @Test
    public void theClassicHomeFlipsTheShopsCouponsAndPromotions() throws Exception {
        StubServer server = StubServer.shared();
        cmsState(server).addProperty("result", false); // the classic home (the end of the test turns CMS on again)
        View root = startFromLauncher().getWindow().getDecorView();
        List<String> events = new ArrayList<>();
        server.data.getAsJsonArray("coupons").forEach(c -> events.add(c.getAsJsonObject().get("name").getAsString()));
        server.data.getAsJsonObject("core").getAsJsonArray("promotions").forEach(p -> events.add(p.getAsJsonObject().get("Name").getAsString()));
        for (String event : events) {
            assertTrue(event + " not in the flipper; stub requests: " + server.requests, waitFor(() -> InfoArticleTest.find(root, event) != null));
        }
    }

    /** The classic home's blog section shows the shop's articles that its layout names. */
    @Test
    public void theClassicHomeShowsTheShopsArticles() throws Exception {
        StubServer server = StubServer.shared();
        cmsState(server).addProperty("result", false); // the classic home (the end of the test turns CMS on again)
        View root = startFromLauncher().getWindow().getDecorView();
        for (JsonElement article : server.data.getAsJsonObject("home").getAsJsonArray("articles")) {
            String title = article.getAsJsonObject().get("title").getAsString();
            assertTrue(title + " not on the classic home", waitFor(() -> shownInList(root, title)));
        }
    }

    /** In a retail shop the home tab is the retail-channel home, a tab a channel of the shop's retail settings. */
    @Test
    public void theRetailHomeShowsATabAChannel() throws Exception {
        StubServer server = StubServer.shared();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            View root = startFromLauncher().getWindow().getDecorView();
            for (JsonElement channel : server.data.getAsJsonObject("home").getAsJsonArray("retailStoreChannels")) {
                String tab = channel.getAsJsonObject().get("displayText").getAsString();
                assertTrue("no channel tab " + tab, waitFor(() -> findText(root, tab)));
            }
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /**
     * In a retail shop with a store chosen, a tap on each channel tab shows that channel and counts
     * once as the home's content selection.
     */
    @Test
    public void aChannelTabsTapCountsOnce() throws Exception {
        StubServer server = StubServer.shared();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        RetailStorePrefs prefs = RetailStorePrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setLocationStoreEnable(true);
        prefs.setLocationId(server.data.getAsJsonArray("stores").get(0).getAsJsonObject().get("id").getAsInt());
        TrackService track = TorlaNixApiClient.instance.trackService;
        List<Map<String, String>> hits = new ArrayList<>();
        try {
            View root = startFromLauncher().getWindow().getDecorView();
            TorlaNixApiClient.instance.trackService = params -> {
                hits.add(new HashMap<>(params));
                return Flowable.empty();
            };
            JsonArray channels = server.data.getAsJsonObject("home").getAsJsonArray("retailStoreChannels");
            for (int i = channels.size() - 1; i >= 0; i--) { // the first channel's tab starts selected
                String tab = channels.get(i).getAsJsonObject().get("displayText").getAsString();
                View tabs = waitFor(() -> root.findViewById(ResourceIds.px_shop_main_tab));
                View text = waitFor(() -> InfoArticleTest.find(tabs, tab));
                assertTrue("no channel tab " + tab, text != null);
                View tabView = text;
                while (!tabView.isClickable()) {
                    tabView = (View) tabView.getParent();
                }
                View tapped = tabView;
                long now = SystemClock.uptimeMillis();
                tapped.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
                tapped.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
                assertTrue(tab + " not selected", waitFor(tapped::isSelected));
                long counted = hits.stream().filter(h -> "select_content".equals(h.get("evtn")) && h.containsValue(tab)).count();
                assertEquals("select_content hits for " + tab + ": " + hits, 1, counted);
            }
        } finally {
            TorlaNixApiClient.instance.trackService = track;
            prefs.setLocationStoreEnable(false);
            prefs.setLocationId(0);
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /**
     * With the brand header on (the config's brand identity type), the home shows the shop's brand
     * identity links and the signed-in member's outer points; a link's tap opens its page.
     */
    @Test
    public void theBrandHeaderShowsTheBrandLinksAndTheMembersOuterPoints() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject link = server.data.getAsJsonObject("home").getAsJsonObject("brandIdentity")
                .getAsJsonObject("vipMemberCustomLinkGroup01");
        AppConfig.INSTANCE.getSetting().setO2oBrandIdentityTypetype("px");
        try {
            View root = startFromLauncher().getWindow().getDecorView();
            String points = app.getString(R.string.shop_brand_o2o_points, member.get("points").getAsInt());
            assertTrue("no outer points; stub requests: " + server.requests, waitFor(() -> findText(root, points)));
            InfoArticleTest.find(root, link.get("displayText").getAsString()).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(link.get("url").getAsString(),
                    opened.getBundleExtra("com.torlanix.extra.targetArguments").getString("com.torlanix.extra.url"));
        } finally {
            AppConfig.INSTANCE.getSetting().setO2oBrandIdentityTypetype(null);
        }
    }

    /**
     * The home's brand band holds both its buttons whole, with their words, and no unbound O2O banner;
     * a tap on each opens its own link of the shop config (BrandLink1, BrandLink2), a product link its product page.
     */
    @Test
    public void theBrandBandsButtonsOpenTheShopsBrandLinks() throws Exception {
        JsonObject config = JsonParser.parseReader(new FileReader("stubs/data/app-config.json")).getAsJsonObject()
                .getAsJsonObject("raw").getAsJsonObject("shopProperties");
        Application app = RuntimeEnvironment.getApplication();
        Activity main = startFromLauncher();
        View band = waitFor(() -> main.findViewById(R.id.shop_brand_layout).isShown() ? main.findViewById(R.id.shop_brand_layout) : null);
        assertFalse(main.findViewById(R.id.shop_o2o_banner_family).isShown() || main.findViewById(R.id.shop_o2o_banner_px).isShown());
        int[] words = {R.string.shop_brand_link_website, R.string.shop_brand_link_second};
        int[] ids = {R.id.brand_link_btn1, R.id.brand_link_btn2};
        for (int i = 0; i < 2; i++) {
            TextView button = band.findViewById(ids[i]);
            Rect shown = new Rect();
            assertTrue("button " + i + " is not whole in the band", button.getHeight() >= button.getMinHeight()
                    && button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight());
            assertEquals(app.getString(words[i]), button.getText().toString());
            BottomNavigationTest.touch(button);
            Intent opened = shadowOf(app).getNextStartedActivity();
            String link = config.get("BrandLink" + (i + 1)).getAsString();
            assertTrue(link + " opened " + opened, i == 0 ? link.equals(opened.getBundleExtra("com.torlanix.extra.targetArguments")
                    .getString("com.torlanix.extra.url")) : opened.getComponent().getClassName().endsWith(".ProductPageActivity")
                    && link.endsWith("/" + opened.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0)));
        }
    }

    /**
     * The CMS home shows every module of the server's page, its next pages loaded as the list
     * nears its end: each module's own kind of row (carousels, banners, blogs, countdown,
     * promotions, quick entries, and the staff board, which shows only with the debug menu's
     * switch on) with its title and texts.
     */
    @Test
    public void theCmsHomeShowsEachModuleOfItsPages() throws Exception {
        StubServer server = StubServer.shared();
        SettingFragment.onIxroRixOn(null, 0);
        View root = startFromLauncher().getWindow().getDecorView();
        Map<String, Class<?>> rowOf = new HashMap<>();
        Class<?>[] rows = {CarouselViewHolder2.class, MultiBannerViewHolder.class, SingleBannerViewHolder.class,
                TripleColumnViewHolder.class, GridViewHolder.class, CarouselViewHolder.class, BannerColumnsViewHolder.class,
                BlogViewHolder.class, TextViewHolder.class, TimerViewHolder.class, PromotionViewHolder.class, QuickEntryViewHolder.class,
                IxroRixItemViewHolder.class};
        String[] ids = {"Header", "BulletinBoardA", "BannerA", "BannerB", "BannerC", "BannerD", "BannerE", "BlogA", "BlogB", "EventA", "EventB", "QuickEntryList",
                "PanelList"};
        for (int i = 0; i < ids.length; i++) {
            rowOf.put(ids[i], rows[i]);
        }
        assertTrue(waitFor(() -> first(root, CmsView.class) != null && first(root, CmsView.class).adapter.getItemCount() > 0));
        // The home's list as it is now (the tab's page may be made again while the list is walked).
        Supplier<RecyclerView> list = () -> first(root, CmsView.class).recyclerView;
        Set<Class<?>> shown = new HashSet<>();
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < list.get().getAdapter().getItemCount(); i++) {
            int at = i;
            assertTrue("row " + at, waitFor(() -> {
                list.get().scrollToPosition(at);
                return list.get().findViewHolderForAdapterPosition(at) != null;
            }));
            RecyclerView.ViewHolder row = list.get().findViewHolderForAdapterPosition(at);
            if (row.itemView.isShown() && row.itemView.getHeight() > 0) {
                shown.add(row.getClass());
                texts(row.itemView, texts);
            }
            // At the end of a page, the next page's rows (if any) come in.
            waitFor(() -> list.get().getAdapter().getItemCount() > at + 1 || shown.containsAll(rowOf.values()));
        }
        for (JsonElement m : server.data.getAsJsonObject("home").getAsJsonArray("cmsModules")) {
            JsonObject module = m.getAsJsonObject();
            String id = module.get("id").getAsString();
            assertTrue(id + " not shown as " + rowOf.get(id).getSimpleName(), shown.contains(rowOf.get(id)));
            for (String text : strings(module, new ArrayList<>())) {
                assertTrue(id + " shows no " + text + "; shown: " + texts, texts.stream().anyMatch(t -> t.contains(text)));
            }
        }
        JsonObject work = server.data.getAsJsonObject("staffBoard").getAsJsonArray("works").get(0).getAsJsonObject();
        assertTrue("the staff board shows no work; shown: " + texts, texts.contains(work.get("information").getAsString()));
    }

    /** Tapping a promotion of the CMS home's promotion module opens that promotion's page. */
    @Test
    public void tappingACmsPromotionOpensItsPage() throws Exception {
        JsonObject promotion = null;
        for (JsonElement m : StubServer.shared().data.getAsJsonObject("home").getAsJsonArray("cmsModules")) {
            if ("home-promotions".equals(m.getAsJsonObject().get("moduleKey").getAsString())) {
                promotion = m.getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            }
        }
        View root = startFromLauncher().getWindow().getDecorView();
        assertTrue(waitFor(() -> first(root, CmsView.class) != null && first(root, CmsView.class).adapter.getItemCount() > 0));
        RecyclerView list = first(root, CmsView.class).recyclerView;
        PromotionViewHolder[] row = {null};
        for (int i = 0; row[0] == null && i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            assertTrue(waitFor(() -> {
                list.scrollToPosition(at);
                return list.findViewHolderForAdapterPosition(at) != null;
            }));
            if (list.findViewHolderForAdapterPosition(at) instanceof PromotionViewHolder) {
                row[0] = (PromotionViewHolder) list.findViewHolderForAdapterPosition(at);
            }
        }
        assertTrue("no promotion row", row[0] != null && waitFor(() -> row[0].pager.getChildCount() > 0));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened before the tap
        }
        row[0].pager.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(promotion.get("promotionId").getAsInt(), opened.getIntExtra(
                "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", -1));
    }

    /** A CMS blog article that comes with no media type shows its title, and a tap opens its link. */
    @Test
    public void aCmsBlogArticleWithNoMediaTypeShowsAndOpens() throws Exception {
        JsonObject article = null;
        for (JsonElement m : StubServer.shared().data.getAsJsonObject("home").getAsJsonArray("cmsModules")) {
            if ("BlogA".equals(m.getAsJsonObject().get("id").getAsString())) {
                article = m.getAsJsonObject().getAsJsonObject("attributes").getAsJsonArray("blogList").get(0).getAsJsonObject();
            }
        }
        JsonElement mediaType = article.remove("mediaType"); // put back at the end of the test
        try {
            String title = article.get("articleTitle").getAsString();
            View root = startFromLauncher().getWindow().getDecorView();
            assertTrue(title + " not shown", waitFor(() -> shownInList(root, title)));
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // what the start opened before the tap
            }
            InfoArticleTest.find(root, title).performClick();
            assertTrue("the tap opened nothing", waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        } finally {
            article.add("mediaType", mediaType);
        }
    }

    /**
     * A classic home carousel row bound again for another row (as the list recycles it) shows that
     * row's banners at their height, and its taps report that row.
     */
    @Test
    public void aCarouselRowBoundAgainShowsTheNewRowsBanners() {
        Application context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(LayoutRes.vh_shop_home_banner, new LinearLayout(context), false);
        InfiniteAutoScrollViewPager pager = row.findViewById(ResourceIds.shop_home_banner_viewpager);
        app.home.viewholder.CarouselViewHolder holder = new app.home.viewholder.CarouselViewHolder(row, null);
        holder.bind(carousel(320), 2);
        holder.bind(carousel(640), 5); // square pictures, 720 px high on this 720 px wide screen
        BannerPagerAdapter shown = (BannerPagerAdapter) pager.getAdapter();
        ImageView banner = shown.createImageView();
        banner.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(720, banner.getMeasuredHeight());
        assertEquals(5, ((CarouselPageListener) shown.listener).position);
    }

    /** A carousel of two 640 px wide pictures of this height. */
    private static TemplateItem carousel(int picHeight) {
        ArrayList<LayoutTemplateData> pictures = new ArrayList<>();
        for (String path : new String[]{"//cdn/a.png", "//cdn/b.png"}) {
            pictures.add(new Gson().fromJson("{\"PicturePath\":{\"FullUrl\":\"" + path + "\"},\"PicWidth\":640,\"PicHeight\":"
                    + picHeight + "}", LayoutTemplateData.class));
        }
        ShopHomeTemplateComponent component = new ShopHomeTemplateComponent();
        component.ComponentName = "Carousel";
        return new TemplateItem(new LayoutTemplateListItem<>(1001, null, pictures), new CouponComponentItem(component));
    }

    /** The theme colours of the splash's welcome answer colour the main screen's toolbar. */
    @Test
    public void theWelcomeAnswersThemeColourColoursTheToolbar() throws Exception {
        String colour = cmsState(StubServer.shared()).getAsJsonObject("themeColorInfo").get("mainThemeColor").getAsString();
        View root = startFromLauncher().getWindow().getDecorView();
        assertEquals(Color.parseColor(colour), ((ColorDrawable) first(root, Toolbar.class).getBackground()).getColor());
    }

    /** A module's texts: its title, articles' titles, promotions' names, entries' texts, articles' content. */
    static List<String> strings(JsonElement json, List<String> found) {
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(e -> strings(e, found));
        } else if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (List.of("text", "articleTitle", "name", "content").contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    found.add(e.getValue().getAsString().replaceAll("<[^>]+>", ""));
                } else {
                    strings(e.getValue(), found);
                }
            }
        }
        return found;
    }

    static void texts(View view, Set<String> found) {
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Whether the first list shows this text at some row (scrolled to each row in turn). */
    static boolean shownInList(View root, String text) {
        RecyclerView list = firstList(root);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (findText(root, text)) {
                return true;
            }
        }
        return false;
    }

    static RecyclerView firstList(View view) {
        return first(view, RecyclerView.class);
    }

    static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
