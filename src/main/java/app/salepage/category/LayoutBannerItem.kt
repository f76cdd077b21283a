/*
 * Wraps banner layout data as a row of type 1, which the adapter renders as a header banner.
 */
package app.salepage.category

import app.ui.dialog.AppUtils
import com.torlanix.data.model.layout.LayoutTemplateData

class LayoutBannerItem(
    override val data: LayoutTemplateData,
    override val categoryId: Int
) : CategoryItem<LayoutTemplateData> {
    override val type: Int
        get() = viewType

    val viewType = 1
    val url = AppUtils.toProductionUrl(data.picturePath.fullUrl)
}
