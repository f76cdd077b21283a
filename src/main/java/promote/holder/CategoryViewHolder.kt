/*
 * Shows a category header row with its name and sale-page count, and reports header clicks. bind
 * casts the item to PromoteCategoryWrapper, stores it in mData and fills both texts.
 * CategoryClickListener reads mData only when a click happens, so bind must have run before the
 * row can be clicked.
 */
package promote.holder

import android.view.View
import android.widget.TextView
import app.promotion.PromotionStringRes
import app.promotion.ViewIds
import promotion.engine.salepage.list.TelreMexAdapter.PromotionPageListener
import promote.wrapper.PromoteCategoryWrapper

class CategoryViewHolder(
    view: View,
    val listener: PromotionPageListener?
) : BaseViewHolder<Any>(view) {

    private val categoryName: TextView = itemView.findViewById(ViewIds.promote_head_category)
    private val countText: TextView = itemView.findViewById(ViewIds.promote_head_total_salepage_count)

    lateinit var mData: PromoteCategoryWrapper

    override fun bind(wrapper: Any, position: Int) {
        val categoryWrapper = wrapper as PromoteCategoryWrapper
        mData = categoryWrapper
        // A null category leaves categoryData null, so the name text is set to null.
        val categoryData = categoryWrapper.category?.getCategory()
        categoryName.text = categoryData?.name
        countText.text = itemView.context.getString(
            PromotionStringRes.strings_promote_salepage_count,
            categoryData?.count?.toString())
        // A fresh listener is attached on every bind, replacing the one from the row's previous
        // item.
        itemView.setOnClickListener(CategoryClickListener(this))
    }

}
