/*
 * Tells DiffUtil how to compare two SubCategoryWrapper lists: items match by categoryId, and
 * contents match when the selected flag also agrees.
 */
package category.subcategory.view

import androidx.recyclerview.widget.DiffUtil

class SubCategoryDiffCallback(
    private val oldDataSet: List<SubCategoryWrapper>,
    private val newDataSet: List<SubCategoryWrapper>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldDataSet.size
    }

    override fun getNewListSize(): Int {
        return newDataSet.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDataSet[oldItemPosition].categoryId == newDataSet[newItemPosition].categoryId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldWrapper = oldDataSet[oldItemPosition]
        val newWrapper = newDataSet[newItemPosition]
        // Name is not compared, so a renamed chip with the same id and selection produces no
        // change event.
        return oldWrapper.categoryId == newWrapper.categoryId && oldWrapper.selected == newWrapper.selected
    }
}
