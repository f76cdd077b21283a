/*
 * Wraps one second-level category with a selected flag, which CategoryL2ViewHolder reads to press
 * the row and sets on a tap while clearing the previous child's flag.
 */
package app.category.tree.item;

import com.torlanix.data.model.category.ICategory;

public class CategoryItemL2 implements CategoryWrapper {

    public ICategory category;
    public boolean selected;

    public CategoryItemL2(ICategory category) {
        this.category = category;
    }

    @Override
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public boolean isSelected() { return selected; }

    @Override
    public ICategory getCategory() { return category; }

}
