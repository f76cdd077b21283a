/*
 * Handles a tap on a sale page's add button. It shows the fragment's progress indicator, records
 * the tapped item on the fragment and fetches the sale page's details. SalePageWrapMapper maps the
 * result, and SalePageSkuSubscriber receives it together with the tapped position and item. The
 * request's subscription is added to the fragment's composite disposable.
 */
package app.promotion.detail.holder;

import android.view.View;

import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.promotion.detail3.PromoteDetailAdapter;
import app.promotion.detail3.PromoteDetailFragment;
import app.promotion.detail3.PromoteItemListener;
import app.promotion.detail3.SalePageSkuSubscriber;
import app.promotion.detail3.SalePageWrapMapper;
import hotsale.ranking.model.PromoteSalePageData;

import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

public class SalePageClickListener implements View.OnClickListener {
	public final SalePageViewHolder owner;
	public final PromoteSalePageData item;
	public final int position;

	public SalePageClickListener(SalePageViewHolder owner, PromoteSalePageData item, int position) {
		this.owner = owner;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PromoteDetailAdapter.AdapterListener listener = owner.listener;
		// With no adapter listener the tap is ignored.
		if (listener != null) {
			PromoteSalePageData clickedItem = this.item;
			int clickedPosition = this.position;
			PromoteItemListener itemListener = (PromoteItemListener) listener;
			PromoteDetailFragment.showProgress(itemListener.subscriber.fragment);
			PromoteDetailFragment fragment = itemListener.subscriber.fragment;
			// Stored on the fragment before the request; the add-to-basket steps mark this page.
			fragment.headerItem = clickedItem;
			DisposableHolder disposables = fragment.disposables;
			// The shop id and the page count both come from the global AppConfig.
			int shopId = AppConfig.INSTANCE.getShopId();
			String salePageId = String.valueOf(clickedItem.salePage.getSalePageId());
			// subscribeWith returns the subscriber itself, so this cast requires
			// SalePageSkuSubscriber to implement Disposable.
			Disposable disposable = (Disposable) TorlaNixApiClient.getSalePageInfo(shopId, salePageId, AppConfig.INSTANCE.getMaxPageCount(), "AndroidApp")
					.flatMap(new SalePageWrapMapper(itemListener))
					.subscribeWith(new SalePageSkuSubscriber(itemListener, clickedPosition, clickedItem));
			disposables.compositeDisposable.add(disposable);
		}
	}
}
