/*
 * Binds a second-level category row: bind shows its title, with the item count if asked, and
 * presses the row when the wrapper is selected. A tap makes this child the selected one by
 * clearing the child held in the adapter's childCache, marking this one and caching it. It then
 * notifies the adapter's listener and refreshes the list.
 */
package app.category.tree.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.category.ICategory;

import app.category.tree.item.CategoryItemL2;
import app.category.tree.item.CategoryWrapper;
import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.resources.ResourceProvider;
import app.resources.string.ColorResIds;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import e.a.category.tree.CategoryExpandListener;
import e.a.category.tree.CategoryAdapter;

public class CategoryL2ViewHolder extends CategoryViewHolder {

    public final TextView titleView;
    public CategoryAdapter.ChildClickListener callback;
    public CategoryItemL2 selectedItem;

    public CategoryL2ViewHolder(View itemView, CategoryAdapter.ChildClickListener callback) {
        super(itemView);
        this.titleView = itemView.findViewById(ResourceIds.category_l2_title);
        this.callback = callback;

        // Title and background tints come from ThemeColorManager colors and are set once, in the
        // constructor.
        UiHelper.setTintedTextColor(titleView,
            ThemeColorManager.getInstance().getSubThemeColor(ResourceProvider.getInstance().getResources()
                    .getColor(ColorResIds.font_tree_L2_select), ColorRes2.default_sub_theme_color),
            ThemeColorManager.getInstance().getBlack20Color(Color.BLACK));

        UiHelper.setTintedBackground(itemView,
                ThemeColorManager.getInstance().getMainThemeColorOr(Color.parseColor("#D3D3D3"), ColorRes2.default_main_theme_color),
                ThemeColorManager.getInstance().getBlack94Color(Color.parseColor("#F5F5F5")));
    }

    @Override
    public void bind(CategoryWrapper categoryWrapper, boolean isShowItemCount) {
        // Requires a CategoryItemL2; the click handler uses this field, so it always acts on the
        // most recently bound item.
        selectedItem = (CategoryItemL2) categoryWrapper;
        ICategory category = categoryWrapper.getCategory();
        if (isShowItemCount) {
            titleView.setText(String.format(itemView.getContext().getString(ResourceIds2.strings_promote_promote_title),
                    category.getName(), category.getCount()));
        } else {
            titleView.setText(category.getName());
        }

        // Selection shows through the pressed state of the title and row, not the selected state
        // that top-level rows use.
        if (categoryWrapper.isSelected()) {
            titleView.setPressed(true);
            itemView.setPressed(true);
        } else {
            titleView.setPressed(false);
            itemView.setPressed(false);
        }

        itemView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryItemL2 item = selectedItem;
                    // The position is taken at tap time, so it reflects rows inserted by expanding
                    // a parent after this holder was bound.
                    int layoutPosition = getLayoutPosition();
                    // The cast fails unless the callback given to the constructor is an
                    // CategoryExpandListener.
                    CategoryExpandListener clickListener = (CategoryExpandListener) callback;
                    // unselect the previously selected child
                    CategoryItemL2 previous = clickListener.adapter.childCache.value;
                    // Only the cached child is unselected, which keeps at most one child flagged
                    // as long as every child selection goes through childCache.
                    if (previous != null) {
                        previous.selected = false;
                    }
                    item.selected = true;
                    CategoryAdapter adapter = clickListener.adapter;
                    adapter.childCache.value = item;
                    if (adapter.listener != null) {
                        // The listener gets the tapped item and its layout position before the
                        // list refreshes.
                        adapter.listener.onItemExpand(item, layoutPosition);
                    }
                    CategoryAdapter.refreshItems(clickListener.adapter);
                }
            }
        );
    }
}
