/*
 * Builds a RecyclerView that shows a category list through a CategoryAdapter, and moves the
 * selection to a given category id. The constructor diffs the list against an empty snapshot,
 * takes a snapshot, then inflates the layout and attaches a LinearLayoutManager. selectCategory
 * finds the match, collapses the whole tree and clears every selection. It then either expands the
 * match's parent and marks the child, or marks the matching top-level row. Last it retakes the
 * snapshot, redraws all rows and scrolls.
 */
package e.a.category.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutRes;
import app.core.ResourceIds;
import app.category.tree.item.CategoryDataWrapper;
import app.category.tree.item.CategoryItemL2;
import app.category.tree.item.CategoryWrapper;

import java.util.ArrayList;
import java.util.List;

public class CategoryTreeView {

    public CategoryAdapter adapter;

    public Context context;

    public RecyclerView recyclerView;

    public CategoryAdapter.CategoryListener listener;

    public View rootView;

    public CategoryTreeView(Context context, List<CategoryWrapper> categories, boolean isTree) {
        this.context = context;

        this.adapter = new CategoryAdapter(isTree);

        adapter.currentItems.clear();
        // The adapter keeps the caller's list object itself, so rows it later inserts or removes
        // change that list.
        adapter.displayItems = categories;
        // currentItems is empty here, so the diff reports every row as inserted.
        DiffUtil.calculateDiff(adapter.new DiffCallback(categories, adapter.currentItems)).dispatchUpdatesTo(adapter);
        adapter.copyItems();

        rootView = LayoutInflater.from(context).inflate(LayoutRes.category_tree_view, null);
        recyclerView = rootView.findViewById(ResourceIds.category_tree_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void selectCategory(int categoryId) {
        int position = 0;

        CategoryDataWrapper parent = null;
        adapter.selectedItem = null;

        // Rows are scanned in order while the last parent seen is remembered. For a row with a
        // child list, that parent's children are searched, so parent is the match's parent when
        // the loop breaks.
        for (CategoryWrapper item : adapter.displayItems) {

            if (item instanceof CategoryDataWrapper) {
                parent = (CategoryDataWrapper) item;
            }

            // selectedItem is cleared before the loop, so it stays null when no id matches.
            if (item.getCategory().getCategoryId() == categoryId) {
                adapter.selectedItem = item;
                break;
            } else if (item.getCategory().getChildList() != null && item.getCategory().getChildList().size() > 0) {
                boolean breakLoop = false;
                for (CategoryItemL2 sub : parent.children) {
                    if (sub.category.getCategoryId() == categoryId) {
                        adapter.selectedItem = sub;
                        breakLoop = true;
                        break;
                    }
                }
                if (breakLoop) {
                    break;
                }
            }
        }

        List<CategoryWrapper> items = new ArrayList<>();

        // Child rows are gathered and removed after the loop, because removing them during the
        // for-each would throw ConcurrentModificationException. The loop also clears every
        // expanded flag and selection.
        for (CategoryWrapper item : adapter.displayItems) {
            if (item instanceof CategoryItemL2) {
                items.add(item);
            }
            if (item instanceof CategoryDataWrapper) {
                CategoryDataWrapper dataWrapper = (CategoryDataWrapper) item;
                if (dataWrapper.expanded) {
                    dataWrapper.expanded = false;
                }
            }

            if (item.isSelected()) {
                item.setSelected(false);
            }
        }

        adapter.displayItems.removeAll(items);

        // the selected category is a child of the last parent found
        boolean hasTopCategory = adapter.selectedItem != null &&
                parent.getCategory().getCategoryId() != adapter.selectedItem.getCategory().getCategoryId();
        if (hasTopCategory) {
            int parentPosition = -1;
            // Finds the parent's row index, expands the parent and marks the matching child. For
            // example, a parent at row 3 whose child is selected gets its children inserted from
            // row 4, and the scroll goes to row 3.
            for (int i = 0; i < adapter.displayItems.size(); i++) {
                if (adapter.displayItems.get(i).getCategory().getCategoryId() == parent.category.getCategoryId()) {
                    parent.expanded = true;
                    parentPosition = i;
                    for (int n = 0; n < parent.children.size(); n++) {
                        if (parent.children.get(n).category.getCategoryId() == adapter.selectedItem.getCategory().getCategoryId()) {
                            position = i;
                            parent.children.get(n).selected = true;
                            break;
                        }
                    }
                }
            }
            adapter.parentCache.value = parent;
            adapter.displayItems.addAll(parentPosition + 1, parent.children);
            if (adapter.listener != null) {
                adapter.listener.onItemClick(parentPosition);
            }
        } else if (adapter.selectedItem != null) {
            for (int i = 0; i < adapter.displayItems.size(); i++) {
                if (adapter.displayItems.get(i).getCategory().getCategoryId() == parent.category.getCategoryId()) {
                    parent.selected = true;
                    adapter.parentCache.value = parent;
                    position = i;
                }
            }
        }

        // The snapshot is retaken so the next refreshItems diffs against this state; a full redraw
        // replaces a diff here.
        adapter.copyItems();
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position);
    }
}
