/*
 * Diffs each new category list against the adapter's current items, dispatches the changes, and
 * only afterwards stores the new list as items.
 */
package category.wrapper.list

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil

class CategoryListObserver(
    private val categoryListAdapter: CategoryAdapter,
    private val onCategorySelectedByViewModel: ((Int) -> Unit)?
) : Observer<List<PxCategoryWrapper>> {

    override fun onChanged(newData: List<PxCategoryWrapper>) {
        val originalList = categoryListAdapter.items
        val result = DiffUtil.calculateDiff(
            CategoryDiffCallback(
                oldDataSet = originalList,
                newDataSet = newData
            )
        )
        result.dispatchUpdatesTo(categoryListAdapter)

        // Report the selected index (or -1) whenever the number of categories changes
        if (categoryListAdapter.items.size != newData.size) {
            if (onCategorySelectedByViewModel != null) {
                val index = newData.indexOfFirst { it.isSelected }
                onCategorySelectedByViewModel.invoke(index)
            }
        }

        categoryListAdapter.items = newData
    }
}
