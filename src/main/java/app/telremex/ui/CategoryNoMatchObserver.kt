/*
 * Applies a no-match event by resetting the fragment's selected category to the event's default
 * id.
 */
package app.telremex.ui

import androidx.lifecycle.Observer
import com.torlanix.px.telremex.PxTelreMexMainFragment

internal class CategoryNoMatchObserver<T>(
    private val fragment: PxTelreMexMainFragment
) : Observer<CategoryNoMatch> {

    override fun onChanged(event: CategoryNoMatch) {
        fragment.selectedCategory = event.defaultCategoryId
    }
}
