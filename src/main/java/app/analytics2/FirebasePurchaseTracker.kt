/*
 * Builds Firebase Analytics bundles for purchase, begin-checkout and push notification events and
 * logs each one through a single lazily created FirebaseAnalytics instance. The purchase event
 * carries order-level fields plus an items array built from the cart, with duplicate sale page and
 * SKU pairs collapsed. Begin-checkout logs a single item per call, and notification events carry
 * only three text fields.
 */
package app.analytics2

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.core.AppPreferences
import app.core.TorlaNixApp
import app.util.StringUtils

class FirebasePurchaseTracker {

    /**
     * Created on first use. The member code is set as the user ID once, only when
     * StringUtils.isLoggedIn() holds at that moment, and later calls never re-check it.
     */
    val analytics: FirebaseAnalytics by lazy {
        // Kotlin's default lazy is synchronized, so this block runs once even when several threads
        // reach analytics first.
        FirebaseAnalytics.getInstance(TorlaNixApp.application).apply {

            if (StringUtils.isLoggedIn()) {
                val appPreferences = AppPreferences()
                setUserId(appPreferences.memberCode)
            }
        }
    }

    fun logPurchase(
        shoppingCartV4: ShoppingCartV4,
        currency: String?,
        value: Double?,
        transactionId: String?,
        tax: Double?,
        shipping: Double?,
        coupon: String?
    ) {
        // Filled by the onEach below and turned into the items array only after the whole cart has
        // been walked.
        val analyticsEventItems = ArrayList<Bundle>()

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            // Value, tax and shipping are left out when null, while currency, transaction ID and
            // coupon are put even when null.
            if (value != null) {
                putDouble(FirebaseAnalytics.Param.VALUE, value)
            }
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            if (tax != null) {
                putDouble(FirebaseAnalytics.Param.TAX, tax)
            }
            if (shipping != null) {
                putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
            }
            putString(FirebaseAnalytics.Param.COUPON, coupon)

            val shoppingCartData = shoppingCartV4.shoppingCartData

            // Payment type uses the selected pay type group's display name, while the custom
            // shipping_type key uses the selected shipping group's name.
            putString(
                FirebaseAnalytics.Param.PAYMENT_TYPE,
                shoppingCartData.selectedCheckoutPayTypeGroup.displayName
            )

            putString(
                "shipping_type",
                shoppingCartData.selectedCheckoutShippingTypeGroup.name
            )

            // keeps the first item of each sale page and SKU pair
            shoppingCartData.salePageGroupList.asSequence()
                .flatMap {
                    it.telreMex.asSequence()
                }
                .fold(LinkedHashMap<Pair<Int?, Int?>, TelreMex>()) { map, salePage ->
                    val key = Pair(salePage.salePageId, salePage.saleProductSKUId)
                    // The LinkedHashMap keeps first-seen cart order, so a cart listing pairs (7,
                    // 1), (8, 2), (7, 1) yields two items in that order, and the second (7, 1)
                    // item adds nothing, not even its quantity.
                    if (!map.containsKey(key)) {
                        map[key] = salePage
                    }
                    map
                }
                .onEach {
                    analyticsEventItems.add(Bundle().apply {
                        // Items are identified by sale page ID only, where a null ID becomes the
                        // text "null"; the SKU shows up only through part_number.
                        putString(FirebaseAnalytics.Param.ITEM_ID, it.value.salePageId.toString())
                        putString(FirebaseAnalytics.Param.ITEM_NAME, it.value.title)
                        putLong(FirebaseAnalytics.Param.QUANTITY, it.value.qty.toLong())
                        putDouble(FirebaseAnalytics.Param.PRICE, it.value.averagePayment.toDouble())
                        putString("part_number", it.value.saleProductSkuOuterId)
                    })
                }

            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                analyticsEventItems.toTypedArray()
            )
        }

        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /** One begin_checkout event for a sale page of the cart being checked out. */
    fun logBeginCheckout(
        itemId: String?,
        itemName: String?,
        skuId: String?,
        skuName: String?,
        quantity: Long,
        price: Double,
        currency: String?
    ) {
        // Quantity and price are always put, while the other fields are put even when null; sku_id
        // and sku_name are custom keys beside the standard ones.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putString("sku_id", skuId)
            putString("sku_name", skuName)
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
        }
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }

    /** A push message arrived or was shown: the fixed keys of AnalyticsEvents.trackNotificationOpened. */
    fun notificationReceived(messageTitle: String?, landingPage: String?, content: String?) =
        logNotification("notification_received", messageTitle, landingPage, content)

    fun notificationDisplayed(messageTitle: String?, landingPage: String?, content: String?) =
        logNotification("notification_displayed", messageTitle, landingPage, content)

    /**
     * Unlike CbdEventTracker.sendNotification, no CBD parameters are attached, and the event name
     * goes to logEvent directly.
     */
    private fun logNotification(event: String, messageTitle: String?, landingPage: String?, content: String?) {
        analytics.logEvent(event, Bundle().apply {
            putString("message_title", messageTitle)
            putString("content", content)
            putString("landing_page", landingPage)
        })
    }
}
