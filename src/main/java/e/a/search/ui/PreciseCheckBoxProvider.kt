/*
 * Looks up the precise-search check box by its resource id in the FilterView, anew on every
 * invoke.
 */
package e.a.search.ui

import androidx.appcompat.widget.AppCompatCheckBox
import app.core.ResourceIds

/**
 * Provider for the precise check box.
 */
internal class PreciseCheckBoxProvider(private val viewHolder: FilterView) :
    Function0<AppCompatCheckBox> {
    override fun invoke(): AppCompatCheckBox {
        return viewHolder.findViewById(ResourceIds.precise_search_checkbox)
    }
}
