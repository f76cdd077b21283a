/*
 * Binds a top-level category row and handles its clicks. bind draws the arrow and highlight from
 * the wrapper's expanded and selected flags, sets the title, and installs click handlers that
 * either expand the row or report a selection. toggleExpand works through the adapter reached via
 * the CategorySelectListener. On a collapsed row it syncs child selection with the adapter's last
 * selected item, inserts the children into displayItems after the parent, and records the parent
 * in parentCache. On an expanded row it restores the last selection into the caches, and both
 * paths end with CategoryAdapter.refreshItems.
 */
package app.category.tree.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.category.ICategory;

import app.category.tree.item.CategoryDataWrapper;
import app.category.tree.item.CategoryItemL2;
import app.category.tree.item.CategoryWrapper;
import app.core.DrawableRes2;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.resources.ResourceProvider;
import app.resources.string.ColorResIds;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import e.a.category.tree.CategorySelectListener;
import e.a.category.tree.CategoryAdapter;

public class CategoryL1ViewHolder extends CategoryViewHolder {

    public final TextView titleView;
    public final ImageView arrowView;
    /**
     * Wrapper from the latest bind; the click handlers read it when they fire, so they act on
     * whatever row this holder shows at that moment.
     */
    public CategoryDataWrapper selectedItem;
    /**
     * Must be a CategorySelectListener, because both the click handlers and toggleExpand cast it
     * to that type.
     */
    public CategoryAdapter.SelectListener listener;

    /**
     * When true, tapping the row always reports a selection, and only the arrow expands it.
     */
    public boolean isExpandable;

    public CategoryL1ViewHolder(boolean isExpandable, View itemView, CategoryAdapter.SelectListener listener) {
        super(itemView);
        this.isExpandable = isExpandable;
        arrowView = itemView.findViewById(ResourceIds.category_l1_arrow);
        titleView = itemView.findViewById(ResourceIds.category_l1_title);
        this.listener = listener;

        UiHelper.setTintedTextColor(titleView,
            ThemeColorManager.getInstance().getBlackColor(ResourceProvider.getInstance().getResources()
                    .getColor(ColorResIds.font_tree_L1_select)),
            ThemeColorManager.getInstance().getBlack20Color(Color.BLACK));
    }

    @Override
    public void bind(CategoryWrapper categoryWrapper, boolean isShowItemCount) {
        // The adapter must pass a CategoryDataWrapper here; any other wrapper throws
        // ClassCastException.
        selectedItem = (CategoryDataWrapper) categoryWrapper;
        ICategory category = selectedItem.category;
        // Rows with children show an up arrow when expanded and a down arrow when collapsed; leaf
        // rows hide the arrow with INVISIBLE, which keeps its space so titles stay aligned.
        if (hasChildren(category)) {
            arrowView.setVisibility(View.VISIBLE);
            if (selectedItem.expanded) {
                Drawable drawable = TorlaNixApp.getAppResources().getDrawable(DrawableRes2.icon_common_uparrow);
                UiHelper.tintDrawable(drawable,
                    ThemeColorManager.getInstance().getBlack20Color(ColorResources.getBorderColor()),
                    ThemeColorManager.getInstance().getBlack20Color(Color.BLACK));
                arrowView.setImageDrawable(drawable);
            } else {
                Drawable drawable = TorlaNixApp.getAppResources().getDrawable(DrawableRes2.icon_common_downarrow);
                UiHelper.tintDrawable(drawable,
                    ThemeColorManager.getInstance().getBlack20Color(ColorResources.getBorderColor()),
                    ThemeColorManager.getInstance().getBlack20Color(Color.BLACK));
                arrowView.setImageDrawable(drawable);
            }
        } else {
            arrowView.setVisibility(View.INVISIBLE);
        }

        // A row is highlighted and bold if it is selected or expanded, so an expanded parent stays
        // bold even while a child holds the selection.
        if (!selectedItem.selected && !selectedItem.expanded) {
            titleView.setSelected(false);
            titleView.getPaint().setFakeBoldText(false);
            itemView.setSelected(false);
            arrowView.setSelected(false);
        } else {
            titleView.setSelected(true);
            titleView.getPaint().setFakeBoldText(true);
            itemView.setSelected(true);
            arrowView.setSelected(true);
        }

        // The format resource receives the name and then the count, so a category with count 12
        // shows both in one title.
        if (isShowItemCount) {
            titleView.setText(String.format(itemView.getContext().getString(ResourceIds2.strings_promote_promote_title),
                    category.getName(), category.getCount()));
        } else {
            titleView.setText(category.getName());
        }

        // Handlers are replaced on every bind; the arrow toggles only when the category has
        // children, so a leaf's invisible arrow does nothing.
        arrowView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasChildren(selectedItem.category)) {
                        toggleExpand(CategoryL1ViewHolder.this);
                    }
                }
            }
        );

        itemView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With isExpandable a tap always selects, even on a parent; otherwise parents
                    // toggle and only leaf rows call onSelect with their layout position.
                    if (isExpandable) {
                        ((CategorySelectListener) listener).onSelect(selectedItem, getLayoutPosition());
                        return;
                    }

                    if (hasChildren(selectedItem.category)) {
                        toggleExpand(CategoryL1ViewHolder.this);
                    } else {
                        ((CategorySelectListener) listener).onSelect(selectedItem, getLayoutPosition());
                    }

                }
            }
        );
    }

    /**
     * Precondition: the holder has been bound and its listener is a CategorySelectListener whose
     * adapter owns displayItems and both caches.
     */
    public static void toggleExpand(CategoryL1ViewHolder holder) {
        CategoryDataWrapper item = holder.selectedItem;
        if (!item.expanded) {
            // parent click - not expanded
            // the position is read but not used
            holder.getLayoutPosition();
            CategorySelectListener selectListener = (CategorySelectListener) holder.listener;
            CategoryAdapter adapter = selectListener.adapter;
            // clearSelection runs first; the code below then re-marks the child that matches the
            // adapter's last selected item.
            adapter.clearSelection();

            // does the last selected category belong to this parent?
            boolean hasSelectedChild = false;
            if (adapter.selectedItem != null) {
                for (CategoryItemL2 child : item.children) {
                    if (child.category.getCategoryId() == adapter.selectedItem.getCategory().getCategoryId()) {
                        hasSelectedChild = true;
                        break;
                    }
                }
            }
            // Example: if the adapter's last selection has id 42 and this parent has a child with
            // id 42, that child is marked selected; if no child matches, the old selection's flag
            // is cleared instead.
            if (hasSelectedChild) {
                for (CategoryItemL2 child : item.children) {
                    if (child.category.getCategoryId() == adapter.selectedItem.getCategory().getCategoryId()) {
                        child.selected = true;
                        break;
                    }
                }
            } else if (adapter.selectedItem != null) {
                adapter.selectedItem.setSelected(false);
            }

            // Found by category id, not by the holder's position. If no id matches it stays -1:
            // nothing is inserted, but the item is still marked expanded and -1 goes to
            // onItemClick.
            int parentPosition = -1;
            for (int i = 0; i < adapter.displayItems.size(); i++) {
                if (adapter.displayItems.get(i).getCategory().getCategoryId() == item.category.getCategoryId()) {
                    parentPosition = i;
                    break;
                }
            }
            // insert the children right below their parent
            if (parentPosition != -1) {
                // Example: a parent at index 3 with two children puts them at 4 and 5 and shifts
                // every later row down by two.
                adapter.displayItems.addAll(parentPosition + 1, item.children);
            }
            item.expanded = true;
            // The newly expanded parent becomes the cached parent and replaces any earlier one.
            adapter.parentCache.value = item;
            if (adapter.listener != null) {
                adapter.listener.onItemClick(parentPosition);
            }
            CategoryAdapter.refreshItems(selectListener.adapter);
        } else {
            // parent click - expanded
            // the position is read but not used
            holder.getLayoutPosition();
            CategorySelectListener selectListener = (CategorySelectListener) holder.listener;
            // In this branch the adapter's last selected item is marked selected again after
            // clearSelection, then cached by its level: a parent goes to parentCache, a child to
            // childCache.
            selectListener.adapter.clearSelection();
            CategoryWrapper previous = selectListener.adapter.selectedItem;
            if (previous != null) {
                previous.setSelected(true);
            }
            CategoryAdapter adapter = selectListener.adapter;
            CategoryWrapper lastSelected = adapter.selectedItem;
            if (lastSelected instanceof CategoryDataWrapper) {
                adapter.parentCache.value = (CategoryDataWrapper) lastSelected;
            } else if (lastSelected instanceof CategoryItemL2) {
                adapter.childCache.value = (CategoryItemL2) lastSelected;
            }
            CategoryAdapter.refreshItems(selectListener.adapter);
        }
    }

    /**
     * Returns false both for a null child list and for an empty one.
     */
    public final boolean hasChildren(ICategory category) {
        if (category.getChildList() == null) {
            return false;
        }

        return category.getChildList().size() > 0;
    }
}
