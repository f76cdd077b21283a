/*
 * View holder whose root view is itself the ProductCategoryTree row; binding copies the
 * CategoryTreeTitleModel's title into that row.
 */
package app.product.card.holder;

import android.view.View;

import app.ui.viewholder.BaseViewHolder;
import app.product.awoo.model.CategoryTreeTitleModel;
import com.torlanix.product.secondscreen.viewholder.ProductCategoryTree;

public class CategoryTreeViewHolder extends BaseViewHolder {
    public ProductCategoryTree categoryTree;

    public CategoryTreeViewHolder(View view) {
        super(view);
        // The cast requires the inflated root to be a ProductCategoryTree; otherwise construction
        // throws ClassCastException.
        categoryTree = (ProductCategoryTree) view;
    }

    @Override
    public void bind(Object data, int position) {
        CategoryTreeTitleModel categoryTreeTitleModel = (CategoryTreeTitleModel) data;
        bindTitle(categoryTreeTitleModel);
    }

    public void bindTitle(CategoryTreeTitleModel model) {
        categoryTree.setTitle(model.title);
    }
}
