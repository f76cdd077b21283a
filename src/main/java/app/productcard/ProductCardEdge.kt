package app.productcard

import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

/**
 * A card image ratio given as "width:height" (for example "2:1") as the height/width edge of the
 * card; anything that does not read as two nonzero numbers gives the square 1.0.
 */
fun toProductCardEdge(ratio: String?): CmsProductCardEdge {
    val parts = ratio?.split(":")?.map { it.trim().toDoubleOrNull() }
    val width = parts?.getOrNull(0)
    val height = parts?.getOrNull(1)
    return if (parts?.size == 2 && width != null && height != null && width != 0.0 && height != 0.0) {
        CmsProductCardEdge(height / width)
    } else {
        CmsProductCardEdge(1.0)
    }
}
