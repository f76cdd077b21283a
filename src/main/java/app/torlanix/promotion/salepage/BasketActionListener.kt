package app.torlanix.promotion.salepage

import android.annotation.SuppressLint
import android.os.Bundle
import app.navigation2.Navigator
import app.promotion.PromotionStringRes
import app.resources.string.StringIds
import app.theme.UiHelper
import app.ui.dialog.AppUtils
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import java.math.BigDecimal

class BasketActionListener(private val owner: PromotionEngineFragment) :
    PromotionBasketLayout.BasketItemClickListener {

    /**
     * The tag id and quantity are passed where openSalePageDetail takes its id arguments.
     */
    override fun onItemClick(tagId: Long, quantity: Long, maxQuantity: Int, title: String) {
        owner.openSalePageDetail(title, tagId, quantity, maxQuantity)
    }

    override fun onError(errMsg: String) {
        UiHelper.showMessageWithOkDialog(owner.context, errMsg,
            { dialog, which ->
                owner.activity?.finish()
            })
    }

    override fun onGiftClick(salePageId: Long, saleProductSkuId: Long, title: String, skuQuantity: Int) {
        // Gifts pass the sku id and sku quantity into the same slots used by onItemClick.
        owner.openSalePageDetail(title, salePageId, saleProductSkuId, skuQuantity)
    }

    override fun onPromotionDetailClick() {
        val id = owner.presenter.promotionId
        val args = Bundle()
        // Keys must match the ones the promotion page argument provider reads.
        args.putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", id)
        args.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart",
            owner.presenter.isShoppingCart)
        Navigator.openNewPromotionDetailScheme(
                owner.context,
                null, owner.getString(StringIds.scheme_new_promotion),
                args)
    }

    override fun onPlusClick(salePageId: Int, saleProductSkuId: Int, skuProperty: String, price: BigDecimal, imgUrl: String,
        title: String, tagId: Int) {
        // Plus and minus change quantity by exactly one unit per click.
        owner.basketViewModel.updateQty(salePageId, saleProductSkuId, 1)
    }

    override fun onRemoveClick(tagId: Long) {
        owner.removeBasketItem(tagId)
    }

    override fun onMinusClick(salePageId: Int, saleProductSkuId: Int, skuProperty: String, price: BigDecimal,
            imgUrl: String, title: String, tagId: Int) {
        owner.basketViewModel.updateQty(salePageId, saleProductSkuId, -1)
    }

    override fun onCalculateStart() {
        owner.resetSelection()
    }

    /**
     * Every badge is cleared first so tabs whose basket group vanished show nothing.
     */
    override fun onBasketChanged() {
        // refresh tab badge number
        owner.pagerAdapter.items?.forEach {
            it.badge = ""
        }
        owner.basketLayout.groupedBasketItemList.keys.forEach {
            // Sums item quantities per tag, e.g. quantities 60 and 45 give 105, shown as "99+"; 0
            // shows no badge.
            val saleSkuIdSet =
                owner.basketLayout.groupedBasketItemList.get(it)?.sumBy { basketItem ->
                    basketItem.qty
                } ?: 0

            owner.pagerAdapter.items?.find { tabItem -> tabItem.tagId == it }?.let { item ->
                item.badge = when {
                    saleSkuIdSet > 99 -> "99+"
                    saleSkuIdSet == 0 -> ""
                    else -> saleSkuIdSet.toString()
                }
            }
        }
        // One adapter refresh after all badges are updated.
        owner.pagerAdapter.notifyDataSetChanged()
    }

    override fun onCalculateEnd() {
        owner.closeBasket()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onQtyLimitReached(maxQuantity: Int) {
        AppUtils.showShortToast(owner.context,
            owner.getString(PromotionStringRes.promote_selling_qty_message, maxQuantity.toString()))
    }

    override fun onTypeChanged(type: String) {
    }
}
