/*
 * Passes each vertical scroll delta of the product recycler view to the fragment's loading view
 * through showErrorCode. It does nothing while the loading view is null.
 */
package app.product.firstscreen;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.ProductRecyclerView;

public class ProductScrollListener implements ProductRecyclerView.ScrollListener {

    public final ProductFirstScreenFragment fragment;

    public ProductScrollListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.loadingView != null) {
            // The value passed is the per-event delta, not a running total of the scroll offset.
            fragment.loadingView.showErrorCode(dy);
        }
    }

}
