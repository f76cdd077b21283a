package app.torlanix.promotion.salepage

import promote.wrapper.PromoteSalePageWrapper
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex

/**
 * @see PromotionCartPresenter
 */
class TelreMexHandler(private val presenter: PromotionCartPresenter, private val maxSize: Int) :
    (PromotionEngineTelreMex) -> Unit {
    /**
     * Appends one page of results to the store under the presenter's current cacheKey.
     */
    override fun invoke(list: PromotionEngineTelreMex) {
        presenter.salePageStore.setSize(presenter.cacheKey, 100)
        val salePages = list.data.telreMex
        val wrapperList = ArrayList<PromoteSalePageWrapper>()
        for (salePage in salePages) {
            // Position counts pages already stored plus those queued in this batch, e.g. 18 stored
            // and 2 queued gives 20.
            val index =
                presenter.salePageStore.getSalePages(
                    presenter.cacheKey
                ).size + wrapperList.size
            val sort: Int
            // pages beyond maxSize get no sort position
            val wrapper: PromoteSalePageWrapper = if (index < maxSize) {
                sort = index
                PromoteSalePageWrapper(
                    salePage,
                    presenter.isShopTarget(),
                    sort,
                    presenter.findColorCode(presenter.cacheKey)
                )
            } else {
                // With maxSize 20, the page at position 20 and all later ones get sort -1.
                sort = -1
                PromoteSalePageWrapper(
                    salePage,
                    presenter.isShopTarget(),
                    sort,
                    presenter.findColorCode(presenter.cacheKey)
                )
            }
            wrapperList.add(wrapper)
        }
        presenter.salePageStore.addSalePages(presenter.cacheKey, wrapperList)
        // Selections are reapplied from the adapter's basket, so newly added pages show their cart
        // state.
        presenter.markSelectedSalePages(presenter.view.adapter().basketItemList)
        presenter.view.showContent()
        presenter.view.hideProgress()
    }
}
