package app.core

import e.a.q3.f.a.b.fullscreenads.FullScreenAdsResponse
import app.json.RawValue
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.callenix.CalleNixWrapper
import io.reactivex.functions.Function

/**
 * Maps a CMS header response to a popup ad; any missing level yields an empty CalleNixWrapper
 * instead of failing.
 */
object CalleNixMapper : Function<GetCmsHeaderQuery.Data, CalleNixWrapper> {
    override fun apply(data: GetCmsHeaderQuery.Data): CalleNixWrapper {
        val basePath = data.cmsTheme?.imageRoutePath
        val headers =
            data.cmsTheme?.header
                ?: return CalleNixWrapper()
        // Only the first header entry and, below, the first material item are used; the rest are
        // ignored.
        val header = headers.data?.firstOrNull() ?: return CalleNixWrapper()
        val attributes = header.attributes ?: return CalleNixWrapper()

        // The attributes carry raw JSON; round-trip it through Gson into the typed model
        val gson = RawValue.GSON
        val fullScreenAd =
            gson.fromJson(gson.toJson(attributes.raw), FullScreenAdsResponse::class.java).fullScreenAds
                ?: return CalleNixWrapper()

        val materialItem = fullScreenAd.fullScreenAdsItemList?.firstOrNull() ?: return CalleNixWrapper()
        val imageInfo = materialItem.imageInfo
        return CalleNixWrapper(
            materialItem.itemKey ?: "",
            materialItem.title ?: "",
            materialItem.imageUrl?.let { basePath + it } ?: "",
            materialItem.linkUrl ?: "",
            materialItem.adsCloseType ?: "",
            materialItem.countdownSeconds ?: 0,
            imageInfo?.width ?: 0,
            imageInfo?.height ?: 0,
            materialItem.updateTimestamp ?: "",
            materialItem.displayFrequencyPerDay ?: 1
        )
    }
}
