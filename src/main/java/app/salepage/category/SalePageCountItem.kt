/*
 * A row of type 2 carrying only a result count; its data is a fixed SalePage2 placeholder and its
 * category id is null.
 */
package app.salepage.category

import app.salepage.list2.SalePage2

class SalePageCountItem(
    val count: Int
) : CategoryItem<SalePage2> {
    override val type: Int
        get() = viewType

    override val categoryId: Int? = null

    val viewType = 2

    val placeholder: SalePage2 = SalePage2(
        title = null,
        isDynamicPic = true,
        dynamicPicUrl = null,
        picList = null,
        picUrl = null
    )

    /**
     * Always empty, since the placeholder's picUrl is null.
     */
    val title: String = placeholder.picUrl ?: ""

    override val data: SalePage2
        get() = placeholder
}
