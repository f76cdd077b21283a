/*
 * Keeps retail-store and order-reminder settings in one private SharedPreferences file, shared
 * through a single instance. Most fields are PreferenceProperty delegates, each bound to one key
 * with a default, so reading or assigning them goes to that file. The channel and service lists
 * are stored as JSON strings and parsed with Gson on every read, and shipping types as a string
 * set. Callers get the instance from getInstance before using any member.
 */
package app.prefs.misc

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.api.ApiUrls
import app.preference.PreferenceProperty
import app.salepage.list2.ServiceData
import app.settings.model.RetailStoreChannelWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RetailStorePrefs private constructor(context: Context) {

    companion object RetailStorePrefsFactory {
        @SuppressLint("StaticFieldLeak")
        private var retailStorePrefsInstance: RetailStorePrefs? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from building
         * two instances. Later calls return the first instance, whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): RetailStorePrefs {
            return retailStorePrefsInstance ?: synchronized(this) {
                retailStorePrefsInstance ?: RetailStorePrefs(context).also { retailStorePrefsInstance = it }
            }
        }
    }

    /**
     * Opening the file is deferred, but the PreferenceProperty fields below receive prefs as an
     * argument, so the file is opened while the instance is built.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences("com.torlanix.px.retail.store", Context.MODE_PRIVATE)
    }

    val prefs by prefsLazy

    fun getSharedPreferences(): SharedPreferences = prefs

    var locationId by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.location.id", 0)
    var isLocationStoreEnable by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.location.enable", false)
    var locationStoreName by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.location.name", "")
    var deliveryAddress by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.delivery.address", "")

    var isRetailStoreEnabled by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.default.page.enable", true)
    var selectedShippingType by PreferenceProperty(prefs, "com.torlanix.px.custom.page.retail.store.selector.shipping.type", "")

    var isShowMainPageRetailStoreBubbleHintOnce by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.main.page.is.show.bubble.hint.once", false)
    var shouldShowMainPageRetailStoreBubbleHint by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.main.page.should.show.bubble.hint", true)
    private var shouldShowCustomPageRetailStoreBubbleHint by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.custom.page.should.show.bubble.hint", true)
    var shouldShowShoppingCartRetailStoreBubbleHint by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.retail.store.shopping.cart.should.show.bubble.hint", true)

    var tradesOrderReminderTGCode by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.trades.order.reminder.tg.code", "")
    var tradesOrderReminderOrderStatus by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.trades.order.reminder.order.status", "")
    var tradesOrderReminderMode by PreferenceProperty(prefs, "com.torlanix.shareprefs.px.trades.order.reminder.mode", "")

    val retailStoreChannels: List<RetailStoreChannelWrapper>
        get() {
            // A missing key yields the empty default, and orEmpty turns a null result into an
            // empty string, so either case returns an empty list without calling Gson.
            val channelString = prefs.getString("com.torlanix.shareprefs.px.retail.store.channel", "").orEmpty()
            return if (channelString.isEmpty()) {
                emptyList()
            } else {
                // A new Gson parses the text on each read. The TypeToken subclass keeps the
                // element type, so items come back as RetailStoreChannelWrapper objects.
                Gson().fromJson<List<RetailStoreChannelWrapper>>(
                    channelString,
                    ChannelListTypeToken().type
                )
            }
        }

    fun getServiceList(): List<ServiceData> {
        val list = ApiUrls.gson.fromJson<List<ServiceData>>(
            prefs.getString("com.torlanix.shareprefs.px.service", ""),
            ServiceListTypeToken().type
        )
        // Gson returns null for empty input, such as the empty default when the key is absent, and
        // that null becomes an empty list.
        return list ?: emptyList()
    }

    fun getShippingTypes(): List<String>? {
        // Returns null rather than an empty list when no set is stored. The list follows the set's
        // iteration order.
        return prefs.getStringSet("com.torlanix.shareprefs.px.retail.store.shipping.type.list", null)?.toList()
    }

    fun setShouldShowMainPageBubbleHint(isShow: Boolean) {
        this.shouldShowMainPageRetailStoreBubbleHint = isShow
    }

    /**
     * The custom-page hint flag is private, so this getter and the setter below are the only
     * access to it from outside.
     */
    fun getShouldShowCustomPageBubbleHint(): Boolean = shouldShowCustomPageRetailStoreBubbleHint

    fun setShouldShowCustomPageBubbleHint(isShow: Boolean) {
        this.shouldShowCustomPageRetailStoreBubbleHint = isShow
    }

    private class ChannelListTypeToken : TypeToken<List<RetailStoreChannelWrapper>>()

    private class ServiceListTypeToken : TypeToken<List<ServiceData>>()
}
