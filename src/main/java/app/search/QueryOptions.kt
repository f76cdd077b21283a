/*
 * Holds the search options the user picks, kept mutable so the filter and order controls can
 * change one field at a time. Price bounds are stored as the typed text and converted on read. Pay
 * and shipping types are sets that are joined into comma lists. The application is kept so locale
 * and currency settings can be reached.
 */
package app.search

import android.app.Application
import app.salepage.SearchOrderType
import app.ui.helper.LocaleUtils
import app.settings.AppConfig
import java.math.BigDecimal
import java.math.RoundingMode

data class QueryOptions(

    val application: Application,

    var order: SearchOrderType? = null,

    var shopCategoryId: Int? = null,

    var originalMinPrice: String? = null,

    var originalMaxPrice: String? = null,

    val payType: HashSet<String> = HashSet(),

    val shippingType: HashSet<String> = HashSet(),

    var scoreThreshold: Double? = null,

    var isResearch: Boolean? = null,

    var isPreciseSearch: Boolean = AppConfig.preciseSearchDefault.value,

    var locationId: Int? = null,
) {

    // Prices entered in a non-base currency are converted back with the currency rate.
    fun getMaxPriceValue(): Double? {
        return originalMaxPrice?.let {
            if (LocaleUtils.isBaseCurrency(application) || it.isEmpty()) {
                it.toDoubleOrNull()
            } else {
                BigDecimal.valueOf(it.toDouble()).divide(
                    LocaleUtils.convertRate(LocaleUtils.getBaseCurrency(application)),
                    RoundingMode.HALF_EVEN,
                ).toDouble()
            }
        }
    }

    /**
     * Same conversion as getMaxPriceValue, applied to originalMinPrice.
     */
    fun getMinPriceValue(): Double? {
        return originalMinPrice?.let {
            if (LocaleUtils.isBaseCurrency(application) || it.isEmpty()) {
                it.toDoubleOrNull()
            } else {
                BigDecimal.valueOf(it.toDouble()).divide(
                    LocaleUtils.convertRate(LocaleUtils.getBaseCurrency(application)),
                    RoundingMode.HALF_EVEN,
                ).toDouble()
            }
        }
    }

    /**
     * Joins with a comma and a space, so a set holding A and B gives "A, B" in the set's iteration
     * order. An empty set gives an empty result.
     */
    fun getPayTypeString(): String {
        return payType.joinToString()
    }

    fun getShippingTypeString(): String {
        return shippingType.joinToString()
    }

    override fun toString(): String {
        return "QueryOptions(" +
            "application=$application, " +
            "order=$order, " +
            "shopCategoryId=$shopCategoryId, " +
            "originalMinPrice=$originalMinPrice, " +
            "originalMaxPrice=$originalMaxPrice, " +
            "payType=$payType, " +
            "shippingType=$shippingType, " +
            "scoreThreshold=$scoreThreshold, " +
            "isResearch=$isResearch, " +
            "isPreciseSearch=$isPreciseSearch, " +
            "locationId=$locationId" +
            ")"
    }
}
