/*
 * Scrolls the expanded view's vertical scroll area so the chip at position sits at the top, or
 * scrolls to the top for 0; a negative position does nothing.
 */
package category.subcategory.view

import android.graphics.Rect
import android.view.View

class ExpandScrollRunnable(
    private val view: ExpandSubCategoryView,
    private val position: Int
) : Runnable {

  override fun run() {
    val rect = Rect()
    val maxHeightScrollView = ExpandSubCategoryView.getMaxHeightScrollViewOf(view)
    maxHeightScrollView.getHitRect(rect)
    when {
      position > 0 -> {
        val chip: View = view.chipGroup.getChildAt(position)
        maxHeightScrollView.smoothScrollTo(0, chip.top)
      }
      position == 0 -> {
        maxHeightScrollView.smoothScrollTo(0, 0)
      }
    }
  }
}
