package app.product.sku.points;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;


import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds;
import app.navigation2.Navigator;
import app.resources.string.StringIds;

/**
 * A product with options, opened as the app's product links open it: its bottom bar takes only
 * the bottom of the page; add to cart asks for an option (the sold-out one can't be picked; each
 * option shows the sheet's own state background, untinted, its label whole) and
 * puts the picked option in the quantity chosen into the cart; buy now does the same, then opens
 * the cart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SkuDialogTest {

    @Test
    public void thePickedOptionGoesIntoTheCartAndBuyNowOpensIt() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject allOptions = server.data.getAsJsonObject("catalog").getAsJsonObject("options");
        int salePageId = Integer.parseInt(allOptions.keySet().iterator().next());
        JsonArray skus = allOptions.getAsJsonObject(String.valueOf(salePageId)).getAsJsonArray("skus");
        String picked = skus.get(0).getAsJsonObject().get("name").getAsString();
        String line = salePageId + "/" + skus.get(0).getAsJsonObject().get("skuId").getAsInt();
        synchronized (server.shop) {
            server.shop.cart.keySet().removeIf(l -> l.startsWith(salePageId + "/"));
        }
        Activity page = openProductPage(salePageId);
        View addToCart = page.findViewById(ResourceIds.product_salepage_add_shoppingcart_btn);
        String title = server.shop.products.get(salePageId).get("title").getAsString();
        assertNotNull("no add-to-cart button for " + title + "; stub requests: " + server.requests,
                waitFor(() -> addToCart.isShown() && StartAppScreenshot.findText(page.getWindow().getDecorView(), title) ? addToCart : null));
        View bar = page.findViewById(ResourceIds.product_product_page_bottom_button);
        assertTrue("the bottom bar is " + bar.getHeight() + " px high", bar.getHeight() > 0 && bar.getHeight() < page.getWindow().getDecorView().getHeight() / 2);

        pick(addToCart, picked, 2);
        assertNotNull("the cart holds no 2 of " + line + ": " + server.shop.cart, waitFor(() -> Integer.valueOf(2).equals(server.shop.cart.get(line)) ? line : null));

        pick(page.findViewById(ResourceIds.product_salepage_buynow_btn), picked, 1);
        Intent cart = waitFor(() -> shadowOf(page).getNextStartedActivity());
        assertNotNull("buy now opened nothing", cart);
        // Signed out, the cart opens after the sign-in page.
        String opened = page.getPackageManager().resolveActivity(cart, 0).activityInfo.name;
        assertTrue(cart + " does not lead to the cart", opened.contains("ShoppingCart") || page.getString(StringIds.scheme_shoppingcart)
                .equals(cart.getStringExtra("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealScheme")));
        assertEquals(Integer.valueOf(3), server.shop.cart.get(line));
    }

    /** An option added to a row of options whose bounds stay the same is placed after the one before it. */
    @Test
    public void anOptionAddedWithinTheSameBoundsIsPlaced() {
        FlowLayout row = new FlowLayout(RuntimeEnvironment.getApplication());
        row.setItemSideMargin(10);
        for (int i = 0; i < 2; i++) {
            row.addView(new View(row.getContext()), new ViewGroup.LayoutParams(40, 20));
            row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            row.layout(0, 0, 200, 20);
        }
        assertEquals(90, row.getChildAt(1).getRight());
    }

    /** The product page of the sale page, opened as the app's product links open it. */
    public static Activity openProductPage(int salePageId) throws Exception {
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openProductPage(host, salePageId, null);
        return start(host, shadowOf(host).getNextStartedActivity());
    }

    /** Starts the activity of the manifest that takes the intent. */
    public static Activity start(Activity from, Intent intent) throws Exception {
        assertNotNull(from + " started nothing", intent);
        return Robolectric.buildActivity(Class.forName(from.getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps the button, then in the options sheet the option (others sold out), up to qty, and confirms. */
    public static void pick(View button, String option, int qty) throws Exception {
        button.performClick();
        Dialog sheet = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option) != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull("no option " + option + " to pick; dialog " + ShadowDialog.getLatestDialog() + "; stub requests: " + StubServer.shared().requests, sheet);
        View root = sheet.getWindow().getDecorView();
        View optionButton = find(root, option);
        ViewGroup row = (ViewGroup) optionButton.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            assertEquals(row.getChildAt(i) + " can be picked", row.getChildAt(i) == optionButton, row.getChildAt(i).isEnabled());
            // Each option shows the sheet's own state background, no theme tint over it, its label whole on one line.
            assertNull(row.getChildAt(i) + " is tinted over its background", ViewCompat.getBackgroundTintList(row.getChildAt(i)));
            assertEquals(((TextView) row.getChildAt(i)).getText() + " breaks", 1, ((TextView) row.getChildAt(i)).getLineCount());
        }
        optionButton.performClick();
        for (int i = 1; i < qty; i++) {
            root.findViewById(ResourceIds.addcart_btn_qty_plus).performClick();
        }
        root.findViewById(ResourceIds.layout_product_sku_confirm_btn).performClick();
    }

    static View find(View view, String text) {
        if (view instanceof Button && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
