/*
 * Builds an AlertDialog whose content is a category tree view with item counts turned on. The
 * dialog is only created here, and callers show or dismiss it through the public dialog field.
 */
package app.promotion.detail.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import e.a.category.tree.CategoryTreeView;
import app.category.tree.item.CategoryWrapper;

import java.util.List;

public class CategoryDialog {
	public AlertDialog dialog;
	public CategoryTreeView categoryView;

	public CategoryDialog(Context context, List<CategoryWrapper> data) {
		categoryView = new CategoryTreeView(context, data, false);
		// The dialog's rows show their sale page counts.
		categoryView.adapter.shouldShowTotalItemCount = true;
		View categoryViewContent = categoryView.rootView;
		dialog = new AlertDialog.Builder(context)
				.setView(categoryViewContent)
				.create();
	}
}
