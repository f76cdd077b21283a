/*
 * Shows categories as a two-level list in displayItems: parent rows (CategoryDataWrapper, view
 * type 0), each followed by its child rows (CategoryItemL2, type 1) while it is expanded. Callers
 * change displayItems and the wrappers' flags, then call refreshItems. refreshItems diffs
 * displayItems against currentItems, a snapshot made of new wrapper copies, sends the updates and
 * retakes the snapshot. The parent cache holds the last selected parent, which clearSelection
 * collapses. Parent rows get a CategorySelectListener; other rows get a CategoryExpandListener.
 */
package e.a.category.tree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutRes;
import app.category.tree.item.CategoryDataWrapper;
import app.category.tree.item.CategoryItemL2;
import app.category.tree.item.CategoryWrapper;
import app.category.tree.viewholder.CategoryL1ViewHolder;
import app.category.tree.viewholder.CategoryL2ViewHolder;
import app.category.tree.viewholder.CategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Last selected parent; set by CategorySelectListener and CategoryTreeView.selectCategory,
     * read by clearSelection.
     */
    public ParentCache parentCache = new ParentCache();

    /**
     * Its wrapper is unselected whenever a parent row is selected.
     */
    public ChildCache childCache = new ChildCache();

    /**
     * May be null; every use in this package checks it first.
     */
    public CategoryListener listener;

    public boolean isTree;

    /**
     * Set by CategoryTreeView.selectCategory; it is null when no row or child has the requested
     * id.
     */
    public CategoryWrapper selectedItem;

    //display items
    public List<CategoryWrapper> displayItems;

    //wrapper copy with same ids
    public List<CategoryWrapper> currentItems = new ArrayList<>();

    /**
     * Never changed in this class; binds take shouldShowTotalItemCount, the flag the dialogs set.
     */
    public boolean notifyChildren = false;

    /** Whether each category row shows its item count. */
    public boolean shouldShowTotalItemCount = false;

    public CategoryAdapter(boolean isTree) {
        this.isTree = isTree;
        displayItems = new ArrayList<>();
    }

    public interface CategoryListener {
        void onItemClick(int position);

        void onItemExpand(CategoryWrapper wrapper, int position);
    }

    public interface SelectListener {
    }

    public interface ChildClickListener {
    }

    public static class ParentCache extends CacheHolder<CategoryDataWrapper> {
    }

    public static class ChildCache extends CacheHolder<CategoryItemL2> {
    }

    public abstract static class CacheHolder<T> {
        public T value;
    }

    public static void refreshItems(CategoryAdapter adapter) {
        // displayItems is the new list and the snapshot is the old one. copyItems must run after
        // the dispatch: copying first would make both lists equal and no change would be sent.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(adapter.new DiffCallback(adapter.displayItems, adapter.currentItems));
        result.dispatchUpdatesTo(adapter);
        adapter.copyItems();
    }

    /**
     * Copies are new objects, so later edits to the displayed wrappers' flags show as content
     * changes in the next diff. Rows of any other wrapper type are left out of the snapshot.
     */
    public final void copyItems() {
        this.currentItems.clear();

        for (CategoryWrapper item : displayItems) {
            if (item instanceof CategoryDataWrapper) {
                CategoryDataWrapper parentCopy = new CategoryDataWrapper(item.getCategory());
                parentCopy.selected = item.isSelected();
                parentCopy.expanded = ((CategoryDataWrapper) item).expanded;
                currentItems.add(parentCopy);
            } else if (item instanceof CategoryItemL2) {
                CategoryItemL2 childCopy = new CategoryItemL2(item.getCategory());
                childCopy.selected = item.isSelected();
                currentItems.add(childCopy);
            }
        }
    }

    /**
     * Collapses and unselects the cached parent. Its child rows are removed from displayItems only
     * when it has children and is expanded. Nothing is notified, so callers follow with a refresh.
     * The cache still points at that parent afterwards.
     */
    public final void clearSelection() {
        CategoryDataWrapper parent = this.parentCache.value;
        CategoryDataWrapper oldParent = this.parentCache.value;
        if (parent != null) {
            boolean isParent = oldParent != null && oldParent.children != null && oldParent.children.size() > 0;
            if (isParent && parent.expanded) {
                displayItems.removeAll(parent.children);
            }
            parent.expanded = false;
            parent.selected = false;
        }
    }

    public class DiffCallback extends DiffUtil.Callback {
        public List<CategoryWrapper> newItems;

        public List<CategoryWrapper> oldItems;

        public DiffCallback(List<CategoryWrapper> newItems, List<CategoryWrapper> oldItems) {
            this.newItems = newItems;
            this.oldItems = oldItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match by category id alone, so a row whose flags changed is reported as
            // changed, not as removed and inserted.
            return oldItems.get(oldItemPosition).getCategory().getCategoryId() == newItems.get(newItemPosition).getCategory().getCategoryId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            CategoryWrapper oldCategory = oldItems.get(oldItemPosition);
            CategoryWrapper newCategory = newItems.get(newItemPosition);

            if (!oldCategory.getCategory().equals(newCategory.getCategory())) return false;

            if (oldCategory.isSelected() != newCategory.isSelected()) return false;

            // The expanded flag is compared only when both rows are parents. For example, a parent
            // going from collapsed to expanded, with the same category and selection, counts as a
            // content change.
            return !(oldCategory instanceof CategoryDataWrapper && newCategory instanceof CategoryDataWrapper) || ((CategoryDataWrapper) oldCategory).expanded == ((CategoryDataWrapper) newCategory).expanded;
        }
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        CategoryWrapper wrapper = displayItems.get(position);
        // Any wrapper that is not a parent gets type 1 and the child layout.
        return wrapper instanceof CategoryDataWrapper ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryWrapper wrapper = displayItems.get(position);
        ((CategoryViewHolder) holder).bind(wrapper, shouldShowTotalItemCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == 0) {
            view = inflater.inflate(LayoutRes.category_tree_expand_view, parent, false);
            viewHolder = new CategoryL1ViewHolder(this.isTree, view, new CategorySelectListener(this));
        } else {
            view = inflater.inflate(LayoutRes.category_tree_child_view, parent, false);
            viewHolder = new CategoryL2ViewHolder(view, new CategoryExpandListener(this));
        }
        return viewHolder;
    }
}
