/*
 * Multi-row panel that inflates its layout into itself, caps its scroll area at 250 dp and exposes
 * its ChipGroup for the chip callback. Tapping its icon runs collapseListener through
 * ExpandIconClickListener. The companion getter lets ExpandScrollRunnable reach the private scroll
 * view.
 */
package category.subcategory.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.base.views.custom.MaxHeightScrollView
import app.core.LayoutRes
import app.core.ResourceIds

class ExpandSubCategoryView @JvmOverloads constructor(
    context: Context,
    attSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, null, defStyleRes) {

  /**
   * Resolved lazily, so first access must come after the inflate call in init.
   */
  val chipGroup: ChipGroup by lazy {
    findViewById(ResourceIds.chip_group_sub_category_expand)
  }

  private val expandIcon: IconTextView by lazy {
    findViewById(ResourceIds.icon_sub_category_expand)
  }

  private val maxHeightScrollView: MaxHeightScrollView by lazy {
    findViewById(ResourceIds.max_height_scroll_view)
  }

  var collapseListener: (() -> Unit)? = null

  init {
    // Full width, with the height taken from the content, up to the scroll area's cap.
    layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )
    inflate(context, LayoutRes.salepage_sub_category_expand_layout, this)
    maxHeightScrollView.setMaxHeightDp(250f)
    expandIcon.setOnClickListener(ExpandIconClickListener(this))
  }

  fun setOnCollapseListener(listener: () -> Unit) {
    collapseListener = listener
  }

  // Consume all touches so they don't reach views underneath
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return true
  }

  companion object {

    fun getMaxHeightScrollViewOf(expandSubCategoryView: ExpandSubCategoryView) = expandSubCategoryView.maxHeightScrollView
  }
}
