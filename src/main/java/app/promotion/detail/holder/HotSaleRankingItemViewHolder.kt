package app.promotion.detail.holder

import android.view.View
import hotsale.ranking.model.HotSaleRankingItemWrapper

class HotSaleRankingItemViewHolder(
    itemView: View,
) : PromoteViewHolder<HotSaleRankingItemWrapper>(itemView) {

    /**
     * Binding is empty, so the row shows only what its layout inflates.
     */
    override fun bind(wrapper: HotSaleRankingItemWrapper, position: Int) {
        // This item has no content to bind.
    }
}
