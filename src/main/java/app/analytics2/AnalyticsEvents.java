/*
 * Fans each app analytics event out to Firebase Analytics and to a CBD hit sender held in
 * gaTracker, and routes some events to Facebook events or crash-reporter logs instead. Every
 * method that touches firebaseTracker or gaTracker needs init (or startSession) to have run first,
 * because both static fields start out null. Most event methods build the same parameters twice:
 * once as a Bundle logged through Firebase, and once as an EventParamsBuilder map that is passed
 * to eventSender.sendHit. The shared currentScreen field links successive view events: each view
 * reports the previous screen as view_from and then becomes the new one. Cart helpers walk a
 * ShoppingCartV4's sale page groups, always in the same order, to get parallel id and title lists
 * for the Facebook purchase event.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torlanix.cms.CmsContext;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import app.core.AppPreferences;
import app.core.TorlaNixApp;
import app.R;
import app.settings.AppConfig;
import app.settings.CmsPreferences;
import app.settings.ThemeKeys;
import app.ui.helper.CrashReporter;
import app.theme.UiHelper;
import app.view.utils.utm.UtmInfo;
import app.view.utils.utm.UtmParam;
import app.salepage.SalePageOrderType;
import app.salepage.SearchOrderType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsEvents {
    /**
     * Null until init runs. Any event method called before that throws a NullPointerException when
     * it dereferences this field.
     */
    public static FirebasePurchaseTracker firebaseTracker;
    /**
     * Its eventSender sends every CBD hit. setPushCbd writes into that sender's params, so what it
     * adds is shared by all later hits from this tracker.
     */
    public static CbdEventTracker gaTracker;
    /**
     * The last item or non-popup view type recorded. It is read as view_from before being
     * replaced, and is null until the first view is tracked.
     */
    public static String currentScreen;
    public static String currency;

    static {
        // Read once, when the class loads. Later changes to the configured currency are not seen
        // by any event built here.
        currency = AppConfig.INSTANCE.getCurrency();
    }

    /**
     * The index goes first in parentheses and the text follows. For example, ("Mug", 12) gives
     * "(12)Mug".
     */
    public static String formatIndexedValue(String str, int index) {
        return String.format("(%d)%s", index, str);
    }

    /**
     * Each element's toString() is wrapped in double quotes, and commas go only between elements.
     * For example, [12, 34] gives ["12","34"], and an empty list gives "[]". A null element throws
     * on toString().
     */
    public static String toJsonArray(List<?> list) {
        StringBuilder temp = new StringBuilder("[");
        for (int x = 0; x < list.size(); x++) {
            temp.append("\"");
            temp.append(list.get(x).toString());
            temp.append("\"");
            if (x < list.size() - 1) {
                temp.append(",");
            }
        }
        temp.append("]");
        return temp.toString();
    }

    /**
     * Pairs titles and ids by position, using the id as the indexed number. For example, titles
     * [Mug, Cap] with ids [12, 34] give "(12)Mug,(34)Cap". The loop bound is the longer list's
     * size, so callers must pass lists of equal length or get() throws past the end of the shorter
     * one.
     */
    public static String buildProductList(List<String> titleList, List<Integer> idList) {
        int productCount = (titleList.size() > idList.size() ? titleList.size() : idList.size());
        StringBuilder productListStr = new StringBuilder();
        for (int x = 0; x < productCount; x++) {
            productListStr.append(formatIndexedValue(titleList.get(x), idList.get(x)));
            // No trailing comma after the last pair. An empty pair of lists gives an empty string.
            if (x < productCount - 1) {
                productListStr.append(",");
            }
        }
        return productListStr.toString();
    }

    /**
     * Visits groups and then the items inside each group in list order. This is the same walk
     * getSalePageIds does, so the title at index i belongs to the id at index i.
     */
    public static List<String> getSalePageTitles(ShoppingCartV4 shoppingCart) {
        List<String> titleList = new ArrayList<>();
        for (SalePageGroupList data : shoppingCart.getShoppingCartData().getSalePageGroupList()) {
            for (TelreMex salePage : data.getTelreMex()) {
                titleList.add(salePage.getTitle());
            }
        }
        return titleList;
    }

    /**
     * Same traversal as getSalePageTitles, with one id per sale page item, so the two lists always
     * come out the same length for one cart.
     */
    public static List<Integer> getSalePageIds(ShoppingCartV4 shoppingCart) {
        List<Integer> titleList = new ArrayList<>();
        for (SalePageGroupList data : shoppingCart.getShoppingCartData().getSalePageGroupList()) {
            for (TelreMex salePage : data.getTelreMex()) {
                titleList.add(salePage.getSalePageId());
            }
        }
        return titleList;
    }

    /**
     * A configured CMS takes priority over the theme. Without one, the action string for theme A
     * or for the default theme is joined directly, with no separator, to the home-tab screen name.
     */
    public static String getGaCategory() {
        String category = "";
        CmsContext.getInstance();
        if (CmsPreferences.getInstance().hasCms()) {
            category = TorlaNixApp.getAppResources().getString(R.string.ga_category_homepage_cms);
        } else if (AppConfig.INSTANCE.getAppSettings().equals(ThemeKeys.A)) {
            category = TorlaNixApp.getAppResources().getString(R.string.ga_action_theme_a)
                    + TorlaNixApp.getAppResources().getString(R.string.ga_screen_name_shop_main_tab_home);
        } else {
            category = TorlaNixApp.getAppResources().getString(R.string.ga_action_theme_default)
                    + TorlaNixApp.getAppResources().getString(R.string.ga_screen_name_shop_main_tab_home);
        }
        return category;
    }

    public static void resetTracking() {
        // Only delegates to the Facebook events initialisation check. Neither tracker here is
        // touched.
        FacebookEvents.checkInitialized();
    }

    public static void init(Application application) {
        // Calling this again replaces both trackers with new instances, so any earlier tracker
        // objects are dropped from these fields.
        firebaseTracker = new FirebasePurchaseTracker();
        gaTracker = new CbdEventTracker(application, new AppPreferences(), new AnalyticsSettings(), AdvertisingIdProvider.getInstance());
    }

    /** Starts the analytics of a launch (the splash's start): the trackers that the events go to. */
    public static void startSession() {
        // Uses the app-wide Application held by TorlaNixApp, so that must be set before the splash
        // calls this.
        init(TorlaNixApp.application);
    }

    public static void trackScreen(String name) {
        // Records a crash-reporter screen breadcrumb only, with no activity name. No Firebase or
        // CBD event is sent.
        CrashReporter.getInstance().logScreenName(name, null);
    }

    public static void trackScreenEvent(String name, @Nullable String activityName) {
        CrashReporter.getInstance().logScreenName(name, activityName);
    }

    public static void trackCustomDimension(int index, String name) {
        // Passes the index and name to the crash reporter's cart log. Nothing goes to Firebase or
        // CBD.
        CrashReporter.getInstance().logCartAdd(index, name);
    }

    public static void sendPurchase(Context context, double price, int vid, int productId, String productTitle, int quantity) {
        // Price, quantity and the class-wide currency go to Facebook as an add-to-cart. The crash
        // reporter gets only the product id and title.
        FacebookEvents.trackAddToCart(context, price, productId, productTitle, currency, quantity);
        CrashReporter.getInstance().logCartAdd(productId, productTitle);
    }

    public static void sendCartEvent(Context context, ShoppingCartV4 shoppingCart, String orderNO) {
        // The ids and titles come from the same cart walk, so the JSON and the indexed product
        // list line up. For example, items 12 "Mug" and 34 "Cap" give ["12","34"] and
        // "(12)Mug,(34)Cap".
        List<Integer> idList = getSalePageIds(shoppingCart);
        List<String> titleList = getSalePageTitles(shoppingCart);
        String salePageIdsJson = toJsonArray(idList);
        String productListStr = buildProductList(titleList, idList);
        // The quantity reported is the cart's own total, not a count of the listed sale pages.
        int quantity = shoppingCart.getShoppingCartData().getTotalQty();

        // fb
        FacebookEvents.trackPurchase(context, salePageIdsJson, productListStr, currency, quantity, shoppingCart, orderNO);
    }

    public static void trackPurchase(ShoppingCartV4 shoppingCart, String transactionId) {
        // Payment and fee totals are converted to double before reporting, and both trackers
        // receive the same values and transaction id.
        double totalPayment = shoppingCart.getShoppingCartData().getTotalPayment().doubleValue();
        double totalFee = shoppingCart.getShoppingCartData().getTotalFee().doubleValue();
        // Built before the check, so a cart with id 0 still yields "0" here. That string is only
        // passed on in the branch below.
        String couponId = String.valueOf(shoppingCart.getShoppingCartData().getSelectedCyteRoSlaveId());
        // The coupon id is only reported when a coupon is selected
        if (shoppingCart.getShoppingCartData().getSelectedCyteRoSlaveId() > 0L) {
            firebaseTracker.logPurchase(shoppingCart, currency, totalPayment, transactionId, null, totalFee, couponId);
            gaTracker.sendPurchase(currency, totalPayment, transactionId, null, totalFee, couponId, shoppingCart);
        } else {
            // With no coupon selected (an id of 0 or below), both trackers receive null instead of
            // "0" for the coupon.
            firebaseTracker.logPurchase(shoppingCart, currency, totalPayment, transactionId, null, totalFee, null);
            gaTracker.sendPurchase(currency, totalPayment, transactionId, null, totalFee, null, shoppingCart);
        }
    }

    public static void trackAppOpen(String openType, boolean isNotificationAllow) {
        // Firebase gets the boolean as a typed Bundle value, while the builder below produces a
        // String map for the CBD hit.
        Bundle bundle = new Bundle();
        bundle.putString("open_type", openType);
        bundle.putBoolean("notification_allow", isNotificationAllow);
        firebaseTracker.getAnalytics().logEvent("app_open", bundle);

        // EventParamsBuilder is an inner class, so it is created through the gaTracker instance
        // and is bound to that tracker.
        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("open_type", openType);
        builder.put("notification_allow", isNotificationAllow);
        builder.setEventName("app_open");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    public static void trackPhoneRegistration(Context context) {
        FacebookEvents.trackPhoneRegistration(context);
    }

    /**
     * Example: after a view of "home", tracking an item with viewType "product" sends view_from
     * "home", and currentScreen then becomes "product".
     */
    public static void trackViewItem(String itemName, String itemId, double price, String viewType) {
        FirebaseAnalytics analytics = firebaseTracker.getAnalytics();
        // Firebase's current screen is set to the view type on the activity that TorlaNixApp holds
        // as current, before the event is logged.
        analytics.setCurrentScreen(TorlaNixApp.currentActivity, viewType, null);
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        bundle.putString("item_id", itemId);
        bundle.putString("currency", currency);
        bundle.putDouble("price", price);
        bundle.putString("view_from", currentScreen);
        bundle.putString("view_type", viewType);
        firebaseTracker.getAnalytics().logEvent("view_item", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("item_name", itemName);
        builder.put("item_id", itemId);
        builder.put("currency", currency);
        builder.put("price", price);
        builder.put("view_from", currentScreen);
        builder.put("view_type", viewType);
        builder.setEventName("view_item");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);

        // Updated only after both hits are sent, so this event's view_from still holds the
        // previous screen.
        currentScreen = viewType;
    }

    /**
     * Popups and full views share every parameter and differ only in the event name.
     */
    public static void trackScreenView(String viewType, String viewTitle, String viewId, boolean isPopup) {
        FirebaseAnalytics analytics = firebaseTracker.getAnalytics();
        // The Firebase current screen changes even for a popup, while currentScreen below does
        // not.
        analytics.setCurrentScreen(TorlaNixApp.currentActivity, viewType, null);
        Bundle bundle = new Bundle();
        bundle.putString("view_type", viewType);
        bundle.putString("view_title", viewTitle);
        bundle.putString("view_id", viewId);
        bundle.putString("view_from", currentScreen);
        if (isPopup) {
            firebaseTracker.getAnalytics().logEvent("popup_view", bundle);
        } else {
            firebaseTracker.getAnalytics().logEvent("view", bundle);
        }

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("view_type", viewType);
        builder.put("view_title", viewTitle);
        builder.put("view_id", viewId);
        builder.put("view_from", currentScreen);
        if (isPopup) {
            builder.setEventName("popup_view");
        } else {
            builder.setEventName("view");
        }
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
        // Popups do not become the screen the next view comes from
        if (!isPopup)
            currentScreen = viewType;
    }

    /**
     * Only records the Facebook registration event. Firebase and CBD receive nothing.
     */
    public static void initAnalytics(Context context) {
        FacebookEvents.trackFbRegistration(context);
    }

    /**
     * Both branches use the same category and label. Only the theme action differs, and the result
     * goes to the crash-reporter log through trackEventWithLabel.
     */
    public static void trackLayoutTemplate(String actionLabel) {
        if (AppConfig.INSTANCE.getAppSettings().equals(ThemeKeys.A)) {
            trackEventWithLabel(TorlaNixApp.getAppResources().getString(R.string.ga_category_layout_template),
                    TorlaNixApp.getAppResources().getString(R.string.ga_action_theme_a),
                    actionLabel);
        } else {
            trackEventWithLabel(TorlaNixApp.getAppResources().getString(R.string.ga_category_layout_template),
                    TorlaNixApp.getAppResources().getString(R.string.ga_action_theme_default),
                    actionLabel);
        }
    }

    /**
     * Send a promotion tracking event
     */
    public static void trackPromotion(int promotionId) {
        // Only an INFO-level crash-reporter log keyed promotion_id is written, and only if the
        // reporter has logging enabled. No analytics event is sent.
        CrashReporter.getInstance().logIfEnabled(
                Log.INFO, "promotion_id", String.valueOf(promotionId)
        );
    }

    public static void setUserIdentity(Context context, String customerId) {
        // Forwards the customer id to Facebook's add-payment-info event only.
        FacebookEvents.trackAddPaymentInfo(context, customerId);
    }

    public static void setUserProperty(Context context, @Nullable String searchType) {
        // Passes the search type, which may be null, to Facebook's search event only.
        FacebookEvents.trackSearch(context, searchType);
    }

    /**
     * Send an event tracking event
     */
    public static void trackEvent(String category, String action) {
        // Category and action are joined with an underscore. For example, ("home", "tap") logs
        // "home_tap".
        CrashReporter.getInstance().logIfEnabled(
                Log.INFO, "event", category + "_" + action
        );
    }

    public static void trackEventWithLabel(String category, String action, String label) {
        // Three parts are joined with underscores. For example, ("layout", "a", "banner") logs
        // "layout_a_banner".
        CrashReporter.getInstance().logIfEnabled(
                Log.INFO, "event", category + "_" + action + "_" + label
        );
    }

    public static void trackOpenUri(Uri uri) {
        // A null uri throws on toString() before anything is logged.
        CrashReporter.getInstance().logIfEnabled(
                Log.INFO, "open_uri", uri.toString()
        );
    }

    /**
     * A null price leaves the price key out of both the Bundle and the CBD map rather than sending
     * zero.
     */
    public static void removeFromWishlist(String itemId, String itemName, Double price) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        if (price != null) {
            bundle.putDouble("price", price);
        }
        bundle.putString("currency", currency);
        firebaseTracker.getAnalytics().logEvent("remove_from_wishlist", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("item_id", itemId);
        builder.put("item_name", itemName);
        if (price != null) {
            builder.put("price", price);
        }
        builder.put("currency", currency);
        builder.setEventName("remove_from_wishlist");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * Same parameters as removeFromWishlist, plus the view type the item was added from.
     */
    public static void addToWishlist(String itemId, String itemName, Double price, String viewType) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        if (price != null) {
            bundle.putDouble("price", price);
        }
        bundle.putString("currency", currency);
        bundle.putString("view_type", viewType);
        firebaseTracker.getAnalytics().logEvent("add_to_wishlist", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("item_id", itemId);
        builder.put("item_name", itemName);
        if (price != null) {
            builder.put("price", price);
        }
        builder.put("currency", currency);
        builder.put("view_type", viewType);
        builder.setEventName("add_to_wishlist");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * The variant id and name are sent as sku_id and sku_name. A null price or quantity omits that
     * key in both payloads.
     */
    public static void removeFromCart(String itemId, String itemName, Double price, String variableId,
                                      String variableName, Long quantity) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        bundle.putString("item_id", itemId);
        if (price != null) {
            bundle.putDouble("price", price);
        }
        bundle.putString("currency", currency);
        bundle.putString("sku_id", variableId);
        bundle.putString("sku_name", variableName);
        if (quantity != null) {
            bundle.putLong("quantity", quantity);
        }
        firebaseTracker.getAnalytics().logEvent("remove_from_cart", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("item_name", itemName);
        builder.put("item_id", itemId);
        if (price != null) {
            builder.put("price", price);
        }
        builder.put("currency", currency);
        builder.put("sku_id", variableId);
        builder.put("sku_name", variableName);
        if (quantity != null) {
            builder.put("quantity", quantity);
        }
        builder.setEventName("remove_from_cart");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * Mirrors removeFromCart with an extra view_type. Only null omits the quantity, so a quantity
     * of 0 is still sent.
     */
    public static void addToCart(Long quantity, String itemId, String itemName, Double price,
                                 String variableId, String variableName, String viewType) {
        Bundle bundle = new Bundle();
        if (quantity != null) {
            bundle.putLong("quantity", quantity);
        }
        bundle.putString("item_name", itemName);
        bundle.putString("item_id", itemId);
        if (price != null) {
            bundle.putDouble("price", price);
        }
        bundle.putString("currency", currency);
        bundle.putString("sku_id", variableId);
        bundle.putString("sku_name", variableName);
        bundle.putString("view_type", viewType);
        firebaseTracker.getAnalytics().logEvent("add_to_cart", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        if (quantity != null) {
            builder.put("quantity", quantity);
        }
        builder.put("item_name", itemName);
        builder.put("item_id", itemId);
        if (price != null) {
            builder.put("price", price);
        }
        builder.put("currency", currency);
        builder.put("sku_id", variableId);
        builder.put("sku_name", variableName);
        builder.put("view_type", viewType);
        builder.setEventName("add_to_cart");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * All six values are copied unchanged into both payloads. A null string is passed through to
     * both senders.
     */
    public static void selectContent(String contentType, String itemId, String itemName, String viewType,
                                     String viewId, String contentLink) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        bundle.putString("view_type", viewType);
        bundle.putString("view_id", viewId);
        bundle.putString("content_link", contentLink);
        firebaseTracker.getAnalytics().logEvent("select_content", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("content_type", contentType);
        builder.put("item_id", itemId);
        builder.put("item_name", itemName);
        builder.put("view_type", viewType);
        builder.put("view_id", viewId);
        builder.put("content_link", contentLink);
        builder.setEventName("select_content");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * The method name is sent under the key "shipping" in both payloads.
     */
    public static void trackShippingMethod(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("shipping", method);
        firebaseTracker.getAnalytics().logEvent("shipping_method", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("shipping", method);
        builder.setEventName("shipping_method");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * Only a null index is left out, so an index of 0 is still reported.
     */
    public static void trackResultWay(String viewType, String layoutType, Integer index, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("view_type", viewType);
        bundle.putString("layout_type", layoutType);
        if (index != null) {
            bundle.putInt("index", index);
        }
        bundle.putString("title", title);
        firebaseTracker.getAnalytics().logEvent("result_way", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("view_type", viewType);
        builder.put("layout_type", layoutType);
        if (index != null) {
            builder.put("index", index);
        }
        builder.put("title", title);
        builder.setEventName("result_way");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * The method name is sent under the key "payment" in both payloads.
     */
    public static void trackPaymentMethod(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("payment", method);
        firebaseTracker.getAnalytics().logEvent("payment_method", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("payment", method);
        builder.setEventName("payment_method");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * The load time is reported under the key "duration", and a null load time omits it in both
     * payloads.
     */
    public static void trackLogin(String method, String status, Long loadTime) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        if (loadTime != null) {
            bundle.putLong("duration", loadTime);
        }
        bundle.putString("status", status);
        firebaseTracker.getAnalytics().logEvent("login", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("method", method);
        builder.put("status", status);
        if (loadTime != null) {
            builder.put("duration", loadTime);
        }
        builder.setEventName("login");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * Same payload shape as trackLogin, under the event name sign_up.
     */
    public static void trackSignUp(String method, String status, Long loadTime) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        bundle.putString("status", status);
        if (loadTime != null) {
            bundle.putLong("duration", loadTime);
        }
        firebaseTracker.getAnalytics().logEvent("sign_up", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("method", method);
        builder.put("status", status);
        if (loadTime != null) {
            builder.put("duration", loadTime);
        }
        builder.setEventName("sign_up");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * The step number is sent as an int to Firebase and through the builder for the CBD hit.
     */
    public static void trackCheckoutProgress(int checkoutProgress, String checkoutTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("checkout_step", checkoutProgress);
        bundle.putString("checkout_step_title", checkoutTitle);
        firebaseTracker.getAnalytics().logEvent("checkout_progress", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("checkout_step", checkoutProgress);
        builder.put("checkout_step_title", checkoutTitle);
        builder.setEventName("checkout_progress");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * The CBD parameters of the push message that opened the app go with every hit sent after it,
     * as the message's own hits carry them.
     */
    public static void setPushCbd(HashMap<String, String> cbd) {
        // Merges into the sender's shared params rather than into a single hit. gaTracker must
        // already be set by init.
        gaTracker.putCbdParams(gaTracker.eventSender.params, cbd);
    }

    /** A push message opened from its notification: its notification_opened event. */
    public static void trackPushOpen(String messageTitle, String content, String openType, String landingPage, HashMap<String, String> customParam) {
        // Pure delegation, so a push open produces exactly the same events as
        // trackNotificationOpened.
        trackNotificationOpened(messageTitle, content, openType, landingPage, customParam);
    }

    /**
     * The custom parameters reach only the CBD hit. The Firebase bundle carries just the four
     * message fields.
     */
    public static void trackNotificationOpened(String messageTitle, String content, String openType, String landingPage, HashMap<String,String> customParam) {
        Bundle bundle = new Bundle();
        bundle.putString("message_title", messageTitle);
        bundle.putString("content", content);
        bundle.putString("open_type", openType);
        bundle.putString("landing_page", landingPage);
        firebaseTracker.getAnalytics().logEvent("notification_opened", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("message_title", messageTitle);
        builder.put("content", content);
        builder.put("open_type", openType);
        builder.put("landing_page", landingPage);
        builder.setEventName("notification_opened");
        HashMap<String, String> event = builder.toMap();
        // Merged after toMap, directly into the map that is sent, so they travel with this hit
        // alone.
        gaTracker.putCbdParams(event, customParam);
        gaTracker.eventSender.sendHit(event);
    }

    public static void trackCampaign(Uri uri) {
        // A URI without a query yields no events and no deep-link hit.
        if (uri.getQuery() == null) {
            return;
        }
        UtmInfo utmInfo = null;
        // If the parser returns null, utmInfo stays null and nothing at all is sent.
        Map<String, String> map = UiHelper.parseUriParams(uri);
        if (map != null) {
            utmInfo = new UtmInfo();
            // Keys are compared one by one with the known UTM parameter keys. Unmatched keys are
            // ignored, and each matched key fills its field in utmInfo.
            for (Map.Entry<String, String> param : map.entrySet()) {
                final String key = param.getKey();
                if (Intrinsics.areEqual(key, UtmParam.UTM_CAMPAIGN.getKey())) {
                    utmInfo.setUtmCampaign(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.UTM_SOURCE.getKey())) {
                    utmInfo.setUtmSource(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.UTM_MEDIUM.getKey())) {
                    utmInfo.setUtmMedium(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.UTM_CONTENT.getKey())) {
                    utmInfo.setUtmContent(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.UTM_TERM.getKey())) {
                    utmInfo.setUtmTerm(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.ACLID.getKey())) {
                    utmInfo.setAclid(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.CP1.getKey())) {
                    utmInfo.setCp1(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.DCLID.getKey())) {
                    utmInfo.setDclid(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.GCLID.getKey())) {
                    utmInfo.setGclid(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.UTM_ID.getKey())) {
                    utmInfo.setUtmId(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.ANID.getKey())) {
                    utmInfo.setAnid(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.GMOB_T.getKey())) {
                    utmInfo.setGmobT(param.getValue());
                } else if (Intrinsics.areEqual(key, UtmParam.FBCLID.getKey())) {
                    utmInfo.setFbclid(param.getValue());
                }
            }
        }
        // utmInfo is non-null whenever a map came back, even if no key matched. In that case both
        // Firebase events are logged with null values, and the raw query still goes out as a deep
        // link.
        if (utmInfo != null) {
            Bundle bundle = new Bundle();
            // The bundle carries nine of the parsed fields. The same bundle is logged under two
            // event names.
            bundle.putString("campaign", utmInfo.getUtmCampaign());
            bundle.putString("medium", utmInfo.getUtmMedium());
            bundle.putString("source", utmInfo.getUtmSource());
            bundle.putString("content", utmInfo.getUtmContent());
            bundle.putString("term", utmInfo.getUtmTerm());
            bundle.putString("aclid", utmInfo.getAclid());
            bundle.putString("cp1", utmInfo.getCp1());
            bundle.putString("gclid", utmInfo.getGclid());
            bundle.putString("fbclid", utmInfo.getFbclid());
            firebaseTracker.getAnalytics().logEvent("campaign_parameters", bundle);
            firebaseTracker.getAnalytics().logEvent("campaign_details", bundle);
            // The query was checked for null above, so only an empty query skips the CBD deep-link
            // hit.
            if (!uri.getQuery().isEmpty()) {
                gaTracker.sendDeepLink(uri.getQuery());
            }
        }
    }

    public static void trackSort(String typeId, String screenLabel) {
        // Stays empty when typeId matches no order type, and that empty string is then sent as the
        // method.
        String type = "";
        // The first match wins. Sale page order types are tested before the search order type, so
        // an id shared by both gets the sale page label.
        if (SalePageOrderType.c.getOrderType().equals(typeId)) {
            type = "curator";
        } else if (SalePageOrderType.h.getOrderType().equals(typeId)) {
            type = "price_descending";
        } else if (SalePageOrderType.l.getOrderType().equals(typeId)) {
            type = "price_ascending";
        } else if (SalePageOrderType.n.getOrderType().equals(typeId)) {
            type = "latest";
        } else if (SalePageOrderType.p.getOrderType().equals(typeId)) {
            type = "popularity_view";
        } else if (SalePageOrderType.s.getOrderType().equals(typeId)) {
            type = "sales";
        } else if (SearchOrderType.c.getOrderType().equals(typeId)) {
            type = "relativity";
        }

        // Both payloads carry the label as "method" and the screen label as "view_type".
        Bundle bundle = new Bundle();
        bundle.putString("method", type);
        bundle.putString("view_type", screenLabel);
        firebaseTracker.getAnalytics().logEvent("sort", bundle);

        CbdEventTracker.EventParamsBuilder builder = gaTracker.new EventParamsBuilder();
        builder.put("method", type);
        builder.put("view_type", screenLabel);
        builder.setEventName("sort");
        HashMap<String, String> event = builder.toMap();
        gaTracker.eventSender.sendHit(event);
    }

    /**
     * Forwards only the UTM campaign, source, medium, content and trip id parameters.
     */
    public static void trackUtmQuery(@Nullable Map<String, String> params) {
        // Only the campaign, source, medium, content and trip id keys are copied; other keys and
        // null values are skipped. For example, a map with the campaign key and an unrelated key
        // yields a query holding only the campaign pair.
        Uri.Builder b = new Uri.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                String key = param.getKey();
                if (Intrinsics.areEqual(key, UtmParam.UTM_CAMPAIGN.getKey())
                        || Intrinsics.areEqual(key, UtmParam.UTM_SOURCE.getKey())
                        || Intrinsics.areEqual(key, UtmParam.UTM_MEDIUM.getKey())
                        || Intrinsics.areEqual(key, UtmParam.UTM_CONTENT.getKey())
                        || Intrinsics.areEqual(key, UtmParam.TRIP_ID.getKey())) {
                    if (param.getValue() != null) {
                        // Each value passes through Uri.encode before being appended to the
                        // builder.
                        String encodeVal = Uri.encode(param.getValue());
                        b.appendQueryParameter(param.getKey(), encodeVal);
                    }
                }
            }
        }
        Uri u = b.build();
        String query = u.getQuery();
        // A builder with no appended parameters may yield a null or an empty query, and both are
        // treated alike.
        if (query == null || query.length() == 0) {
            query = null;
        }

        // No CBD hit is sent when no allowed key carried a value, including for a null params map.
        if (query != null) {
            gaTracker.sendDeepLink(query);
        }
    }
}
