/*
 * Binds a category header row, showing the category name and its sale page count through a
 * formatted string resource, and makes the whole row open the category picker.
 */
package app.promotion.detail.holder;

import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.category.ICategory;

import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.promotion.detail3.PromoteDetailAdapter;
import hotsale.ranking.model.PromoteSalePageItem;

public class CategoryHeadViewHolder extends PromoteViewHolder {
	public final TextView nameText;
	public final TextView countText;
	public PromoteDetailAdapter.AdapterListener listener;
	public PromoteSalePageItem category;

	public CategoryHeadViewHolder(View itemView, PromoteDetailAdapter.AdapterListener listener) {
		super(itemView);
		this.listener = listener;
		nameText = (TextView) itemView.findViewById(ViewIds.promote_head_category);
		countText = (TextView) itemView.findViewById(ViewIds.promote_head_total_salepage_count);
	}

	@Override
	public void bind(Object item, int type) {
		category = (PromoteSalePageItem) item;
		// This local ICategory shadows the field of the same name; the field keeps the whole item
		// for the click listener.
		ICategory category = this.category.item.getCategory();
		nameText.setText(category.getName());
		countText.setText(
				itemView.getContext().getString(
						PromotionStringRes.strings_promote_salepage_count, String.valueOf(category.getCount())
				)
		);
		// A new listener is attached on every bind, and it reads holder.category when the click
		// happens.
		itemView.setOnClickListener(new CategoryClickListener(this));
	}
}
