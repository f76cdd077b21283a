package app.torlanix.promotion.salepage

import app.api.ApiCode
import app.promotion.detail3.TargetType2
import app.settings.AppConfig
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Shows the promotion's detail and groups, then loads the first page of sale pages of every group
 * at once; the results come out as one map from tag id to page (TelreMexCollector).
 */
class PromotionLoadFunction(private val presenter: PromotionCartPresenter) :
    Function<PromotionEngineDetailReturnCode, Flowable<Any>> {
    override fun apply(detail: PromotionEngineDetailReturnCode): Flowable<Any> {
        val view = presenter.view
        val data = detail.data
        if (detail.returnCode != ApiCode.API0001.name || data == null) {
            view.hideProgress()
            view.showFinishDialog(detail.message ?: "")
            return Flowable.empty()
        }
        // A promotion limited to some sale pages lists their categories; a whole-shop one has none.
        presenter.promotionTargetType =
            if (data.CategoryList.isEmpty()) TargetType2.Shop else TargetType2.PromotionSalePage
        presenter.mState.value = presenter.getPromoInfoType(data.promotionEngineType)
        presenter.groups.clear()
        presenter.groups.addAll(data.GroupList.orEmpty())
        presenter.salePageStore.resetTags(presenter.groups)
        presenter.currentTagId = presenter.groups.firstOrNull()?.tagId ?: ""
        view.setPromotionGroups(presenter.groups)
        // As the earlier promotion page set its basket up once the detail came (PromotionDetailLoader).
        view.basketLayout.initBasket(view.requireActivity(), AppConfig.shopId, presenter.promotionId, presenter.isShoppingCart, presenter.groups)
        view.detailInfoView.setTitle(data.Name)
        view.detailInfoView.setRule(data.RuleList)
        view.detailInfoView.showCountdown(data, ShowDiscountEndDialog(view))
        view.detailInfoView.setOnClickDetailListener(ShowPromotionDetailAction(view, data))
        val pages = presenter.groups.map { group ->
            presenter.repository.fetchTelreMex(presenter.promotionId, 0, 0, 100, group.tagId)
                .map { Pair(group.tagId, it) }
        }
        if (pages.isEmpty()) {
            return Flowable.just(HashMap<String, PromotionEngineTelreMex>())
        }
        return Flowable.zip(pages, TelreMexCollector())
    }
}
