package app.torlanix.promotion.salepage

import promote.wrapper.PromoteSalePageWrapper
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex

/**
 * @see PromotionCartPresenter
 */
class TelreMexHandler(private val presenter: PromotionCartPresenter, private val maxSize: Int) :
    (PromotionEngineTelreMex) -> Unit {
    /**
     * Appends one page of results to the store under the presenter's current tag.
     */
    override fun invoke(list: PromotionEngineTelreMex) {
        presenter.salePageStore.setCount(presenter.currentTagId, 100)
        val salePages = list.Data.TelreMex
        val wrapperList = ArrayList<PromoteSalePageWrapper>()
        for (salePage in salePages) {
            // Position counts pages already stored plus those queued in this batch, e.g. 18 stored
            // and 2 queued gives 20.
            val index =
                presenter.salePageStore.getSalePages(
                    presenter.currentTagId
                ).size + wrapperList.size
            val sort: Int
            // pages beyond maxSize get no sort position
            val wrapper: PromoteSalePageWrapper = if (index < maxSize) {
                sort = index
                PromoteSalePageWrapper(
                    salePage,
                    presenter.isShopTarget(),
                    sort,
                    presenter.findColorCode(presenter.currentTagId)
                )
            } else {
                // With maxSize 20, the page at position 20 and all later ones get sort -1.
                sort = -1
                PromoteSalePageWrapper(
                    salePage,
                    presenter.isShopTarget(),
                    sort,
                    presenter.findColorCode(presenter.currentTagId)
                )
            }
            wrapperList.add(wrapper)
        }
        presenter.salePageStore.addSalePages(presenter.currentTagId, wrapperList)
        // Selections are reapplied from the basket's items, so newly added pages show their cart
        // state.
        presenter.markSelectedSalePages(presenter.view.basketLayout.basketItemList)
        presenter.view.refreshAllPages()
        presenter.view.hideProgress()
    }
}
