/*
 * Passes the bound wrapper's categoryId to the callback on a tap; a null callback does nothing.
 */
package category.wrapper.list

import android.view.View

class CategoryClickListener(
    holder: CategoryViewHolder,
    private val wrapper: PxCategoryWrapper,
    private val onClick: ((categoryId: Int) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        onClick?.invoke(wrapper.categoryId)
    }
}
