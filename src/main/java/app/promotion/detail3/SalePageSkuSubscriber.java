/*
 * Handles a sale page info response for one tapped item. With API0001 it opens the SKU dialog when
 * the page has SKU choices, or else adds the first SKU straight to the basket, and logs an
 * analytics event either way. Any other code shows an error toast. The spinner is hidden first in
 * every case.
 */
package app.promotion.detail3;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;
import app.home.ui.PromotionDetailAction;
import app.home.ui.PromotionDetailTrack;
import app.home.ui.ShopSettingsProvider;
import app.product.sku.points.SkuDialog;
import hotsale.ranking.model.PromoteSalePageData;
import app.rx.SafeSubscriber;
import app.ui.dialog.AppUtils;

public class SalePageSkuSubscriber extends SafeSubscriber {

    public final PromoteItemListener owner;

    /**
     * Adapter position of the tapped row, kept for the later row refresh.
     */
    public final int position;

    public final PromoteSalePageData item;

    public SalePageSkuSubscriber(PromoteItemListener owner, int position, PromoteSalePageData item) {
        super();
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onNext(Object o) {
        SalePageWrapper wrapper = (SalePageWrapper) o;

        PromoteDetailFragment.hideProgressOf(this.owner.subscriber.fragment);

        if (wrapper.getSalePageV2InfoReturnCode().equals("API0001")) {
            ShopSettingsProvider shopSettingsProvider;
            // The provider's values feed the analytics calls below; which provider is used depends
            // on the fromShoppingCart flag.
            if (this.owner.subscriber.fragment.fromShoppingCart) {
                shopSettingsProvider = new PromotionDetailTrack();
            } else {
                shopSettingsProvider = new PromotionDetailAction();
            }

            if (wrapper.hasSKU()) {
                // Saved so the fragment's BasketSkuEvent handler can refresh this row.
                this.owner.subscriber.fragment.currentPosition = position;

                SkuDialog.createDialog(
                        this.owner.subscriber.fragment.getActivity(),
                        wrapper,
                        shopSettingsProvider,
                        null, null)
                        .show();

                AnalyticsEvents.trackEventWithLabel(shopSettingsProvider.getFourthValue(), shopSettingsProvider.getThirdValue(), String.valueOf(this.item.salePage.getSalePageId()));
            } else {
                this.owner.subscriber.fragment.headerItem.inBasket = true;

                // Without SKU choices the first SKU entry is added with quantity 1 and an empty
                // property name, so the list must hold at least one entry.
                this.owner.subscriber.fragment.basketLayout.addItem(
                        this.item, this.owner.subscriber.fragment.promotionId,
                        wrapper.getSKUPropertySetList().get(0).SaleProductSKUId,
                        1,
                        "",
                        wrapper.getSKUPropertySetList().get(0).Price);
                // Only the tapped row is redrawn.
                this.owner.subscriber.fragment.adapter.notifyItemChanged(this.position);

                AnalyticsEvents.trackEventWithLabel(shopSettingsProvider.getFourthValue(), shopSettingsProvider.getSecondValue(), String.valueOf(this.item.salePage.getSalePageId()));
            }
        } else {
            AppUtils.showLongToast(this.owner.subscriber.fragment.getContext(), this.owner.subscriber.fragment.getContext().getString(ResourceIds2.salepage_error_message));
        }
    }
}
