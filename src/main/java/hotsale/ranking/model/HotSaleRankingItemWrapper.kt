/*
 * Promote item whose view type is always the constant 10.
 */
package hotsale.ranking.model

class HotSaleRankingItemWrapper : PromoteItem<Any?> {
    override fun getViewType(): Int {
        return 10
    }
}
