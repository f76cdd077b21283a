/*
 * Diffs each incoming subcategory list against the callback's current chips, stores the new list,
 * then dispatches the changes.
 */
package category.subcategory.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil

class SubCategoryObserver(
    private val chipUpdateCallback: ChipUpdateCallback
) : Observer<List<SubCategoryWrapper>> {

  override fun onChanged(newData: List<SubCategoryWrapper>) {
    val oldList = chipUpdateCallback.chips
    val result = DiffUtil.calculateDiff(SubCategoryDiffCallback(oldList, newData))
    // Must come before dispatch, because the callback reads new items by index.
    chipUpdateCallback.chips = newData
    result.dispatchUpdatesTo(chipUpdateCallback)
  }
}
