package app.layout.model

import com.torlanix.graphql.api.fragment.LayoutTemplateData

/**
 * Copies the four path fields from the GraphQL fragment at construction; later changes to the
 * fragment object are not read.
 */
class LayoutPicturePath2(
    bffLayoutPicturePath: LayoutTemplateData.PicturePath
) {
    val fullUrl: String? = bffLayoutPicturePath.fullUrl
    val imagePath: String? = bffLayoutPicturePath.imagePath
    val lastUpdatedTime: String? = bffLayoutPicturePath.lastUpdatedTime
    val rootUrl: String? = bffLayoutPicturePath.rootUrl
}
