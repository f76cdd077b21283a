/*
 * Wraps one top-level category for the tree list with its expanded and selected flags, and builds
 * one CategoryItemL2 per child at construction, so later changes to the category's child list do
 * not reach children.
 */
package app.category.tree.item;

import com.torlanix.data.model.category.ICategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryDataWrapper implements CategoryWrapper {

    public ICategory category;
    public boolean expanded;
    public boolean selected;

    public List<CategoryItemL2> children = new ArrayList<>();

    public CategoryDataWrapper(ICategory category) {
        this.category = category;
        if (this.category.getChildList() != null) {
            for (ICategory c : this.category.getChildList()) {
                children.add(new CategoryItemL2(c));
            }
        }
    }

    @Override
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public boolean isSelected() { return selected; }

    @Override
    public ICategory getCategory() { return category; }
}
