/*
 * Reacts to a category picked in the tree dialog built by CategoryTreeClickListener. It logs the
 * chosen category against the current sale page, opens that category's product list, and dismisses
 * the dialog kept in CategoryTreeDialog.dialogHolder.
 */
package app.product.adapter;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsEvents;
import app.categorytree.CategoryTreeDialog;
import app.category.tree.item.CategoryWrapper;
import app.core.ResourceIds2;
import e.a.category.tree.CategoryAdapter;
import app.ui.dialog.CoroutineUtils;

public class CategoryTreeSelectListener implements CategoryAdapter.CategoryListener {
    public final CategoryTreeClickListener parent;
    public final CategoryTreeDialog selector;

    public CategoryTreeSelectListener(CategoryTreeClickListener parent, CategoryTreeDialog selector) {
        this.parent = parent;
        this.selector = selector;
    }

    @Override
    public void onItemExpand(CategoryWrapper category, int position) {

        AnalyticsEvents.selectContent(
                parent.fragment.getString(ResourceIds2.fa_category_tree),
                String.valueOf(category.getCategory().getCategoryId()),
                category.getCategory().getName(),
                parent.fragment.getString(ResourceIds2.fa_sale_page),
                String.valueOf(parent.fragment.salePageId),
                null);

        Fragment productFragment = parent.fragment;
        int shopCategoryId = category.getCategory().getCategoryId();

        FragmentActivity activity = productFragment.getActivity();
        if (activity != null) {
            CoroutineUtils.startCategoryList(activity, shopCategoryId, null);
        }

        // The dialog is dismissed and the static holder cleared even when the fragment is
        // detached, so no reference to the closed dialog remains.
        CategoryTreeDialog.DialogHolder dialogHolder = CategoryTreeDialog.dialogHolder;
        DialogInterface dialog = dialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        dialogHolder.dialog = null;
    }

    /**
     * Plain item clicks are ignored; only expanding an item leads to navigation.
     */
    @Override
    public void onItemClick(int position) {
    }
}
