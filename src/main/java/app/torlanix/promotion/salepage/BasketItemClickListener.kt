package app.torlanix.promotion.salepage

import android.content.DialogInterface
import app.settings.AppConfig
import app.util.StringUtils
import com.torlanix.retrofit.TorlaNixApiClient

/**
 * The basket item dialog's buttons: action 0 deletes the line, action 1 adds the sale page to the
 * favourites first and then deletes the line.
 */
class BasketItemClickListener(
    private val action: Int,
    private val position: Int,
    private val salePageId: Long,
    private val skuId: Long,
    private val owner: PromotionEngineFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (action == 1) {
            owner.presenter.disposableHolder.compositeDisposable.add(
                TorlaNixApiClient.insertTraceSalePage(AppConfig.shopId, salePageId.toInt())
                    .subscribeWith(StringUtils.consumerOf<String> {
                        owner.basketLayout.removeBasketItem(salePageId, skuId, position)
                    })
            )
        } else {
            owner.basketLayout.removeBasketItem(salePageId, skuId, position)
        }
        dialog.dismiss()
    }
}
