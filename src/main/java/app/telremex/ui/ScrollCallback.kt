/*
 * Posts a scroll of the category list to the given index onto the list view's message queue, then
 * tracks the screen right away.
 */
package app.telremex.ui

import androidx.recyclerview.widget.RecyclerView
import com.torlanix.px.telremex.PxTelreMexMainFragment

internal class ScrollCallback(
    private val fragment: PxTelreMexMainFragment,
    val categoryRecyclerView: RecyclerView
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        categoryRecyclerView.post(ScrollToPositionTask(this, index))
        fragment.trackScreen()
    }
}
