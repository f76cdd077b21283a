/*
 * Shifts the product page's top image pager as the list scrolls, by offsetting the pager inside
 * the first list item. It acts only when the recycler view uses a LinearLayoutManager and position
 * 0 is currently laid out. The constructor's fragment argument is not stored.
 */
package app.product.firstscreen;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.ProductRecyclerView;

import app.core.ResourceIds;

public class ProductScrollTranslator implements ProductRecyclerView.ScrollListener {

    public ProductScrollTranslator(ProductFirstScreenFragment fragment) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            View view = ((LinearLayoutManager) layoutManager).findViewByPosition(0);
            if (view != null) {
                // Moves the top image pager at a third of the scroll offset
                View pager = view.findViewById(ResourceIds.viewholder_product_pager_pager);
                // The float division keeps fractions. For example, a dx of 30 gives a translation
                // of 10.0, and a dx of 10 gives about 3.33.
                pager.setTranslationY(dx / 3.f);
            }
        }
    }
}
