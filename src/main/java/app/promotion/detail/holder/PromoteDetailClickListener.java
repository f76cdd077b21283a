/*
 * Opens the promotion info screen for the row's promotion and passes the fragment's
 * fromShoppingCart flag along. The listener and the promotion data are read from the owner at
 * click time.
 */
package app.promotion.detail.holder;

import android.view.View;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import app.navigation2.Navigator;
import app.promotion.detail3.PromoteDetailAdapter;
import app.promotion.detail3.PromoteItemListener;

public class PromoteDetailClickListener implements View.OnClickListener {
	public final PromoteDetailViewHolder owner;

	public PromoteDetailClickListener(PromoteDetailViewHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		PromoteDetailAdapter.AdapterListener listener = owner.itemListener;
		PromotionV2Data data = owner.promotionData;
		PromoteItemListener itemListener = (PromoteItemListener) listener;
		Navigator.openPromotionInfo(itemListener.subscriber.fragment.getActivity(), data, itemListener.subscriber.fragment.fromShoppingCart);
	}
}
