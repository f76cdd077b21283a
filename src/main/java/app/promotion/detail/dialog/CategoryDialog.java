package app.promotion.detail.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import e.a.category.tree.CategoryTreeView;
import app.category.tree.item.CategoryWrapper;

import java.util.List;

/**
 * Wraps a category tree view in an AlertDialog. It is built once and shown again on each header
 * click.
 */
public class CategoryDialog {
	public AlertDialog dialog;
	public CategoryTreeView categoryView;

	public CategoryDialog(Context context, List<CategoryWrapper> data) {
		categoryView = new CategoryTreeView(context, data, false);
		// Marks the adapter as running inside a dialog.
		categoryView.categoryAdapter.inDialog = true;
		View categoryViewContent = categoryView.contentView;
		dialog = new AlertDialog.Builder(context)
				.setView(categoryViewContent)
				.create();
	}
}
