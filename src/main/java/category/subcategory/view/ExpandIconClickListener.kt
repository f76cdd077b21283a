/*
 * Forwards a tap to the expanded view's collapseListener, if one is set.
 */
package category.subcategory.view

import android.view.View

class ExpandIconClickListener(private val view: ExpandSubCategoryView) : View.OnClickListener {

  override fun onClick(v: View?) {
    view.collapseListener?.invoke()
  }
}
