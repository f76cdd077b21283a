/*
 * Lets view holders and the adapter handle selection on either tree level alike.
 */
package app.category.tree.item;

import com.torlanix.data.model.category.ICategory;

// CategoryDataWrapper(L1),  CategoryItemL2(L2)
public interface CategoryWrapper {
    void setSelected(boolean selected);
    boolean isSelected();
    ICategory getCategory();
}
