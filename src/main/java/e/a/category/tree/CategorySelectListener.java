package e.a.category.tree;

import app.category.tree.item.CategoryDataWrapper;

public class CategorySelectListener implements CategoryAdapter.SelectListener{

    public final CategoryAdapter adapter;

    public CategorySelectListener(CategoryAdapter adapter){
        this.adapter = adapter;
    }

    /**
     * Order matters: clearSelection collapses the previously cached parent before the new item is
     * cached. Reversing the two would collapse the new selection.
     */
    public void onSelect(CategoryDataWrapper replyItem, int position) {
        adapter.clearSelection();
        if (this.adapter.childCache.value != null) {
            this.adapter.childCache.value.selected = false;
        }
        replyItem.selected = true;
        adapter.parentCache.value = replyItem;
        if (adapter.listener != null) {
            adapter.listener.onItemExpand(replyItem, position);
        }
        // Diffs against the snapshot taken at the previous refresh.
        CategoryAdapter.refreshItems(adapter);
    }

}
