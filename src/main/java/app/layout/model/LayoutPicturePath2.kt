/*
 * Copies the picture-path part of a layout template fragment into four nullable fields.
 */
package app.layout.model

import com.torlanix.graphql.api.fragment.LayoutTemplateData

class LayoutPicturePath2(
    bffLayoutPicturePath: LayoutTemplateData.PicturePath
) {
    @JvmField val fullUrl: String? = bffLayoutPicturePath.fullUrl
    @JvmField val imagePath: String? = bffLayoutPicturePath.imagePath
    @JvmField val lastUpdatedTime: String? = bffLayoutPicturePath.lastUpdatedTime
    @JvmField val rootUrl: String? = bffLayoutPicturePath.rootUrl
}
