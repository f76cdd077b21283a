package app.search.filter;

import app.core.category.tree.listener.OnCategoryItemListener;
import app.category.tree.item.CategoryWrapper;

/**
 * Copies the chosen category's name and id onto the filter view.
 */
public class CategoryItemListener implements OnCategoryItemListener {
    public final CategoryFilterView categoryFilterView;

    public CategoryItemListener(CategoryFilterView categoryFilterView) {
        this.categoryFilterView = categoryFilterView;
    }

    @Override
    public void onItemSelected(CategoryWrapper categoryWrapper, int level) {
        categoryFilterView.categoryNameView.setText(categoryWrapper.getCategory().getName());
        // Only this field changes; the query options are updated later on confirm.
        categoryFilterView.selectedCategoryId = categoryWrapper.getCategory().getCategoryId();
    }

    /**
     * Deselection leaves the last selection in place.
     */
    @Override
    public void onItemDeselected(int level) {
        // do nothing
    }
}
