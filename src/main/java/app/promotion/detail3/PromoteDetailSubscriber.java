/*
 * Handles the promotion detail response: with return code API0001 it builds sale page items,
 * attaches the adapter and sets the header count on the decoration; any other code shows the error
 * dialog with the server message.
 */
package app.promotion.detail3;

import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import java.util.List;

import hotsale.ranking.model.PromoteItem;
import hotsale.ranking.model.PromoteSalePageData;
import app.rx.SafeSubscriber;

public class PromoteDetailSubscriber extends SafeSubscriber {
    public final PromoteDetailFragment fragment;

    public PromoteDetailSubscriber(PromoteDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {

        PromoteSalePage promoteSalePage = (PromoteSalePage) obj;

        if ("API0001".equals(promoteSalePage.getReturnCode())) {
            PromoteDetailFragment.hideProgressOf(this.fragment);

            List<PromoteTelreMex> salePages = promoteSalePage.getData().getTelreMex();

            boolean shop = this.fragment.pageType == TargetType2.Shop;

            for (PromoteTelreMex salePage : salePages) {
                // Each item takes the list size before it is added as its index, so the first page
                // gets 0 and the second 1.
                this.fragment.allItems.add(new PromoteSalePageData(salePage, shop, this.fragment.allItems.size()));
            }

            // displayedItems starts as a copy of allItems and becomes the adapter's list, shared
            // with the span lookup.
            this.fragment.displayedItems.addAll(this.fragment.allItems);

            this.fragment.adapter.items = this.fragment.displayedItems;
            this.fragment.adapter.listener = new PromoteItemListener(this);
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);

            this.fragment.loaded = true;

            // Counts rows that are not sale pages, so a list holding only sale pages gives 0.
            int headerCount = 0;

            for (PromoteItem item : this.fragment.displayedItems) {
                if (!(item instanceof PromoteSalePageData)) {
                    headerCount += 1;
                }
            }

            this.fragment.decoration.headerCount = headerCount;
        } else {
            PromoteDetailFragment.showErrorDialog(this.fragment, promoteSalePage.getMessage());
        }
    }
}
