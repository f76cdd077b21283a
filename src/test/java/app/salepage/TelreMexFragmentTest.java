/*
 * Robolectric tests that start the app from its launcher, open a category's product list through
 * CoroutineUtils.startCategoryList, and check the screen against the shared stub server's own shop
 * data. Each test first reads its expected titles, cart line, sales order or promotion rule from
 * StubServer.shared(), then takes the activity that was opened with open. Because the looper is
 * paused and responses arrive later, the view tree is polled with waitFor rather than read once.
 * The card and listed helpers search the hierarchy depth-first, in child order. listed counts a
 * text only when it sits inside a RecyclerView row.
 */
package app.salepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static app.search.ui.SearchFragmentTest.find;
import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.category.productcardcomponent.ProductCardComponentView;
import com.torlanix.category.ui.ListProductCardComponentView;
import com.torlanix.category.ui.SmallProductCardComponentView;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.favorite.hotsale.HotSaleRankingFragmentTest;
import app.search.filter.OrderRadioButton;
import app.ui.dialog.CoroutineUtils;
import e.a.q3.pagetype.ListMode;

/**
 * The app started from its launcher to the main screen, then a category's product list opened by
 * the route that the product page's category tree and the promotions take: it lists the stub
 * shop's products of that category and no other; a product card's cart button puts the product
 * into the cart.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TelreMexFragmentTest {

    @Test
    public void aCategoryListsItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        Activity main = startFromLauncher();

        // The category under test is the first stub product's category, so the stub must hold at
        // least one product; an empty product list throws at get(0).
        int categoryId = server.shop.productList().get(0).get("categoryId").getAsInt();
        CoroutineUtils.startCategoryList(main, categoryId, ListMode.s);
        View root = open(main).getWindow().getDecorView();
        for (JsonObject product : server.shop.productList()) {
            String title = product.get("title").getAsString();
            if (product.get("categoryId").getAsInt() == categoryId) {
                // waitFor retries until listed finds the title. The stub's recorded requests go
                // into the message so that a failure shows what the list asked for.
                assertNotNull(title + " not listed; stub requests: " + server.requests, waitFor(() -> listed(root, title)));
            }
        }
        // These absence checks run only after every expected title has appeared, so they look at a
        // loaded list and not at an empty one that would pass trivially.
        for (JsonObject product : server.shop.productList()) {
            if (product.get("categoryId").getAsInt() != categoryId) {
                // This is read once, without waiting: any product of another category that is
                // already on screen fails the test.
                assertNull(product.get("title") + " listed in another category", listed(root, product.get("title").getAsString()));
            }
        }
    }

    /**
     * The shop's settings (isEnableAddMultipleQuantities) send a card's cart button through the
     * options sheet: a product without options shows no option there, and confirming adds its one SKU.
     */
    @Test
    public void aCardsCartButtonPutsTheProductIntoTheCart() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        // The cart key is "salePageId/skuId". For example, salePageId 12 and skuId 34 give
        // "12/34", and the final check looks up the same key.
        String line = product.get("salePageId").getAsInt() + "/" + product.get("skuId").getAsInt();
        // The line is cleared first, while holding the monitor of server.shop, so that the final
        // check for a quantity of exactly 1 does not count an earlier add.
        synchronized (server.shop) {
            server.shop.cart.remove(line);
        }
        Activity main = startFromLauncher();
        CoroutineUtils.startCategoryList(main, product.get("categoryId").getAsInt(), ListMode.s);
        Activity list = open(main);
        // card matches only shown cards, so the poll keeps going until the card is laid out and
        // visible.
        ProductCardComponentView card = waitFor(() -> card(list.getWindow().getDecorView(), product.get("title").getAsString()));
        assertNotNull("no card of " + product.get("title") + "; stub requests: " + server.requests, card);
        card.getAddToShoppingCartButton().performClick();
        // The lambda returns the confirm button only while the latest dialog is showing; otherwise
        // it returns null, so waitFor retries.
        View confirm = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().findViewById(ResourceIds.layout_product_sku_confirm_btn) : null);
        assertNotNull("no options sheet: " + ShadowDialog.getLatestDialog() + "; stub requests: " + server.requests, confirm);
        assertEquals(main.getString(ResourceIds2.btn_label_sku_addtocart), ((TextView) confirm).getText().toString());
        confirm.performClick();
        // A missing line reads as null and fails the equals, so waitFor retries. A quantity of 2
        // would also never match.
        assertNotNull("the cart holds no " + line + ": " + server.shop.cart, waitFor(() -> Integer.valueOf(1).equals(server.shop.cart.get(line)) ? line : null));
    }

    /**
     * A category's list first comes by sales, then in the order picked from its order button; the
     * list button shows the cards as rows; the brand header shows the category's promotion.
     */
    @Test
    public void theListFollowsTheOrderAndModePickedAndShowsTheCategorysPromotion() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject sold = server.data.getAsJsonObject("catalog").getAsJsonObject("weeklySold");
        int categoryId = server.shop.productList().get(0).get("categoryId").getAsInt();
        List<JsonObject> products = server.shop.inCategory(categoryId);
        // Negating the weekly count sorts from most sold to least. For example, counts 5, 9, 2
        // order as 9, 5, 2.
        products.sort(Comparator.comparingInt(p -> -sold.get(p.get("salePageId").getAsString()).getAsInt()));
        List<String> bySales = products.stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        // The same list is re-sorted by price, but bySales was already copied into its own list of
        // titles, so it keeps the sales order.
        products.sort(Comparator.comparingInt(p -> -p.get("price").getAsInt()));
        List<String> byPrice = products.stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        Activity host = startFromLauncher();
        CoroutineUtils.startCategoryList(host, categoryId, ListMode.s);
        View root = open(host).getWindow().getDecorView();
        // The rows must equal bySales exactly, so a missing, extra or misplaced row keeps the poll
        // waiting until it gives up.
        assertNotNull("not by sales " + bySales + "; stub requests: " + server.requests,
                waitFor(() -> HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, bySales).equals(bySales) ? root : null));

        root.findViewById(ResourceIds.salepage_list_orderby_button).performClick();
        // The order menu's option is found by its OrderRadioButton data rather than by its text.
        waitFor(() -> find(root, v -> v instanceof OrderRadioButton && ((OrderRadioButton) v).data == SalePageOrderType.h)).performClick();
        assertNotNull("not by price " + byPrice, waitFor(() -> HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, byPrice).equals(byPrice) ? root : null));
        // A grid card must be present before the mode switch. Afterwards, a row card must appear
        // and no grid card may remain.
        assertNotNull("a card not in the list mode", find(root, v -> v instanceof SmallProductCardComponentView));
        root.findViewById(ResourceIds.listmode_small).performClick();
        assertNotNull("no row card in the list mode", waitFor(() -> find(root, v -> v instanceof ListProductCardComponentView)));
        assertNull("a grid card in the list mode", find(root, v -> v instanceof SmallProductCardComponentView));

        // The stub's first checkout promotion supplies its first rule string. If either array is
        // empty, this throws.
        String rule = server.data.getAsJsonObject("checkout").getAsJsonArray("promotions").get(0).getAsJsonObject().getAsJsonArray("Rules").get(0).getAsString();
        // contains rather than equals, so the rule may be part of a longer header label.
        assertNotNull("the brand header shows no " + rule, find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(rule)));
    }

    /** A pager marks a category tab visible before the tab is created, as FragmentPagerAdapter does: no crash. */
    @Test
    public void aTabMarkedVisibleBeforeItIsCreatedDoesNotCrash() {
        // The fragment is never attached or created; the only requirement is that the call does
        // not throw.
        new TelreMexFragment().setUserVisibleHint(true);
    }

    /** The product card (shown) whose title reads the text, or null. */
    static ProductCardComponentView card(View view, String title) {
        // The title must match exactly and the card must be shown, so a hidden card with the same
        // title is skipped.
        if (view instanceof ProductCardComponentView && view.isShown()
                && ((ProductCardComponentView) view).getTitleView().getText().toString().equals(title)) {
            return (ProductCardComponentView) view;
        }
        // For a leaf view the instanceof test fails at once and the loop runs zero times. The
        // first match in depth-first order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ProductCardComponentView found = card(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view of a list row that reads the text, or null. */
    public static View listed(View view, String text) {
        // Unlike the search helpers' find, the text is compared untrimmed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            // This climbs the ancestors until a parent is not a View. The text counts only if some
            // ancestor's parent is a RecyclerView, so the same text in a toolbar or header is
            // ignored.
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof RecyclerView) {
                    return view;
                }
            }
        }
        // A matching text outside any list falls through to here, and its children are searched in
        // turn.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listed(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
