/*
 * Tells DiffUtil how to compare two PxCategoryWrapper lists: items match by categoryId, and
 * contents match when isSelected also agrees.
 */
package category.wrapper.list

import androidx.recyclerview.widget.DiffUtil

class CategoryDiffCallback(
    private val oldDataSet: List<PxCategoryWrapper>,
    private val newDataSet: List<PxCategoryWrapper>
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
        // Name and subCategoryList are not compared, so changes to them alone produce no change
        // event.
        return oldWrapper.categoryId == newWrapper.categoryId && oldWrapper.isSelected == newWrapper.isSelected
    }

}
