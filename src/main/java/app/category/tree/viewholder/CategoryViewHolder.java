/*
 * Base for both tree-level holders; each subclass binds one wrapper and a flag that decides
 * whether the title includes the item count.
 */
package app.category.tree.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.category.tree.item.CategoryWrapper;

abstract public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
    abstract public void bind(CategoryWrapper categoryWrapper, boolean isShowItemCount);
}
