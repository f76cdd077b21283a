/*
 * Single-row header view that inflates its layout into itself, exposes its ChipGroup and keeps its
 * horizontal scroll view and expand icon private. Tapping the icon runs expandListener through
 * CollapsedExpandClickListener. The companion getter lets CollapseScrollRunnable reach the private
 * scroll view.
 */
package category.subcategory.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView
import app.core.LayoutRes
import app.core.ResourceIds
import app.theme.UiHelper

class CollapseSubCategoryView @JvmOverloads constructor(
    context: Context,
    attSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, null, defStyleRes) {

  /**
   * These lazy lookups work only after the inflate call in init; the !! throws if the layout lacks
   * the id.
   */
  val chipGroup: ChipGroup by lazy {
    findViewById<ChipGroup>(ResourceIds.chip_group_sub_category_collapse)!!
  }

  private val scrollView: HorizontalScrollView by lazy {
    findViewById<HorizontalScrollView>(ResourceIds.scrollable_sub_category_collapse)!!
  }

  private val expandIcon: IconTextView by lazy {
    findViewById<IconTextView>(ResourceIds.icon_sub_category_collapse)!!
  }

  var expandListener: (() -> Unit)? = null

  init {
    // Full width, with a fixed height of 43 dp converted to pixels.
    layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        UiHelper.dpToPx(43f, context.resources.displayMetrics)
    )
    inflate(context, LayoutRes.salepage_sub_category_collapse_layout, this)
    expandIcon.setOnClickListener(CollapsedExpandClickListener(this))
  }

  fun setOnExpandListener(listener: () -> Unit) {
    expandListener = listener
  }

  companion object {

    fun getScrollViewOf(collapseSubCategoryView: CollapseSubCategoryView) = collapseSubCategoryView.scrollView
  }
}
