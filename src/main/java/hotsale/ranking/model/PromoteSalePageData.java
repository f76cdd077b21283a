package hotsale.ranking.model;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

/**
 * A sale page row of the promotion detail list; rank is its position for the ranking icon, or -1.
 */
public class PromoteSalePageData implements PromoteItem<PromoteTelreMex> {
    public final PromoteTelreMex salePage;
    public final boolean showRank;
    public final int rank;
    public boolean inBasket;

    public PromoteSalePageData(PromoteTelreMex salePage, boolean showRank, int rank) {
        this.salePage = salePage;
        this.showRank = showRank;
        this.rank = rank;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
