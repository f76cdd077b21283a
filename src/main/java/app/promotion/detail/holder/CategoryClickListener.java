/*
 * Click handler for a category header row. It reaches the promotion fragment's shared
 * CategoryDialog through the holder's listener, preselects the header's current category in the
 * tree and shows the dialog.
 */
package app.promotion.detail.holder;

import android.view.View;

import app.promotion.detail3.PromoteDetailAdapter;
import app.promotion.detail3.PromoteItemListener;
import app.promotion.detail.dialog.CategoryDialog;
import hotsale.ranking.model.PromoteSalePageItem;

public class CategoryClickListener implements View.OnClickListener {
	public final CategoryHeadViewHolder holder;

	public CategoryClickListener(CategoryHeadViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		PromoteDetailAdapter.AdapterListener listener = holder.listener;
		PromoteSalePageItem category = holder.category;
		// Assumes the adapter listener is a PromoteItemListener; any other type throws
		// ClassCastException.
		PromoteItemListener itemListener = (PromoteItemListener) listener;
		CategoryDialog categoryDialog = itemListener.subscriber.fragment.dataHolder;
		int categoryId = category.item.getCategory().getCategoryId();
		categoryDialog.categoryView.selectCategory(categoryId);
		itemListener.subscriber.fragment.dataHolder.dialog.show();
	}
}
