/*
 * Turns app events into flat string-keyed maps and hands each one to a single AnalyticsHitSender,
 * which is built once from the constructor's dependencies and shared by every method. Event
 * methods fill an EventParamsBuilder, whose toMap numbers each non-null parameter as an evtkN key
 * with a typed value key. Item and CBD entries are then written straight into the returned map
 * before sendHit. That map is the builder's own, so later additions must follow toMap and are not
 * numbered as evtk parameters. Deep links skip the builder and send a single entry.
 */
package app.analytics2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.core.AppPreferences

class CbdEventTracker(
    context: Context,
    idManager: AppPreferences,
    timeProvider: AnalyticsSettings,
    advertisingIdProvider: AdvertisingIdProvider
) {

    @JvmField
    val eventSender =
        AnalyticsHitSender(
            context,
            idManager,
            timeProvider,
            advertisingIdProvider
        )

    /**
     * Sends one entry with no event name: the key dl with a leading question mark before the
     * query, so "a=1" is sent as dl -> "?a=1".
     */
    fun sendDeepLink(queryString: String) {
        val hitType = HitTypes.DEEP_LINK

        val map = HashMap<String, String>()
        map[hitType] = "?$queryString"

        eventSender.sendHit(map)
    }

    /**
     * Null value and shipping are skipped here, and a null currency, transaction ID or coupon is
     * dropped later by toMap, so the hit holds only the fields that were given.
     */
    fun sendPurchase(
        currency: String?,
        value: Double?,
        transactionId: String?,
        tax: Double?,
        shipping: Double?,
        coupon: String?,
        shoppingCartV4: ShoppingCartV4
    ) {
        val builder = EventParamsBuilder().apply {
            put(FirebaseAnalytics.Param.CURRENCY, currency)
            if (value != null) {
                put(FirebaseAnalytics.Param.VALUE, value)
            }
            put(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            if (shipping != null) {
                put(FirebaseAnalytics.Param.SHIPPING, shipping)
            }
            put(FirebaseAnalytics.Param.COUPON, coupon)
            setEventName(HitTypes.ECOMMERCE_PURCHASE)

            val map = toMap()

            val shoppingCartData = shoppingCartV4.shoppingCartData

            // Items of every sale page group form one numbered sequence, since putItemParams
            // continues after the item keys already present.
            shoppingCartData.salePageGroupList.forEach {
                putItemParams(map, it)
            }

            eventSender.sendHit(map)
        }
    }

    /** The begin-checkout hit of the whole cart: its subtotal and every item, as in sendPurchase. */
    fun trackBeginCheckout(shoppingCartV4: ShoppingCartV4, currency: String?) {
        val builder = EventParamsBuilder().apply {
            put(FirebaseAnalytics.Param.CURRENCY, currency)
            // A null subtotal makes this value null, and toMap then leaves the value parameter
            // out.
            put(FirebaseAnalytics.Param.VALUE, shoppingCartV4.shoppingCartData.subTotalPayment?.toDouble())
            setEventName(HitTypes.BEGIN_CHECKOUT)
            val map = toMap()
            shoppingCartV4.shoppingCartData.salePageGroupList.forEach {
                putItemParams(map, it)
            }
            eventSender.sendHit(map)
        }
    }

    /** A push message arrived or was shown, with its CBD parameters, as in AnalyticsEvents.trackNotificationOpened. */
    fun notificationReceived(messageTitle: String?, landingPage: String?, content: String?, cbd: HashMap<String, String>?) =
        sendNotification("notification_received", messageTitle, landingPage, content, cbd)

    fun notificationDisplayed(messageTitle: String?, landingPage: String?, content: String?, cbd: HashMap<String, String>?) =
        sendNotification("notification_displayed", messageTitle, landingPage, content, cbd)

    /**
     * The three texts become numbered evtk parameters, but the CBD entries are added after toMap
     * as raw cbd-prefixed keys and are not numbered.
     */
    private fun sendNotification(event: String, messageTitle: String?, landingPage: String?, content: String?, cbd: HashMap<String, String>?) {
        val map = EventParamsBuilder().apply {
            put("message_title", messageTitle)
            put("content", content)
            put("landing_page", landingPage)
            setEventName(event)
        }.toMap()
        putCbdParams(map, cbd)
        eventSender.sendHit(map)
    }

    fun putItemParams(map: HashMap<String, String>, group: SalePageGroupList) {
        // Keys are 1-based, for example the second item gets item_id_2. Numbering continues
        // after any items already in the map.
        val offset = map.keys.count { it.startsWith("${Constants.ITEM_ID}_") }
        // With two items from an earlier group already in the map, offset is 2, so this group's
        // first item is written under item_id_3, item_name_3 and so on; each item writes all six
        // keys with one index.
        for ((i, item) in group.telreMex.withIndex()) {
            val index = offset + i + 1
            map["${Constants.ITEM_ID}_${index}"] = item.salePageId.toString()
            map["${Constants.ITEM_NAME}_${index}"] = item.title
            map["${Constants.SKU_ID}_${index}"] = item.saleProductSKUId.toString()
            map["${Constants.SKU_NAME}_${index}"] = item.skuPropertyDisplay
            map["${Constants.QUANTITY}_${index}"] = item.qty.toString()
            map["${Constants.PRICE}_${index}"] = item.averagePayment.toString()
        }
    }

    /**
     * Copies each entry under cbd.<key>, so campaign becomes cbd.campaign; a null or empty params
     * map adds nothing, and a copied key replaces any entry already under that name.
     */
    fun putCbdParams(
        map: HashMap<String, String>,
        params: HashMap<String, String>?
    ) {
        params?.let {
            if (it.isNotEmpty()) {
                for ((key, value) in it) {
                    map["${Constants.CBD_PREFIX}.$key"] = value
                }
            }
        }
    }

    /**
     * Inner, so it can be created only through a tracker instance.
     */
    inner class EventParamsBuilder {
        private val eventNameKey = "evtn"
        private val keyPattern = "evtk%d"
        private val stringValuePattern = "evtvs%d"
        private val intValuePattern = "evtvi%d"
        private val doubleValuePattern = "evtvd%d"
        private val customValues = HashMap<String, Any?>()
        private val stringParams = HashMap<String, String>()

        fun put(key: String, value: Any?) {
            customValues[key] = value
        }

        fun setEventName(name: String) {
            stringParams[eventNameKey] = name
        }

        fun toMap(): HashMap<String, String> {
            var index = 1

            // Numbering follows HashMap iteration order, not the order of put calls. A null value
            // is skipped before the index moves, so numbers stay gapless: with a currency string,
            // a Double value and a null coupon, the two kept entries get evtk1 and evtk2, each
            // with a matching evtvs or evtvd key.
            customValues.forEach { (key, value) ->
                if (value == null) return@forEach

                val count = index++

                stringParams[keyPattern.format(count)] = key
                // Long values share the evtvi key with Int, so the two types can't be told apart
                // in the output.
                when (value) {
                    is String -> stringParams[stringValuePattern.format(count)] = value.toString()
                    is Int -> stringParams[intValuePattern.format(count)] = value.toString()
                    is Double -> stringParams[doubleValuePattern.format(count)] = value.toString()
                    is Long -> stringParams[intValuePattern.format(count)] = value.toString()
                    else -> Unit
                }
            }
            return stringParams
        }
    }

    object HitTypes {
        const val DEEP_LINK = "dl"
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
        const val BEGIN_CHECKOUT = "begin_checkout"
    }

    private object Constants {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val QUANTITY = "quantity"
        const val PRICE = "price"

        const val SKU_ID = "sku_id"
        const val SKU_NAME = "sku_name"

        const val CBD_PREFIX = "cbd"
    }
}
