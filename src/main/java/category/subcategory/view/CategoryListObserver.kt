/*
 * On each list change, collapses the toggler if it is expanded, queues a chip-scroll update on the
 * collapsed view, and shows the container only for lists of two or more items.
 */
package category.subcategory.view

import android.view.View
import androidx.lifecycle.Observer

class CategoryListObserver<T>(val controller: SubCategoryToggler) : Observer<List<T>?> {
    override fun onChanged(list: List<T>?) {
        if (controller.isExpanded)
            controller.collapse()

        controller.collapsedView.post(ChipPostRunnable(this))

        // A null list throws here; an empty or one-item list hides the container and reports
        // false.
        if (list!!.size <= 1) {
            controller.container.visibility = View.GONE
            controller.onVisibilityChanged?.invoke(false)
        } else {
            controller.container.visibility = View.VISIBLE
            controller.onVisibilityChanged?.invoke(true)
        }
    }
}
