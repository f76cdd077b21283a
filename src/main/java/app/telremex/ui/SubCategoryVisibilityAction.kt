/*
 * Shows or hides the sub-category placeholder from a boolean flag, using GONE when hidden so it
 * takes no layout space.
 */
package app.telremex.ui

import android.view.View
import com.torlanix.px.telremex.PxTelreMexMainFragment

internal class SubCategoryVisibilityAction(
    fragment: PxTelreMexMainFragment,
    private val subCategoryPlaceholder: View,
    private val contentView: View
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        if (visible) {
            subCategoryPlaceholder.visibility = View.VISIBLE
        } else {
            subCategoryPlaceholder.visibility = View.GONE
        }
    }
}
