package app.coupon.product

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the host for the next page of products once the list is scrolled to its last row; off
 * until the host turns it on.
 */
class ProductLoadMoreListener(private val host: ListPresenterHost) : RecyclerView.OnScrollListener() {
    var enabled = false

    interface ListPresenterHost {
        fun trackProductView()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        if (enabled && dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            host.trackProductView()
        }
    }
}
