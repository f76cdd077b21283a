/*
 * Holds one sale page card. Tapping the card opens the sale page, in its shopping-cart variant
 * when the fragment came from the cart, and logs an analytics event with the sale page id. Tapping
 * the card's add button runs SalePageClickListener unless the page is missing or sold out.
 */
package app.promotion.detail.holder;

import android.view.View;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.promotion.detail3.PromoteDetailAdapter;
import app.promotion.detail3.PromoteDetailFragment;
import app.promotion.detail3.PromoteItemListener;
import hotsale.ranking.model.PromoteSalePageData;
import promote.view2.PromoteSalePageView;
import app.ui.dialog.CoroutineUtils;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

public class SalePageViewHolder extends PromoteViewHolder {
	public PromoteSalePageView view;
	public PromoteDetailAdapter.AdapterListener listener;
	public PromoteTelreMex salePage;

	public SalePageViewHolder(PromoteSalePageView view, PromoteDetailAdapter.AdapterListener listener) {
		super(view);
		this.view = view;
		this.listener = listener;
		// Set once per holder. It reads listener and salePage at click time, so the target follows
		// each bind, and nothing happens before a page is bound.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromoteDetailAdapter.AdapterListener adapterListener = SalePageViewHolder.this.listener;
				PromoteTelreMex page = SalePageViewHolder.this.salePage;
				if (adapterListener != null && page != null) {
					PromoteItemListener itemListener = (PromoteItemListener) adapterListener;
					PromoteDetailFragment fragment = itemListener.subscriber.fragment;
					if (fragment.fromShoppingCart) {
						CoroutineUtils.startShoppingCartSalePage(fragment.getActivity(), page.getSalePageId());
					} else {
						CoroutineUtils.startSalePage(fragment.getActivity(), page.getSalePageId());
					}
					AnalyticsEvents.trackEventWithLabel(
							itemListener.subscriber.fragment.getString(ResourceIds2.ga_promotion_discount_salepage_click_category),
							itemListener.subscriber.fragment.getString(ResourceIds2.ga_promote_discount_salepage_click_action),
							String.valueOf(page.getSalePageId())
					);
				}
			}
		});
	}

	@Override
	public void bind(Object item, int type) {
		PromoteSalePageData data = ((PromoteSalePageData) item);
		this.salePage = data.salePage;
		this.view.setData(data);
		PromoteTelreMex page = this.salePage;
		// The bind's type argument is handed to the listener as the row position.
		SalePageClickListener clickListener = new SalePageClickListener(this, data, type);
		if (page != null) {
			// Sold-out or missing pages get a null listener. Clearing is needed because a recycled
			// holder would otherwise keep the previous page's add action.
			if (page.isSoldOut()) {
				this.view.addWordingText.setOnClickListener(null);
			} else {
				this.view.addWordingText.setOnClickListener(clickListener);
			}
		} else {
			this.view.addWordingText.setOnClickListener(null);
		}
	}
}
