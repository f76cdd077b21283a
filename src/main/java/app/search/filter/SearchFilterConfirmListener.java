/*
 * Applies the filter dialog: it runs the condition page's applyFilters, publishes a copy of the
 * current query options carrying the category chosen in the tree, notifies the callback if one is
 * set, then collapses the dropdown.
 */
package app.search.filter;

import android.view.View;

import com.torlanix.searchview.ui.DropdownLayout;
import com.torlanix.searchview.ui.SearchFilterLayout;

import app.search.QueryOptions;
import app.search.ui.SearchFilterCallback;

public class SearchFilterConfirmListener implements View.OnClickListener {

    public final SearchFilterLayout filterLayout;

    public SearchFilterConfirmListener(SearchFilterLayout filterLayout) {
        this.filterLayout = filterLayout;
    }

    @Override
    public void onClick(View v) {
        SearchFilterLayout filterLayout = this.filterLayout;
        filterLayout.filterView.applyFilters();
        CategoryFilterView categoryFilterView = filterLayout.categoryFilterView;
        // Every field is carried into a copy, and the shop category id is changed on that copy,
        // not on the current value, before setValue publishes it.
        QueryOptions current = categoryFilterView.queryOptions.getValue();
        QueryOptions queryOptions = current.copy(current.getApplication(), current.getOrder(), current.getShopCategoryId(), current.getOriginalMinPrice(), current.getOriginalMaxPrice(),
                current.getPayType(), current.getShippingType(), current.getScoreThreshold(), current.isResearch(), current.isPreciseSearch(), current.getLocationId());
        // selectedCategoryId is an Integer that stays null until a category is expanded, in which
        // case null is written here.
        queryOptions.setShopCategoryId(categoryFilterView.selectedCategoryId);
        categoryFilterView.queryOptions.setValue(queryOptions);
        SearchFilterCallback callback = filterLayout.searchFilterCallback;
        if (callback != null) {
            callback.onConfirm();
        }
        ((DropdownLayout) this.filterLayout.searchDropdownView).collapse(null);
    }
}
