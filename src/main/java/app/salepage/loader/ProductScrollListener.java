/*
 * Adds each vertical scroll delta to the ProductRecyclerView's computedScrollY. It then passes the
 * running total and the latest delta to every listener registered on that view.
 */
package app.salepage.loader;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.ProductRecyclerView;

public class ProductScrollListener extends RecyclerView.OnScrollListener {

    public final ProductRecyclerView recyclerView;

    public ProductScrollListener(ProductRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A running sum of dy values counted from when scrolling began to be reported: scrolls of
        // 30 and then -10 give 20.
        this.recyclerView.computedScrollY += dy;
        for (ProductRecyclerView.ScrollListener listener : this.recyclerView.scrollListeners) {
            listener.onScrolled(recyclerView, this.recyclerView.computedScrollY, dy);
        }
    }

}
