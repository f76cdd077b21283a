/*
 * Tree listener that turns an expanded category into the filter's current choice, writing its name
 * to the label and its id to selectedCategoryId on the owning CategoryFilterView.
 */
package app.search.filter;

import e.a.category.tree.CategoryAdapter;
import app.category.tree.item.CategoryWrapper;

public class CategoryItemListener implements CategoryAdapter.CategoryListener {
    public final CategoryFilterView categoryFilterView;

    public CategoryItemListener(CategoryFilterView categoryFilterView) {
        this.categoryFilterView = categoryFilterView;
    }

    /**
     * Expanding is what selects here: the id set in this method is what the confirm listener later
     * copies into the query options.
     */
    @Override
    public void onItemExpand(CategoryWrapper categoryWrapper, int position) {
        categoryFilterView.categoryNameView.setText(categoryWrapper.getCategory().getName());
        categoryFilterView.selectedCategoryId = categoryWrapper.getCategory().getCategoryId();
    }

    /**
     * A row click alone leaves the last selection in place.
     */
    @Override
    public void onItemClick(int position) {
        // do nothing
    }
}
