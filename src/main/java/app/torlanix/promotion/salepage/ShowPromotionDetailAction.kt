/*
 * Opens the promotion detail screen with the given detail data, the promo info type the presenter
 * derives from its engine type, and the cart-mode flag. A null detail passes a null engine type to
 * the presenter.
 */
package app.torlanix.promotion.salepage

import app.navigation2.Navigator
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData

class ShowPromotionDetailAction(
    private val owner: PromotionEngineFragment,
    private val promotionEngineDetail: PromotionEngineDetailData?,
) : (() -> Unit) {
    override fun invoke() {
        val promoInfoType = owner.presenter.getPromoInfoType(promotionEngineDetail?.promotionEngineType)
        Navigator.openNewPromotionDetail(
            owner.activity,
            promotionEngineDetail,
            promoInfoType,
            owner.presenter.isShoppingCart)
    }
}
