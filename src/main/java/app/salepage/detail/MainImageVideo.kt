/*
 * Wraps the main image video URL from the sale-page query; the URL may be null.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class MainImageVideo(
    @JvmField val videoUrl: String?
) {
    constructor(video: Android_salePageQuery.MainImageVideo) : this(
        video.videoUrl
    )
}
