/*
 * Pins the given position to the top edge with zero offset; a layout manager that is not linear
 * makes this a no-op.
 */
package app.telremex.ui

import androidx.recyclerview.widget.LinearLayoutManager

internal class ScrollToPositionTask(private val owner: ScrollCallback, private val position: Int) : Runnable {
    override fun run() {
        val layoutManager = owner.categoryRecyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }
}
