/*
 * Appends another batch of sale pages to the fragment's lists and redraws the grid, adding a
 * network error row first when offline.
 */
package app.promotion.detail3;

import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import java.util.ArrayList;
import java.util.List;

import hotsale.ranking.model.PromoteItem;
import hotsale.ranking.model.PromoteSalePageData;
import app.rx.SafeSubscriber;

public class PromoteSalePageAppendSubscriber extends SafeSubscriber {

    public final PromoteDetailFragment fragment;

    /**
     * Items whose running index reaches this value get -1 instead.
     */
    public final int maxCount;

    public PromoteSalePageAppendSubscriber(PromoteDetailFragment fragment, int maxCount) {
        super();
        this.fragment = fragment;
        this.maxCount = maxCount;
    }

    @Override
    public void onNext(Object obj) {
        PromoteSalePage promoteSalePage = (PromoteSalePage) obj;

        PromoteDetailFragment.addNetworkErrorItem(this.fragment);

        List<PromoteTelreMex> salePages = promoteSalePage.getData().getTelreMex();
        boolean shop = this.fragment.pageType == TargetType2.Shop;

        List<PromoteItem> items = new ArrayList<>();

        for (PromoteTelreMex salePage : salePages) {
            // The index counts the items already held plus those built so far; with 8 loaded and
            // maxCount 10, a batch of three gets 8, 9 and -1.
            int count = this.fragment.allItems.size() + items.size();
            if (count < maxCount) {
                items.add(new PromoteSalePageData(salePage, shop, count));
            } else {
                items.add(new PromoteSalePageData(salePage, shop, -1));
            }
        }

        this.fragment.allItems.addAll(items);
        // The error row goes only into displayedItems, while the sale pages go into both lists.
        this.fragment.displayedItems.addAll(items);
        this.fragment.adapter.notifyDataSetChanged();

        this.fragment.hideProgress();
    }
}
