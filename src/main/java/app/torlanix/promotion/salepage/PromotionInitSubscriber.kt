package app.torlanix.promotion.salepage

import app.core.TorlaNixApp
import app.promotion.PromotionResources
import app.util.StringUtils
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Stores each group's first page (the map from PromotionLoadFunction), marks the promotion loaded
 * and then loads the cart's matched sale pages into the basket.
 */
class PromotionInitSubscriber(private val presenter: PromotionCartPresenter) : DisposableSubscriber<Any>() {
    override fun onNext(t: Any) {
        val currentTagId = presenter.currentTagId
        val rankIconCount =
            TorlaNixApp.getAppContext().resources.obtainTypedArray(PromotionResources.rank_icons).length()
        (t as Map<*, *>).forEach { (tagId, telreMex) ->
            presenter.currentTagId = tagId as String
            TelreMexHandler(presenter, rankIconCount).invoke(telreMex as PromotionEngineTelreMex)
        }
        presenter.currentTagId = currentTagId
        presenter.isDataLoaded = true
        presenter.loadCartSalePages()
    }

    override fun onError(t: Throwable) {
        presenter.view.hideProgress()
        StringUtils.logError(t)
    }

    override fun onComplete() {
    }
}
