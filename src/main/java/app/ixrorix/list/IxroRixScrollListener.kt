/*
 * Hides the board view's tab holder while the list scrolls down, and shows it when scrolling up or
 * when dy is zero.
 */
package app.ixrorix.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ixrorix.viewholder.IxroRixRecyclerView

class IxroRixScrollListener(
    private val boardView: IxroRixRecyclerView,
    private val context: Context
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            boardView.tabHolder.hide(context)
        } else {
            boardView.tabHolder.show(context)
        }
    }
}
