/*
 * Forwards a tap to the collapsed view's expandListener, if one is set.
 */
package category.subcategory.view

import android.view.View

class CollapsedExpandClickListener(
    private val holder: CollapseSubCategoryView
) : View.OnClickListener {

  override fun onClick(v: View) {
    holder.expandListener?.invoke()
  }
}
