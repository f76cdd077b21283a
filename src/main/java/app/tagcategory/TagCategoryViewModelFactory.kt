/*
 * Builds TagCategoryViewModel with the given tag names when a ViewModelProvider asks for it.
 */
package app.tagcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TagCategoryViewModelFactory(
    private val tagNames: List<String>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that TagCategoryViewModel can be assigned to passes this check. Any other
        // class is rejected.
        if (!modelClass.isAssignableFrom(TagCategoryViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
        @Suppress("UNCHECKED_CAST")
        return TagCategoryViewModel(tagNames) as T
    }
}
