/*
 * Builds https page URLs from a PageType2 and an id: the host comes from AppConfig, then a path
 * chosen per page type. Share-style branches append utm parameters whose campaign is a string
 * resource read through the lazily loaded application context, often followed by "[-id]". Home,
 * SalePage, TelreMex and the three detailPath branches never read that context.
 */
package app.navigation4

import android.content.Context
import app.core.TorlaNixApp
import app.core.ResourceIds2
import app.settings.AppConfig
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class UrlBuilder {

    /**
     * Resolved and cast on first access only, so constructing a UrlBuilder does not touch
     * TorlaNixApp.
     */
    private val appContext by lazy { TorlaNixApp.appContext as Context }

    /**
     * Example: detailPath("Video", "42") gives "Video/Detail/42"; there is no leading slash
     * because buildUrl has already appended one.
     */
    fun detailPath(type: String, id: String) = "$type/Detail/$id"

    fun buildUrl(type: PageType2, id: String) = buildString {
        append("https://")
        append(
            if (AppConfig.serverSettings.isNotEmpty()) {
                AppConfig.serverSettings
            } else {
                AppConfig.webServer2
            },
        )
        append("/")
        append(
            when (type) {
                PageType2.Home -> "v2/official"
                // The shopId query value comes from getShopId, and the id is inserted
                // unencoded.
                PageType2.SalePage -> "SalePage/Index/$id?shopId=${AppConfig.shopId}"
                // The two share variants differ only in utm_medium, cpc here and fb_sharing below;
                // for id 7 the campaign ends in "[-7]".
                PageType2.SalePageShare -> "SalePage/Index/$id?shopId=${AppConfig.shopId}" +
                    "&utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_sale_page) + "[-$id]"

                PageType2.SalePageShareFb -> "SalePage/Index/$id?shopId=${AppConfig.shopId}" +
                    "&utm_source=app_sharing&utm_medium=fb_sharing&utm_campaign=" +
                    context.getString(ResourceIds2.fa_sale_page) + "[-$id]"

                PageType2.TelreMex -> "v2/official/SalePageCategory/$id?shopId=${AppConfig.shopId}"

                // BoardList ignores id entirely, and its campaign has no id suffix.
                PageType2.BoardList -> "catalog/collectionList?" +
                    "utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_staff_board_list)

                PageType2.BoardDetail -> "catalog/collectionDetail/$id?" +
                    "utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_staff_board_detail) + "[-$id]"

                PageType2.CyteRoDetail -> "V2/CyteRo/Detail/$id?" +
                    "utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_e_coupon_detail) + "[-$id]"

                PageType2.CouponDetail -> "Coupon/Detail/$id?" +
                    "utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_coupon_detail) + "[-$id]"

                PageType2.ActivityDetail -> "v2/activity/$id?" +
                    "utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_activity) + "[-$id]"

                PageType2.VideoInfoDetail -> detailPath("Video", id)
                PageType2.AlbumInfoDetail -> detailPath("Album", id)
                PageType2.ArticleInfoDetail -> detailPath("Article", id)
                // Each comma-separated tag is URL-encoded on its own while the commas stay
                // literal, so "a b,c&d" becomes "tagCategory/a+b,c%26d". An empty id gives
                // "tagCategory/" followed directly by the query.
                PageType2.TagCategoryList -> "tagCategory/${
                    id.split(",")
                        .joinToString(",") { URLEncoder.encode(it, StandardCharsets.UTF_8.name()) }
                }" + "?" +
                    "pages=1&sortMode=Newest&" +
                    "utm_source=app_sharing&utm_medium=cpc&utm_campaign=" +
                    context.getString(ResourceIds2.fa_tag_category)
            },
        )
    }

    val context: Context
        get() = appContext
}
