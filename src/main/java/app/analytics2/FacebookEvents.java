/*
 * Reports shopping, login, registration, search and payment events to Facebook through
 * FacebookManager. Each static track method builds a Bundle from its arguments, using event-name
 * strings loaded from app resources when the class initialises. It logs the Bundle either as a
 * plain event or as a value event whose amount is the given price or a cart payment. Purchases go
 * through logPurchase with a JSON list of every cart line, while single-product events carry a
 * one-item JSON list from buildItemsJson.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.appevents.AppEventsConstants;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.facebook.FacebookManager;
import app.ui.dialog.CoroutineUtils;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookEvents {
    /**
     * These strings are read when the class first loads, so TorlaNixApp.appContext must be set
     * before any member of this class is used.
     */
    public static final String eventAddToCart = TorlaNixApp.appContext.getString(ResourceIds2.fb_event_add_shopping_cart);
    public static final String eventCheckout = TorlaNixApp.appContext.getString(ResourceIds2.fb_event_shopping_cart_checkout);
    public static final String eventPhoneLogin = TorlaNixApp.appContext.getString(ResourceIds2.fb_event_phone_login);
    public static final String eventFbLogin = TorlaNixApp.appContext.getString(ResourceIds2.fb_event_fb_login);
    public static final String eventProduct = TorlaNixApp.appContext.getString(ResourceIds2.fb_event_product);

    /**
     * Only reads the Facebook app id from AppConfig; the value is not kept.
     */
    public static void checkInitialized() {
        AppConfig.INSTANCE.getFbAppId();
    }

    public static void trackLogin(Context context) {
        FacebookManager.getInstance().logEvent2(context, "Login", null);
    }

    public static void trackPhoneRegistration(Context context) {
        Bundle params = new Bundle();
        // Phone and Facebook registrations share one event name and differ only in
        // fb_registration_method.
        params.putString("fb_registration_method", eventPhoneLogin);
        FacebookManager.getInstance().logEvent2(context, "fb_mobile_complete_registration", params);
    }

    public static void trackAddToCart(Context context, double payment, int salePageId, String salePageTitle, String currency, int qty) {
        // The description combines the title and the id through
        // AnalyticsEvents.formatIndexedValue, as in the other single-product events.
        String description = AnalyticsEvents.formatIndexedValue(salePageTitle, salePageId);

        Bundle params = new Bundle();
        params.putString("fb_content_type", eventProduct);
        // The content id is put as an int here, while trackInitiatedCheckout and trackPurchase put
        // content ids as strings.
        params.putInt("fb_content_id", salePageId);
        params.putString("fb_description", description);
        params.putString("fb_currency", currency);
        params.putString("AddtocartMethod", eventAddToCart);
        // fb_content is a one-item JSON array holding the page id and qty, with payment used as
        // item_price; payment is also the logged value.
        params.putString("fb_content", buildItemsJson(salePageId, qty, payment));

        FacebookManager.getInstance().logValueEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_CART, payment, params);
    }

    public static void trackAddToWishlist(Context context, double payment, int salePageId, String salePageTitle, String currency) {
        String description = AnalyticsEvents.formatIndexedValue(salePageTitle, salePageId);

        Bundle params = new Bundle();
        params.putString("fb_content_type", eventProduct);
        params.putInt("fb_content_id", salePageId);
        params.putString("fb_description", description);
        params.putString("fb_currency", currency);

        // Same parameters as trackAddToCart, but with no AddtocartMethod or fb_content.
        FacebookManager.getInstance().logValueEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, payment, params);
    }

    public static void trackCheckoutAddToCart(Context context, double payment, int salePageId, String salePageTitle, String currency) {
        String description = AnalyticsEvents.formatIndexedValue(salePageTitle, salePageId);

        Bundle params = new Bundle();
        params.putString("fb_content_type", eventProduct);
        params.putInt("fb_content_id", salePageId);
        params.putString("fb_description", description);
        params.putString("fb_currency", currency);
        // Logged under the same added-to-cart event as trackAddToCart; AddtocartMethod holds the
        // checkout string instead, and no fb_content is added.
        params.putString("AddtocartMethod", eventCheckout);

        FacebookManager.getInstance().logValueEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_CART, payment, params);
    }

    public static void trackFbRegistration(Context context) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", eventFbLogin);
        FacebookManager.getInstance().logEvent2(context, "fb_mobile_complete_registration", params);
    }

    public static void trackInitiatedCheckout(Context context,
                                              String entityIds,
                                              String entityTitles,
                                              String currency,
                                              int orderMethod,
                                              ShoppingCartV4 result)  {
        // The logged value is the cart subtotal, while trackPurchase uses the total payment.
        double totalPayment = result.getShoppingCartData().getSubTotalPayment().doubleValue();
        Bundle params = new Bundle();

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, eventProduct);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, entityIds);
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, entityTitles);
        // The orderMethod argument is sent as the item-count parameter.
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, orderMethod);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        FacebookManager.getInstance().logValueEvent(context, AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPayment, params);
    }

    public static void trackPurchase(Context context,
                                     String entityIds,
                                     String entityTitles,
                                     String currency,
                                     int items,
                                     ShoppingCartV4 result,
                                     String transactionId) {
        // The logged amount is the cart's total payment, and shippingfee below comes from its
        // total fee.
        double orderTotal = result.getShoppingCartData().getTotalPayment().doubleValue();
        int couponUsed;
        // CouponUsed is 1 only when the selected id is positive, and 0 otherwise, including when
        // reading it throws.
        try {
            if (result.getShoppingCartData().getSelectedCyteRoSlaveId() > 0) {
                couponUsed = 1;
            } else {
                couponUsed = 0;
            }
        } catch (Exception e) {
            couponUsed = 0;
        }
        double shippingfee = result.getShoppingCartData().getTotalFee().doubleValue();
        Bundle params = new Bundle();

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, eventProduct);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, entityIds);
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, entityTitles);
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, items);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        params.putString("CouponUsed", couponUsed == 1 ? "1" : "0");
        params.putDouble("shippingfee", shippingfee);
        params.putString("transaction_id", transactionId);

        // One JSON object per cart line across all groups. For example, groups with 2 and 1 lines
        // give an array of 3 objects, each with id and quantity as strings and item_price as a
        // number.
        List<SalePageGroupList> salePageGroupLists=result.getShoppingCartData().getSalePageGroupList();
        JSONArray cartitems = new JSONArray();
        for(SalePageGroupList salePageGroup : salePageGroupLists)
        {
            List<TelreMex> telreMex = salePageGroup.getTelreMex();
            for(TelreMex s : telreMex) {
                JSONObject json = new JSONObject();
                try {
                    // id comes from the line's sale page id, quantity from getQty and item_price
                    // from the line's average payment.
                    String id = String.valueOf(s.getSalePageId());
                    String quantity = s.getQty().toString();
                    double itemPrice = s.getAveragePayment().doubleValue();

                    String key = "id";
                    json.put(key, id);

                    key = "quantity";
                    json.put(key, quantity);

                    key = "item_price";
                    json.put(key, itemPrice);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                cartitems.put(json);
            }
        }
        params.putString("fb_content",cartitems.toString());
        // The purchase currency comes from Locale.TAIWAN, so the currency argument appears only in
        // params.
        FacebookManager.getInstance().logPurchase(context, BigDecimal.valueOf(orderTotal), Currency.getInstance(Locale.TAIWAN), params);
    }

    public static void trackSearch(Context context, @Nullable String searchString) {
        String trackerId;
        // A null search string is sent as an empty string.
        if (searchString == null) {
            trackerId = "";
        } else {
            trackerId = searchString;
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, trackerId);
        FacebookManager.getInstance().logEvent2(context, AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public static void trackViewContent(Context context, double price, int salePageId, String salePageTitle, String currency, @Nullable String searchString) {
        String description = AnalyticsEvents.formatIndexedValue(salePageTitle, salePageId);

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, eventProduct);
        params.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, salePageId);
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, description);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        // The search parameter is added only when a search string is given.
        if (searchString != null) {
            params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        }

        // A one-item JSON list with quantity 1 and the given price.
        params.putString("fb_content",buildItemsJson(salePageId,1,price));

        FacebookManager.getInstance().logValueEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params);
    }

    public static void trackAddPaymentInfo(Context context, String cyberPayId){
        // Looks up the StatisticsTypeDef by name; when the lookup returns null, nothing is logged.
        StatisticsTypeDef type = CoroutineUtils.findByName(cyberPayId, StatisticsTypeDef.values());
        if (type != null) {
            String paymentMethod;
            // cases follow the declaration order of StatisticsTypeDef
            switch (type.ordinal()) {
                case 0:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.fb_event_pay_info_store_pay);
                    break;
                case 1:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.fb_event_pay_info_credit_card_installment);
                    break;
                case 2:
                // Ordinals 2 and 8 both map to the one-time credit card string, while ordinal 7
                // and any other value fall to the default and send an empty PaymentMethod.
                case 8:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.fb_event_pay_info_credit_card_once);
                    break;
                case 3:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.fb_event_pay_info_atm);
                    break;
                case 4:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.fb_event_pay_info_cash_on_delivery);
                    break;
                case 5:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.fb_event_pay_info_line_pay);
                    break;
                case 6:
                    paymentMethod = TorlaNixApp.getAppResources().getString(ResourceIds2.delivery_online_payment);
                    break;
                default:
                    paymentMethod = "";
            }
            Bundle params = new Bundle();
            // PaymentMethod holds a resource string, so its text follows the current resource
            // configuration, such as the device language.
            params.putString("PaymentMethod", paymentMethod);
            FacebookManager.getInstance().logEvent2(context, "fb_mobile_add_payment_info", params);
        }
    }

    /**
     * Returns a JSON array string with one object; for example, buildItemsJson(123, 2, 99.5) holds
     * id "123", quantity "2" and item_price 99.5.
     */
    public static String buildItemsJson(int salePageId, int itemCount, double price) {
        JSONArray cartitems = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            String id = String.valueOf(salePageId);
            String quantity = String.valueOf(itemCount);
            double itemPrice = price;

            String key = "id";
            json.put(key, id);

            key = "quantity";
            json.put(key, quantity);

            key = "item_price";
            json.put(key, itemPrice);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The object is appended even if a put threw, so the result is a one-element array on
        // every path.
        cartitems.put(json);

        return cartitems.toString();
    }
}
