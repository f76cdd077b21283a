/*
 * Handles selection of a parent row. It collapses and unselects the previous parent, unselects the
 * cached child, marks and caches the new parent and tells the adapter's listener.
 */
package e.a.category.tree;

import app.category.tree.item.CategoryDataWrapper;

public class CategorySelectListener implements CategoryAdapter.SelectListener{

    public final CategoryAdapter adapter;

    public CategorySelectListener(CategoryAdapter adapter){
        this.adapter = adapter;
    }

    public void onSelect(CategoryDataWrapper parent, int position) {
        adapter.clearSelection();
        if (this.adapter.childCache.value != null) {
            this.adapter.childCache.value.selected = false;
        }
        parent.selected = true;
        adapter.parentCache.value = parent;
        if (adapter.listener != null) {
            adapter.listener.onItemExpand(parent, position);
        }
        // Refreshing last puts any rows the listener added or removed into the same diff.
        CategoryAdapter.refreshItems(adapter);
    }

}
