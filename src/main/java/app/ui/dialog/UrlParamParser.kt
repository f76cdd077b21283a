/*
 * Reads single query parameters from a URL and maps each one to a list mode, order type, sort type
 * or service type. A missing or unrecognised value gives null, except for service type, where the
 * parameter value is always passed on to ServiceType.fromValue.
 */
package app.ui.dialog

import android.net.Uri
import e.a.q3.pagetype.ListMode
import app.salepage.SalePageOrderType
import app.salepage.SearchOrderType
import app.salepage.list2.ServiceType
import java.util.Locale

object UrlParamParser {
    @JvmStatic
    fun parseTabType(url: String): ListMode? {
        val uri = Uri.parse(url)
        // Matching is case-sensitive against lowercased enum names, so "m=B" yields null while
        // "m=b" yields ListMode.b.
        return uri?.getQueryParameter("m")?.let {
            when (it) {
                ListMode.b.name.lowercase() -> ListMode.b
                ListMode.l.name.lowercase() -> ListMode.l
                ListMode.s.name.lowercase() -> ListMode.s
                else -> null
            }
        }
    }

    @JvmStatic
    fun parseOrderType(url: String?): SalePageOrderType? {
        val uri = Uri.parse(url)
        return uri
            ?.getQueryParameter("o")
            .let { orderType ->
                if (orderType != null) {
                    // The cast returns null when getByOrderType's result is not a
                    // SalePageOrderType.
                    SalePageOrderType.getByOrderType(orderType) as? SalePageOrderType
                } else {
                    null
                }
            }
    }

    @JvmStatic
    fun parseSortType(url: String?): SearchOrderType? {
        val uri = Uri.parse(url)
        // Reads the same "o" parameter as parseOrderType, but resolves it against SearchOrderType.
        return uri?.getQueryParameter("o")?.let { orderType ->
            SearchOrderType.getByOrderType(orderType) as? SearchOrderType
        }
    }

    @JvmStatic
    fun parseServiceType(url: String?): ServiceType {
        // The whole URL is lowercased, so the key becomes "servicetype" and values arrive
        // lowercase; for "?serviceType=Home", fromValue receives "home".
        val uri = Uri.parse(url?.lowercase(Locale.getDefault()))
        val param = uri?.getQueryParameter("serviceType".lowercase())
        return ServiceType.fromValue(param)
    }
}
