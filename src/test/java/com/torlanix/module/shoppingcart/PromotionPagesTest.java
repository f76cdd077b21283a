package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.module.shoppingcart.ShoppingCartTest.openCartWith;
import static com.torlanix.module.shoppingcart.ShoppingCartTest.price;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.activity.ActivityDetailTest;
import com.torlanix.data.model.promotion.FreeGift;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.analytics2.AnalyticsEvents;
import app.product.sku.points.SkuDialogTest;
import app.salepage.TelreMexFragmentTest;
import app.search.SearchResultFragmentTest;
import promote.view.PromoteSalePageView;

/**
 * The promotion pages beyond the cart's rows: the promotion list by its link, the info pages of the
 * v2 and engine promotion pages, the free gift from a product page, the v2 page's category dialog and
 * basket and the cart's threshold add-ons, each answered by the stub from the data file.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
public class PromotionPagesTest {

    /** The list's two tabs list the running promotions; a tap on the engine's opens its v3 page. */
    @Test
    public void promotionListShowsItsTabsAndOpensAPromotion() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        Activity list = ActivityDetailTest.openLink(app, "PromotionList");
        View root = list.getWindow().getDecorView();
        for (int tab : new int[]{R.string.promotion_discount_header_newest, R.string.promotion_discount_header_coming_to_end}) {
            assertNotNull("no tab " + app.getString(tab), waitFor(() -> find(root, app.getString(tab))));
        }
        for (String name : new String[]{"Any 3 totes or scarves for 1,500", "Kitchen over 2,000, 10% off"}) {
            assertNotNull(name + " not listed; stub requests: " + server.requests, waitFor(() -> find(root, name)));
        }
        View row = waitFor(() -> find(root, "Any 2 bags, 10% off"));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals(com.torlanix.module.promotion.ui.v3.PromoteActivity.class, StartAppScreenshot.open(list).getClass());
    }

    /** The v2 page's detail link shows the promotion's name, the engine page's its description. */
    @Test
    public void promotionPagesOpenTheirInfoPages() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        Object[][] pages = {{"Promotion/42", R.id.promote_detail_info, "Kitchen over 2,000, 10% off"},
                {"PromotionEngine/21", R.id.promotion_engine_detail, "Buy any two of the bags and accessories for 10% off."}};
        for (Object[] page : pages) {
            Activity promotion = ActivityDetailTest.openLink(app, (String) page[0]);
            View link = waitFor(() -> promotion.findViewById((int) page[1]) != null
                    && promotion.findViewById((int) page[1]).isShown() ? promotion.findViewById((int) page[1]) : null);
            assertNotNull("no info link on " + page[0] + "; stub requests: " + StubServer.shared().requests, link);
            link.performClick();
            Activity info = StartAppScreenshot.open(promotion);
            assertNotNull(page[2] + " not on the info page", waitFor(() -> find(info.getWindow().getDecorView(), (String) page[2])));
        }
    }

    /** A product's free gift is listed on its page; a tap opens the gift's detail with its description lines. */
    @Test
    public void productPageGiftOpensItsDetail() throws Exception {
        Activity product = SkuDialogTest.openProductPage(101);
        View gift = waitFor(() -> find(product.getWindow().getDecorView(), "Canvas Pouch"));
        assertNotNull("the gift is not listed; stub requests: " + StubServer.shared().requests, gift);
        while (!gift.hasOnClickListeners()) {
            gift = (View) gift.getParent();
        }
        gift.performClick();
        Activity detail = StartAppScreenshot.open(product);
        String line = detail.getString(R.string.product_salepage_startwith_dot, "Free with every linen tote.");
        assertNotNull("the gift's description is not shown", waitFor(() -> find(detail.getWindow().getDecorView(), line)));
    }

    /** A free-gift promotion's link shows its gifts, cheapest first; its "more" footer lists all its sale pages. */
    @Test
    public void freeGiftPromotionShowsItsGiftsAndMoreListsItsSalePages() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject promotion = server.data.getAsJsonObject("checkout").getAsJsonArray("promotions").get(2).getAsJsonObject();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        Activity page = ActivityDetailTest.openLink(app, "Promotion/" + promotion.get("PromotionId"));
        GridView grid = waitFor(() -> page.findViewById(R.id.promotion_detail_freegift_header_grid));
        assertNotNull("no gift grid; stub requests: " + server.requests, grid);
        List<JsonObject> byPrice = new ArrayList<>(); // cheapest first, as the grid orders them
        promotion.getAsJsonArray("gifts").forEach(g -> byPrice.add(g.getAsJsonObject()));
        byPrice.sort(Comparator.comparingLong(g -> g.get("totalPrice").getAsLong()));
        List<Integer> gifts = new ArrayList<>();
        byPrice.forEach(g -> gifts.add(g.get("salePageId").getAsInt()));
        List<Integer> listed = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            listed.add(((FreeGift) grid.getItemAtPosition(i)).SalePageId);
        }
        assertEquals(gifts, listed);
        assertNotNull("the first gift's cell is not shown", waitFor(() -> page.findViewById(gifts.get(0)))); // a cell's id is its gift's
        RecyclerView list = page.findViewById(R.id.promotion_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View more = waitFor(() -> find(page.getWindow().getDecorView(), page.getString(R.string.promotion_more_target)));
        assertNotNull("no more footer", more);
        more.performClick();
        View giftList = StartAppScreenshot.open(page).getWindow().getDecorView();
        JsonArray salePageIds = promotion.getAsJsonArray("salePageIds");
        String last = server.shop.products.get(salePageIds.get(salePageIds.size() - 1).getAsInt()).get("title").getAsString();
        assertNotNull(last + " not listed", waitFor(() -> TelreMexFragmentTest.listed(giftList, last)));
    }

    /**
     * The v2 page's category row opens the promotion's categories, each with its count of the promotion's
     * sale pages; a parent lists its sub-categories, and one picked lists its sale pages of the promotion only,
     * their add buttons with their word, the basket's "Go to cart" on one line.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the line count
    public void categoryDialogListsTheCategoriesAndAPickListsItsSalePages() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        Activity promotion = ActivityDetailTest.openLink(app, "Promotion/44");
        View root = promotion.getWindow().getDecorView();
        View all = waitFor(() -> find(root, app.getString(R.string.strings_promote_all_category)));
        assertNotNull("no category row; stub requests: " + server.requests, all);
        SearchResultFragmentTest.click(all);
        View tree = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String category : new String[]{"All (6)", "Kitchen (1)", "Stationery (5)"}) {
            assertNotNull(category + " not in the dialog", waitFor(() -> find(tree, category)));
        }
        SearchResultFragmentTest.click(find(tree, "Stationery (5)"));
        View pens = waitFor(() -> find(tree, "Pens (3)"));
        assertNotNull("the parent lists no sub-category with its count", pens);
        SearchResultFragmentTest.click(pens);
        assertTrue("the pick does not list the promotion's pens alone", waitFor(() -> find(root, "Pens") != null
                && TelreMexFragmentTest.listed(root, "鋼筆入門組") != null && TelreMexFragmentTest.listed(root, "方格筆記本") == null
                && TelreMexFragmentTest.listed(root, "軟頭毛筆組") == null));
        TextView add = root.findViewById(R.id.promote_salepage_add_wording), cart = root.findViewById(R.id.basket_go_to_shopping_cart_btn);
        assertTrue("the add buttons have no word or Go to cart wraps", waitFor(() -> add.isShown() && cart.isShown()
                && add.getText().toString().equals(app.getString(R.string.strings_promote_add_promote)) && cart.getLineCount() == 1));
    }

    /** A sale page put in the v2 page's basket is reckoned against the promotion, and the basket adds it to the cart. */
    @Test
    public void basketAddsItsSalePageToTheCart() throws Exception {
        StubServer server = StubServer.shared();
        openCartWith(server, server.shop.products.get(101), 1); // signed in, the tote in the cart
        Activity promotion = ActivityDetailTest.openLink(RuntimeEnvironment.getApplication(), "Promotion/42");
        View add = waitFor(() -> promotion.findViewById(R.id.promote_salepage_add_wording));
        assertNotNull("no sale page to add; stub requests: " + server.requests, add);
        add.performClick();
        TextView condition = promotion.findViewById(R.id.basket_calculate_condition_title);
        assertNotNull("the basket was not reckoned; stub requests: " + server.requests,
                waitFor(() -> condition.getText().toString().equals("350 of 2000") ? condition : null));
        promotion.findViewById(R.id.basket_go_to_shopping_cart_btn).performClick();
        assertNotNull("the basket's sale page is not in the cart", waitFor(() -> server.shop.cartCount() == 2 ? add : null));
    }

    /** A sale page added on the engine page shows in the page's basket, reckoned against the promotion. */
    @Test
    public void enginePageBasketShowsTheAddedSalePage() throws Exception {
        StubServer server = StubServer.shared();
        server.shop.resetCart(); // the basket counts the cart's lines, which other tests of the class fill
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        Activity promotion = ActivityDetailTest.openLink(app, "PromotionEngine/21");
        View title = waitFor(() -> TelreMexFragmentTest.listed(promotion.getWindow().getDecorView(), "Linen Tote Bag"));
        assertNotNull("the tote is not listed; stub requests: " + server.requests, title);
        while (!(title instanceof PromoteSalePageView)) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.promote_salepage_add_wording).performClick();
        View basket = promotion.findViewById(R.id.basket_item_recycler_view);
        assertNotNull("the tote is not in the basket; stub requests: " + server.requests,
                waitFor(() -> TelreMexFragmentTest.listed(basket, "Linen Tote Bag")));
        TextView condition = promotion.findViewById(R.id.basket_promotion_condition_title);
        assertNotNull("the basket was not reckoned",
                waitFor(() -> condition.getText().toString().equals("1 more to go") ? condition : null));
    }

    /** A sale page of the engine page that the cart's promotion row opened opens as the cart's product page. */
    @Test
    public void cartEnginePromotionOpensItsSalePageAsTheCarts() throws Exception {
        StubServer server = StubServer.shared();
        Activity cart = openCartWith(server, server.shop.products.get(101), 1);
        String name = server.data.getAsJsonObject("core").getAsJsonArray("promotions").get(0).getAsJsonObject().get("Name").getAsString();
        Activity promotion = ShoppingCartTest.tapToOpen(cart, name);
        View title = waitFor(() -> TelreMexFragmentTest.listed(promotion.getWindow().getDecorView(), "Linen Tote Bag"));
        assertNotNull("the tote is not listed; stub requests: " + server.requests, title);
        while (!(title instanceof PromoteSalePageView)) {
            title = (View) title.getParent();
        }
        title.performClick();
        Intent page = shadowOf(promotion).getNextStartedActivity();
        assertEquals("com.torlanix.product.ProductPageActivity", page.getComponent().getClassName());
        assertEquals(101, page.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0));
        assertTrue(page.getBooleanExtra("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.IsShoppingCart", false));
    }

    /** A cart short of the threshold offers its add-ons with what it still lacks. */
    @Test
    public void cartShortOfTheThresholdShowsWhatItLacks() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject tote = server.shop.products.get(101);
        Activity cart = openCartWith(server, tote, 1);
        View root = cart.getWindow().getDecorView();
        assertNotNull("no threshold add-ons; stub requests: " + server.requests,
                waitFor(() -> find(root, "Spend 1,500 for these add-ons")));
        TextView lacking = root.findViewById(R.id.buy_extra_title_difference);
        assertEquals(cart.getString(R.string.shoppingcart_threshold_buy_extra_difference, price(1500 - tote.get("price").getAsLong())),
                lacking.getText().toString());
    }
}
