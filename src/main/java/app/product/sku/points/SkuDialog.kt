/*
 * Builds and runs a bottom sheet that hosts a ProductSkuView for one sale page. The private
 * constructor leaves buildDialog as the only way to get an instance, and it wires the view, makes
 * the dialog the view's action listener and picks the action type from the provider's firstValue.
 * The view reports back through the listener callbacks: a selection switches the sheet to wrap
 * height for the next attach, while clearing or refreshing closes it. Closing first takes focus
 * and the keyboard away from the quantity field.
 */
package app.product.sku.points

import android.content.Context
import android.content.DialogInterface
import app.core.R
import app.analytics2.AnalyticsEvents
import app.home.ui.ShopSettingsProvider
import app.navigation2.Navigator
import app.settings.AppConfig
import app.salepage.loader.BottomSheetDialog
import app.theme.UiHelper
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * This is the bottom sheet dialog for display product sku
 */
class SkuDialog private constructor(context: Context) : BottomSheetDialog(context), ProductSkuView.SkuActionListener {
    /**
     * Runs before the superclass attach, so the wrap-height mode requested through onSkuSelected
     * is already set when the base class attach runs.
     */
    override fun onAttachedToWindow() {
        if (wrapHeightEnabled) {
            heightMode = HeightMode.WrapHeight
        }
        super.onAttachedToWindow()
    }

    /**
     * Set only by onSkuSelected and read on attach; buildDialog can turn it on before the dialog
     * is ever shown.
     */
    private var wrapHeightEnabled = false

    /**
     * The SKU view built for this dialog instance.
     */
    private lateinit var ownSkuView: ProductSkuView

    override fun onSkuSelected() {
        wrapHeightEnabled = true
    }

    /**
     * Sends the user to the shopping cart, then closes the sheet through the overridden dismiss.
     */
    override fun onSkuCleared() {
        Navigator.openShoppingCart(context)
        dismiss()
    }

    override fun onSkuRefresh() {
        this.dismiss()
    }

    /**
     * Clears focus from the quantity field and hides the soft keyboard before closing, so the
     * keyboard raised by that field goes away with the sheet. Reads ownSkuView, which buildDialog
     * assigns right after construction.
     */
    override fun dismiss() {
        val qtyLayout = ownSkuView.qtyLayout
        qtyLayout.etQty.clearFocus()
        UiHelper.hideKeyboard(qtyLayout.context, qtyLayout.etQty)
        super.dismiss()
    }

    /**
     * Logs the SKU screen view each time the dialog starts, not only on its first show.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsEvents.trackScreen(context.getString(R.string.ga_screen_name_product_sku_relay_page))
    }

    companion object {
        /**
         * JvmStatic lets Java callers call this directly on the class.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createDialog(
                context: Context,
                wrapper: SalePageWrapper,
                shopSettingsProvider: ShopSettingsProvider,
                promotionInCart: List<PromotionEngineCalculateSalePage>?,
                onDismissListener: DialogInterface.OnDismissListener?,
        ): SkuDialog {
            // The promotion list is not passed on; the dialog is built without it
            return buildDialog(context, wrapper, shopSettingsProvider, null, onDismissListener)
        }

        /**
         * Creates the dialog and a new ProductSkuView, fills the view from the provider and
         * wrapper, then sets it as content and installs the dismiss listener.
         */
        fun buildDialog(
                context: Context,
                wrapper: SalePageWrapper,
                shopSettingsProvider: ShopSettingsProvider,
                promotionInCart: List<PromotionEngineCalculateSalePage>?,
                onDismissListener: DialogInterface.OnDismissListener?,
        ): SkuDialog {
            val skuDialog = SkuDialog(context)

            val skuView = ProductSkuView(context)
            // Assigned right after construction so that dismiss can read the view.
            skuDialog.ownSkuView = skuView
            skuView.apply {
                basketItem = shopSettingsProvider
                salePage = wrapper
                // Must be set before the onSkuSelected call below, which dereferences
                // actionListener with !! and would throw if it were null.
                actionListener = skuDialog

                // Maps the provider's action string to an action type; for example, the BUY_NOW
                // string gives BuyNow. A string not in the list leaves the view's current skuType
                // unchanged.
                skuType = when (shopSettingsProvider.firstValue) {
                    "com.torlanix.product.ADD_TO_CART" -> ProductSkuView.SkuActionType.AddToCard
                    "com.torlanix.product.BUY_NOW" -> ProductSkuView.SkuActionType.BuyNow
                    "com.torlanix.product.SHOPPINGCART_ADD_TO_CART" -> ProductSkuView.SkuActionType.ShoppingCartAddToCart
                    "com.torlanix.product.PROMOTION_DETAIL" -> ProductSkuView.SkuActionType.PromotionDetail
                    "com.torlanix.product.WISH_LIST_ADD_TO_CART" -> ProductSkuView.SkuActionType.WishListAddToCart
                    "com.torlanix.product.SALEPAGE_CATEGORY_ADD_TO_CART" -> ProductSkuView.SkuActionType.SalePageCategory
                    "com.torlanix.product.BOARD_DETAIL_ADD_TO_CART" -> ProductSkuView.SkuActionType.BoardDetailAddToCard
                    "com.torlanix.product.TAG_CATEGORY_ADD_TO_CART" -> ProductSkuView.SkuActionType.TagCategoryAddToCart
                    "com.torlanix.product.SALEPAGE_LIST_HISTORY_ADD_TO_CART" -> ProductSkuView.SkuActionType.TelreMexHistory
                    "com.torlanix.product.SEARCH_RESULT_ADD_TO_CART" -> ProductSkuView.SkuActionType.SearchResult
                    "com.torlanix.product.PRODUCTPAGE_RELATED_PRODUCT_ADD_TO_CART" -> ProductSkuView.SkuActionType.ProductPageRelatedProduct
                    "com.torlanix.product.PRODUCTPAGE_AWOO_PRODUCT_ADD_TO_CART" -> ProductSkuView.SkuActionType.ProductPageAwooProduct
                    "com.torlanix.product.COUPON_PRODUCT_ADD_TO_CART" -> ProductSkuView.SkuActionType.CouponProduct
                    "com.torlanix.product.INFO_MODULE_ARTICLE_ADD_TO_CART" -> ProductSkuView.SkuActionType.InfoModuleArticle
                    "com.torlanix.product.INFO_MODULE_ALBUM_ADD_TO_CART" -> ProductSkuView.SkuActionType.InfoModuleAlbum
                    "com.torlanix.product.INFO_MODULE_VIDEO_ADD_TO_CART" -> ProductSkuView.SkuActionType.InfoModuleVideo
                    "com.torlanix.product.CMS_MAIN_PAGE_ADD_TO_CART" -> ProductSkuView.SkuActionType.CmsMainPage
                    "com.torlanix.product.CMS_HIDDEN_PAGE_ADD_TO_CART" -> ProductSkuView.SkuActionType.CmsHiddenPage
                    "com.torlanix.product.CMS_CUSTOM_PAGE_ADD_TO_CART" -> ProductSkuView.SkuActionType.CmsCustomPage
                    else -> skuType
                }

                bindSalePage(wrapper)

                // Requests wrap height at creation when SKU caching is on, the wrapper has no SKU,
                // and the product is either not a points-pay product or is a special item for the
                // basket item. For example, a points-pay product that is not a special item keeps
                // the default height.
                if (AppConfig.isSkuCacheEnabled
                        && (!salePage.isPointsPayProduct || isSpecialItem(basketItem))
                        && !wrapper.hasSKU()) {
                    actionListener!!.onSkuSelected()
                }

                // A null list skips this step; createDialog always passes null.
                if (promotionInCart != null) {
                    setPromotionBasketItemList(promotionInCart)
                }
            }
            skuDialog.setContentView(skuView)
            // Forwards the dismissal to the caller's listener; with a null listener nothing
            // further happens here.
            skuDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    if (onDismissListener != null)
                        onDismissListener.onDismiss(dialog)
                }
            })
            return skuDialog
        }
    }
}
