/*
 * Pairs a card's image ratio with the image URLs to show: multiplePicUrls, or a one-item list
 * holding singlePicUrl when that list is empty.
 */
package app.productcard

import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

internal object ProductCardEdgePairMapper : (ProductCardEntity) -> Pair<CmsProductCardEdge, List<String>> {
    override fun invoke(entity: ProductCardEntity): Pair<CmsProductCardEdge, List<String>> =
        entity.run {
            Pair(
                imgRatio,
                if (multiplePicUrls.isEmpty()) {
                    listOf(singlePicUrl)
                } else {
                    multiplePicUrls
                }
            )
        }
}
