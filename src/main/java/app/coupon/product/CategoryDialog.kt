/*
 * Wraps a category tree view in an alert dialog; the tree's adapter is set to show total item
 * counts, and the dialog is built from the tree's root view.
 */
package app.coupon.product

import android.content.Context
import androidx.appcompat.app.AlertDialog
import e.a.category.tree.CategoryTreeView
import app.category.tree.item.CategoryWrapper

class CategoryDialog(context: Context, categories: List<CategoryWrapper>) {

    var categoryTree: CategoryTreeView = CategoryTreeView(context, categories, false)

    init {
        categoryTree.adapter.shouldShowTotalItemCount = true
    }

    /**
     * Built after the init block, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    var dialog: AlertDialog = AlertDialog.Builder(context)
            .setView(categoryTree.rootView)
            .create()
}
