/*
 * Scrolls the collapsed view's horizontal strip to the chip at position, or to the start for 0; a
 * negative position leaves the scroll as is.
 */
package category.subcategory.view

import android.graphics.Rect
import android.view.View

class CollapseScrollRunnable(
    private val holder: CollapseSubCategoryView,
    private val position: Int
): Runnable {
  override fun run() {
    val rect = Rect()
    val scrollView = CollapseSubCategoryView.getScrollViewOf(holder)
    scrollView.getHitRect(rect)
    when {
      position > 0 -> {
        // Center the chip horizontally inside the scroll view
        val chip: View = holder.chipGroup.getChildAt(position) ?: return
        val chipLeft = chip.left
        val halfChipWidth = (chip.right - chip.left) / 2
        val halfViewWidth = (rect.right - rect.left) / 2
        // A chip at left 300 and width 80 in a 400-wide view gives 300 + 40 - 200 = 140.
        scrollView.smoothScrollTo(chipLeft + halfChipWidth - halfViewWidth, 0)
      }
      position == 0 -> {
        scrollView.smoothScrollTo(0, 0)
      }
    }
  }
}
