/*
 * An abstract base for product-card views that pairs each card with its own ProductCardViewModel
 * and leaves the concrete image, title, price, favourite and add-to-cart views to subclasses. In
 * onCreate the card registers observers on the view model's channels and on values derived from
 * settingLiveData. setup then pushes a ProductCardEntity into settingLiveData, which fans out to
 * those observers. Most observers are ChangeObserver instances that choose their action by an
 * integer id and call back into the card: toggling the sold-out and pre-sale looks, binding the
 * favourite button, showing SKU dialogs, toasts and the loading dialog, and sending add-to-cart
 * analytics.
 */
package com.torlanix.category.productcardcomponent

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics2.AnalyticsEvents
import app.common.ui.PriceViewBinder
import app.core.R
import app.home.ui.ShopSettingsProvider
import app.product.sku.points.SkuDialog
import app.productcard.FavButtonSettingMapper
import app.productcard.IsPreSaleFilter
import app.productcard.IsSoldOutMapper
import app.productcard.ProductCardClickLambda
import app.productcard.ProductCardClickListener
import app.productcard.ProductCardEdgePairMapper
import app.productcard.ProductCardEntity
import app.productcard.ProductCardEvent
import app.productcard.ProductCardState
import app.productcard.ProductCardViewModel
import app.productcard.SkuTextMapper
import app.productcard.SalePageIdMapper
import app.productcard.SendEcommerceEvent
import app.productcard.ShowSkuEvent
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.utils.map
import app.utils.throttleClick
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import java.math.BigDecimal

/**
 * ProductCardComponentView is the base view on all kinds of the product card.
 * */
abstract class ProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    addToShoppingCardMode: ShopSettingsProvider
) : LifecycleLinearLayout(context, attrs) {

    /**
     * Public as a plain field for Java callers and also reassigned by setAddShoppingCartMode;
     * viewType reads its firstValue only once, on first use.
     */
    @JvmField
    var addShoppingCartMode = addToShoppingCardMode

    /**
     * Each ProductCard owns an individual ViewModel, created lazily.
     * */
    private val vm: ProductCardViewModel by lazy(VmFactory)

    /**
     * Passed to lazy, so invoke runs at most once per card, on the first read of vm; each call
     * builds a new view model, so cards never share one.
     */
    object VmFactory : () -> ProductCardViewModel {
        override fun invoke(): ProductCardViewModel {
            return ProductCardViewModel()
        }
    }

    /**
     * Built with the card; the transparent window background leaves only the spinner visible, and
     * ChangeObserver id 7 shows and dismisses it.
     */
    private val loadingDialog = Dialog(context).also { dialog ->
        val progressView = ProgressBar(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.addContentView(progressView, params)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The abstract views below are supplied by each subclass and must exist by the time setup or
     * the observers touch them.
     */
    abstract val imageView: View

    abstract val titleView: TextView

    abstract val priceView: TextView

    abstract val suggestPriceView: TextView

    abstract val addToFavButton: FavoriteButton

    abstract val addToShoppingCartButton: View

    /**
     * Optional views default to null; observers 9 and 10 write to them through safe calls, so
     * cards without them skip those values.
     */
    open val brandName: TextView?
        get() = null

    open val skuInfo: TextView?
        get() = null

    /**
     * The ids set the branch each ChangeObserver runs: 0 to 3 and 8 to 11 follow values derived
     * from settingLiveData, and 4 to 7 follow the view model's state, SKU, button and event
     * channels.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        vm.stateChannel.observe(owner, ChangeObserver(4, this))
        vm.skuChannel.observe(owner, ChangeObserver(5, this))
        vm.buttonChannel.observe(owner, ChangeObserver(6, this))
        vm.eventChannel.observe(owner, ChangeObserver(7, this))
        // Every mapping below re-runs whenever settingLiveData is set, including the re-emit from
        // notifyVmChanged.
        vm.settingLiveData.map { it.salePageId }.observe(owner, ChangeObserver(8, this))
        vm.settingLiveData.map { it.brandName }.observe(owner, ChangeObserver(9, this))
        vm.settingLiveData.map(SkuTextMapper).observe(owner, ChangeObserver(10, this))
        // Titles get a dedicated observer that writes the string straight into titleView.
        vm.settingLiveData.map { it.title }.observe(owner, TitleObserver(owner, this))
        vm.settingLiveData.map(ProductCardEdgePairMapper).observe(owner, ChangeObserver(11, this))
        // Sold-out (0) and pre-sale (1) both reset parts of the disabled and price-colour state,
        // so both observers are needed for the card to settle.
        vm.settingLiveData.map(IsSoldOutMapper).observe(owner, ChangeObserver(0, this))
        vm.settingLiveData.map(IsPreSaleFilter).observe(owner, ChangeObserver(1, this))
        vm.settingLiveData.map(FavButtonSettingMapper).observe(owner, ChangeObserver(2, this))
        vm.settingLiveData.map(SalePageIdMapper).observe(owner, ChangeObserver(3, this))
    }

    /**
     * Changes the mode used by later SKU dialogs, but not viewType once it has been computed.
     */
    fun setAddShoppingCartMode(mode: ShopSettingsProvider) {
        addShoppingCartMode = mode
    }

    /**
     * Sets the tracking source of the favorite button.
     * */
    fun setTracking(viewTypeForTracking: String) {
        // Passes the tracking source through to the favourite button.
        addToFavButton.setFrom(viewTypeForTracking)
    }

    private val viewTypeLazy = lazy {
        // Maps the mode key to a localized analytics screen name; any key not listed yields an
        // empty string.
        when (addShoppingCartMode.firstValue) {
            "com.torlanix.product.SALEPAGE_LIST_HISTORY_ADD_TO_CART" -> context.getString(R.string.fa_sale_page_history)
            "com.torlanix.product.PRODUCTPAGE_RELATED_PRODUCT_ADD_TO_CART" -> context.getString(R.string.fa_sale_page)
            "com.torlanix.product.PRODUCTPAGE_AWOO_PRODUCT_ADD_TO_CART" -> context.getString(R.string.fa_sale_page)
            "com.torlanix.product.SEARCH_RESULT_ADD_TO_CART" -> context.getString(R.string.fa_search)
            "com.torlanix.product.SALEPAGE_CATEGORY_ADD_TO_CART" -> context.getString(R.string.fa_sale_page_category)
            "com.torlanix.product.TAG_CATEGORY_ADD_TO_CART" -> context.getString(R.string.fa_tag_category)
            "com.torlanix.product.CMS_MAIN_PAGE_ADD_TO_CART" -> context.getString(R.string.fa_home)
            "com.torlanix.product.CMS_HIDDEN_PAGE_ADD_TO_CART" -> context.getString(R.string.fa_hidden_page)
            "com.torlanix.product.CMS_CUSTOM_PAGE_ADD_TO_CART" -> context.getString(R.string.fa_custom_page)
            "com.torlanix.product.COUPON_PRODUCT_ADD_TO_CART" -> context.getString(R.string.fa_e_coupon_detail)
            "com.torlanix.product.INFO_MODULE_ARTICLE_ADD_TO_CART" -> context.getString(R.string.fa_article_detail)
            "com.torlanix.product.INFO_MODULE_ALBUM_ADD_TO_CART" -> context.getString(R.string.fa_album_detail)
            "com.torlanix.product.INFO_MODULE_VIDEO_ADD_TO_CART" -> context.getString(R.string.fa_video_detail)
            "com.torlanix.product.BOARD_DETAIL_ADD_TO_CART" -> context.getString(R.string.fa_staff_board_detail)
            else -> ""
        }
    }
    /**
     * Read first in setup when passed to the favourite button, then again by trackAddToCart, so
     * the mode at that first read fixes the value for the card's lifetime.
     */
    private val viewType by viewTypeLazy

    /**
     * Bind the ProductCardEntity to its ProductCardView.
     * */
    fun setup(productCardEntity: ProductCardEntity) {
        viewLifecycleOwner.hashCode()
        hashCode()
        vm.hashCode()
        // Setting the entity drives every settings-derived observer registered in onCreate.
        vm.settingLiveData.value = productCardEntity

        // Listeners are attached again on each setup, replacing those from the previous entity.
        imageView.setOnClickListener(ProductCardClickListener(this))

        addToFavButton.setViewType(viewType)

        // The 1000L argument is passed as the throttle interval to throttleClick.
        addToShoppingCartButton.throttleClick(1000L, ProductCardClickLambda(this))

        val productPrice = productCardEntity.price
        val suggestPrice = productCardEntity.suggestPrice

        // Both price views are forced visible on each bind, undoing any hiding from earlier use.
        priceView.visibility = View.VISIBLE
        suggestPriceView.visibility = View.VISIBLE
        // Both prices must be present; otherwise both are bound as zero, e.g. price 120 with a
        // null suggested price binds 0 and 0.
        PriceViewBinder(priceView, suggestPriceView).also {
            if (productPrice != null && suggestPrice != null) {
                it.bindPrices(productPrice, suggestPrice, null)
            } else {
                it.bindPrices(BigDecimal.ZERO, BigDecimal.ZERO, null)
            }
        }
    }

    /**
     * Called by ChangeObserver id 11 with the pair from ProductCardEdgePairMapper.
     */
    abstract fun setProductImages(productCardEdge: CmsProductCardEdge, images: List<String>)

    /**
     * For components to reset the sold out related view state
     * */
    abstract fun resetCardState()

    /**
     * For components to reset the disabled related view state
     * */
    abstract fun resetDisabledState()

    /**
     * Restores the regular red price colour, undoing the grey applied in the sold-out branch of
     * ChangeObserver id 0.
     */
    private fun resetPriceState() {
        // The resource colour is the fallback handed to ThemeColorManager, which returns the red
        // actually applied.
        priceView.setTextColor(
            ThemeColorManager.instance.getRegularRedColor(
                resources.getColor(
                    R.color.cms_color_regularRed
                )
            )
        )
    }

    /**
     * for components to change the sold out related view state
     * */
    abstract fun showSoldOutState()

    /**
     * Driven by ChangeObserver id 3 from the SalePageIdMapper value.
     */
    private fun showAddToCartButton() {
        addToShoppingCartButton.visibility = View.VISIBLE
    }

    /**
     * GONE, so the button takes no space in the layout.
     */
    private fun hideAddToCartButton() {
        addToShoppingCartButton.visibility = View.GONE
    }

    abstract fun showDisabledState()

    /**
     * Open so subclasses can change how the button is hidden; called when
     * FavButtonSetting.isEnable is false.
     */
    open fun hideFavButton() {
        addToFavButton.visibility = View.GONE
    }

    /**
     * Makes the button visible before binding, and converts the price to Double for the button.
     */
    open fun bindFavoriteButton(title: String, price: BigDecimal) {
        addToFavButton.also {
            it.visibility = View.VISIBLE
        }.bind(
            title,
            price.toDouble()
        )
    }

    /**
     * Assigning the current value back triggers a new emission, so every derived observer re-runs
     * against the same entity.
     */
    fun notifyVmChanged() {
        with(vm) {
            settingLiveData.value = settingLiveData.value
        }
    }

    /**
     * The current addShoppingCartMode goes to the SKU dialog along with the sale page from
     * ShowSkuEvent.
     */
    private fun showSalePageDialog(salePageWrapper: SalePageWrapper) {
        SkuDialog.buildDialog(
            context,
            salePageWrapper,
            addShoppingCartMode,
            null,
            null
        ).show()
    }

    /**
     * Sends the item-level event with quantity 1 and the first SKU's id, so skuPropertySetList
     * must hold at least one entry, then a separate category/action/label event.
     */
    private fun trackAddToCart(salePageWrapper: SalePageWrapper) {
        val price: Double = salePageWrapper.price.toDouble()
        AnalyticsEvents.trackCustomDimension(
            salePageWrapper.salePageId,
            salePageWrapper.title
        )
        AnalyticsEvents.addToCart(
            1L,
            salePageWrapper.salePageId.toString(),
            salePageWrapper.title,
            price,
            (salePageWrapper.skuPropertySetList[0] as SKUPropertySet).SaleProductSKUId.toString(),
            "",
            viewType
        )
        // All three label strings come from resources.
        val categoryStr = context.getString(R.string.ga_category_shoppingcart)
        val actionStr = context.getString(R.string.ga_addshoppingcart_nosku_action)
        val labelStr = context.getString(R.string.ga_addshoppingcart_label)
        AnalyticsEvents.trackEventWithLabel(categoryStr, actionStr, labelStr)
    }

    /**
     * Shows each new title in the card's title view.
     */
    class TitleObserver(private val owner: LifecycleOwner, private val target: ProductCardComponentView) : Observer<String> {
        /**
         * Replaces the title text on each emission, including re-emits from notifyVmChanged.
         */
        override fun onChanged(t: String) {
            target.titleView.text = t
        }
    }

    /**
     * One observer class serves every id; target is typed Any and cast to ProductCardComponentView
     * inside each branch that needs the card.
     */
    class ChangeObserver<T>(private val id: Int, private val target: Any) : Observer<T> {
        override fun onChanged(t: T) {
            when (id) {
                // Sold out: the card shows its disabled (sold-out cover) state with the price in
                // black 40. Otherwise both the disabled state and the red price colour are reset.
                0 -> {
                    (t as Boolean).let {
                        if (it) {
                            (target as ProductCardComponentView).showDisabledState()
                            target.priceView.setTextColor(
                                ThemeColorManager.instance.getBlack40Color(
                                    target.resources.getColor(
                                        R.color.cms_color_black_40
                                    )
                                )
                            )
                        } else {
                            (target as ProductCardComponentView).resetDisabledState()
                            (target as ProductCardComponentView).resetPriceState()
                        }
                    }
                }
                // Pre-sale shows the coming-soon label and clears the disabled look and price
                // colour, so it never stacks on the sold-out grey.
                1 -> {
                    (t as Boolean).let {
                        if (it) {
                            (target as ProductCardComponentView).showSoldOutState()
                            (target as ProductCardComponentView).resetDisabledState()
                            (target as ProductCardComponentView).resetPriceState()
                        } else {
                            (target as ProductCardComponentView).resetCardState()
                        }
                    }
                }
                // The view model's favourite setting decides whether the button is bound with the
                // item title and price or hidden.
                2 -> {
                    (t as ProductCardViewModel.FavButtonSetting).also {
                        if (it.isEnable) {
                            (target as ProductCardComponentView).bindFavoriteButton(
                                it.itemTitle,
                                it.itemPrice
                            )
                        } else {
                            (target as ProductCardComponentView).hideFavButton()
                        }
                    }
                }
                // True shows the add-to-cart button and false hides it.
                3 -> {
                    (t as Boolean).also {
                        if (it) {
                            (target as ProductCardComponentView).showAddToCartButton()
                        } else {
                            (target as ProductCardComponentView).hideAddToCartButton()
                        }
                    }
                }
                // Each product card state maps to a toast string; Failed instead shows a dialog
                // with the state's own message.
                4 -> {
                    (t as ProductCardState).also {
                        with((target as ProductCardComponentView).context) {
                            when (it) {
                                ProductCardState.Loading -> {
                                    UiHelper.showToast(this, R.string.add_cart_success)
                                }
                                is ProductCardState.Dismissed -> {
                                    UiHelper.showToast(this, R.string.btn_label_soldout)
                                }
                                is ProductCardState.Empty -> {
                                    UiHelper.showToast(this, R.string.salepage_not_start)
                                }
                                is ProductCardState.Cancelled -> {
                                    UiHelper.showToast(this, R.string.salepage_not_available)
                                }
                                is ProductCardState.Done -> {
                                    UiHelper.showToast(this, R.string.share_to_buy_dialog_title)
                                }
                                is ProductCardState.Failed -> {
                                    UiHelper.showIKnowDialogWithListener(
                                        this,
                                        it.message,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
                // Opens the SKU selection dialog for the sale page carried by the event.
                5 -> {
                    (t as ShowSkuEvent).also {
                        (target as ProductCardComponentView).showSalePageDialog(
                            salePageWrapper = it.salePage
                        )
                    }
                }
                // Forwards the event's sale page to trackAddToCart.
                6 -> {
                    (t as SendEcommerceEvent).also {
                        (target as ProductCardComponentView).trackAddToCart(it.data)
                    }
                }
                // The isShowing checks make repeated show or dismiss events harmless, since the
                // dialog is only shown when hidden and only dismissed when showing.
                7 -> {
                    (t as ProductCardEvent).also {
                        when (it) {
                            ProductCardEvent.ShowLoadingEvent -> {
                                (target as ProductCardComponentView).also {
                                    if (!it.loadingDialog.isShowing) {
                                        it.loadingDialog.show()
                                    }
                                }
                            }
                            ProductCardEvent.DismissSkuEvent -> {
                                (target as ProductCardComponentView).also {
                                    if (it.loadingDialog.isShowing) {
                                        it.loadingDialog.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
                // The item id is set before the refresh so that isLocalFavor checks the new sale
                // page; the refresh skips animation so rebinding does not play it.
                8 -> {
                    val salePageId = t as Int
                    (target as ProductCardComponentView).also {
                        it.addToFavButton.let { favButton ->
                            favButton.itemId = salePageId
                            favButton.updateFavorite(
                                isFavorite = favButton.isLocalFavor(),
                                isAnimate = false,
                                animateOnFavorite = true
                            )
                        }
                    }
                }
                // A blank or empty brand name leaves the view's current text in place.
                9 -> {
                    (t as String).also {
                        if (!it.isBlank() && it.isNotEmpty()) {
                            (target as ProductCardComponentView).brandName?.text = it
                        }
                    }
                }
                // Same rule as id 9, applied to the SKU text from SkuTextMapper.
                10 -> {
                    (t as String).also {
                        if (!it.isBlank() && it.isNotEmpty()) {
                            (target as ProductCardComponentView).skuInfo?.text = it
                        }
                    }
                }
                // The pair is the card edge and its image URL list, forwarded to setProductImages.
                11 -> {
                    (t as Pair<CmsProductCardEdge, List<String>>).also {
                        val message = "on productImages change: setImage. $it"
                        (target as ProductCardComponentView).setProductImages(it.first, it.second)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {

        /**
         * Exposes the view model backing the given card.
         * */
        @JvmStatic
        fun productCardComponentVmOf(view: ProductCardComponentView): ProductCardViewModel {
            // Reading vm here creates the card's view model if nothing has touched it yet.
            return view.vm
        }
    }
}
