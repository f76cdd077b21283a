/*
 * Toggles the fragment's dropdown layout each time the attached view is clicked.
 */
package app.tagcategory

import android.view.View

class DropdownClickListener(
    private val fragment: TagCategoryFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            dropdownLayout.toggle(null)
        }
    }
}
