/*
 * Maps the GraphQL extra-query SubInfo into app models, wrapping more info, its video and the
 * non-key properties in their own types.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageSubInfo(
    @JvmField val moreInfo: MoreInfo?,
    @JvmField val moreInfoVideo: MoreInfoVideo?,
    @JvmField val notKeyPropertyList: List<NotKeyProperty>?
) {
    /**
     * Null items in the property list are dropped, so [a, null, b] gives two entries; a null list
     * stays null rather than empty.
     */
    constructor(bffSalePageSubInfo: Android_salePage_extraQuery.SubInfo) : this(
        moreInfo = bffSalePageSubInfo.moreInfo?.let { moreInfo -> MoreInfo(moreInfo) },
        moreInfoVideo = bffSalePageSubInfo.moreInfoVideo?.let { moreInfoVideo -> MoreInfoVideo(moreInfoVideo) },
        notKeyPropertyList = bffSalePageSubInfo.notKeyPropertyList?.mapNotNull { notKeyProperty ->
            notKeyProperty?.let { NotKeyProperty(it) }
        }
    )
}
