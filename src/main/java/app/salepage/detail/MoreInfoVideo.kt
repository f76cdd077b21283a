/*
 * Holds the more-info video URL from the sale-page extra query, copied unchanged and possibly
 * null.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class MoreInfoVideo(
    @JvmField val videoUrl: String?
) {
    constructor(bffSubInfoMoreInfoVideo: Android_salePage_extraQuery.MoreInfoVideo) : this(
        bffSubInfoMoreInfoVideo.videoUrl
    )
}
