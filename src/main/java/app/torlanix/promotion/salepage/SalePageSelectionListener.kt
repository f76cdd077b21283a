/*
 * Handles a category picked in the promotion's category tree. It closes the sheet and stores the
 * new category on the presenter, then clears the current tag's cached sale pages and resets paging
 * on every page fragment. Finally it requests the first TelreMex page again, and the result is
 * handled by TelreMexHandler.
 */
package app.torlanix.promotion.salepage

import e.a.category.tree.CategoryAdapter
import app.category.tree.item.CategoryWrapper
import app.util.StringUtils
import app.core.TorlaNixApp
import promote.wrapper.PromoteCategoryWrapper
import app.promotion.PromotionResources
import app.promotion.detail3.TargetType2

class SalePageSelectionListener(private val fragment: PromotionEngineFragment) : CategoryAdapter.CategoryListener {

    override fun onItemClick(position: Int) {
    }

    /**
     * Order matters: the sheet closes and selection resets before the new category becomes the
     * presenter's category that categoryId is read from below.
     */
    override fun onItemExpand(wrapper: CategoryWrapper, position: Int) {
        fragment.mPromoteCategoryTree.dialog.dismiss()
        fragment.resetSelection()
        fragment.presenter.categoryWrapper = wrapper

        fragment.selectWrapperPage(wrapper)

        // 更新 cache的分類資訊
        val presenter = fragment.presenter
        // Cached category header rows for the current tag are pointed at the new category, so they
        // show it before the reload arrives.
        val items = presenter.salePageStore.getWrappers(presenter.currentTagId)
        for (i in 0 until items.size) {
            if (items[i] is PromoteCategoryWrapper) {
                (items[i] as PromoteCategoryWrapper).category = wrapper
            }
        }
        presenter.salePageStore.salePagesByTag[presenter.currentTagId]?.clear()

        // Each page's load-more helper is reset so paging starts over for the new category.
        for (page in fragment.mViewPagerAdapter.fragments) {
            page.loadMoreHelper?.reset()
        }

        fragment.refreshAllPages()

        // The count is set to 0 and the list cleared again after the refresh, so the request below
        // starts from an empty tag.
        presenter.salePageStore.setCount(presenter.currentTagId, 0)
        presenter.salePageStore.salePagesByTag[presenter.currentTagId]?.clear()
        // The category filter applies only to PromotionSalePage targets. For other targets, or a
        // null wrapper or category, 0 is sent.
        val categoryId = if (presenter.promotionTargetType == TargetType2.PromotionSalePage) {
            presenter.categoryWrapper?.category?.categoryId ?: 0
        } else {
            0
        }
        // The number of entries in the rank icon array is passed to the handler along with the
        // presenter.
        val rankIconCount =
            TorlaNixApp.getAppContext().resources.obtainTypedArray(PromotionResources.rank_icons).length()
        // Up to 100 items are requested for the current tag, starting at the tag's stored count.
        val disposable = presenter.repository.fetchTelreMex(
            presenter.promotionId,
            categoryId,
            presenter.salePageStore.getCount(presenter.currentTagId),
            100,
            presenter.currentTagId)
            .subscribeWith(StringUtils.consumerOf(TelreMexHandler(presenter, rankIconCount)))
        // The subscription is added to the presenter's composite disposable so it is disposed
        // together with the presenter's other requests.
        presenter.disposableHolder.compositeDisposable.add(disposable)
    }
}
