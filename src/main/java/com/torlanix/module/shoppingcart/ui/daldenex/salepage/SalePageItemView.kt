/*
 * Renders one shopping-cart sale-page row: bindWrapper takes a ShoppingCartItem, the cart listener
 * and an integer status, clears this RelativeLayout, fills the child views of the layout inflated
 * once in the constructor, and then re-attaches that layout. The status picks which mask the
 * picture shows and which branch fills the price, quantity, hint text and quantity-button tints.
 * Helpers such as updateProductTags, updateCouponExclusionView and setPaymentDiscountHint fill
 * shared child views from several of those branches. The listener is kept in a property that the
 * reduce-button lambda reads at click time, so bindWrapper has to run before any click arrives.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.salepage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import app.core.TorlaNixApp
import app.module.api.config.ShoppingCartItem
import app.prefs.misc.RetailStorePrefs
import app.ui.helper.ImageLoader
import app.price.PriceFormatHelper
import app.price.PriceFormatter
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.core.module.shoppingcart.R
import app.shoppingcart.checkout.view.ShoppingCartAdapter
import app.shoppingcart.deliveryperiod.DeliveryPeriodDropdownView
import app.shoppingcart.deliveryperiod.DeliveryPeriodPresenterImpl
import app.shoppingcart.salepage.SalePageItemSelectListener
import app.shoppingcart.salepage.SalePageItemFavoriteListener
import app.shoppingcart.salepage.SalePageItemDetailListener
import shoppingcart.salepage.shipping.items.ShippingAreaDisplayItem
import shoppingcart.salepage.shipping.items.ShippingTypeItem
import app.util.StringUtils
import app.cart.filter.ShoppingCartModule
import app.shoppingcart.pricing.PromotionStore
import app.util.android.ext.layoutInflater
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef
import com.torlanix.module.shoppingcart.ui.view.MaskImageViewV2
import com.torlanix.module.shoppingcart.ui.view.ShoppingCartActivitiesView
import com.torlanix.module.shoppingcart.ui.view.bindActivities
import com.torlanix.module.shoppingcart.ui.view.ShoppingCartSalePageGiftViewV2
import com.torlanix.product.firstscreen.ui.ProductTagView
import java.math.BigDecimal

class SalePageItemView : RelativeLayout {
    /**
     * Assigned at the start of every bindWrapper call and read lazily by the reduce-button click
     * lambda, so reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ShoppingCartAdapter.ShoppingCartListener

    /**
     * Resolved from resources on every access rather than cached, so a configuration change picks
     * up the current color the next time a button is tinted.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val shoppingCartQtyBtnDisableColor: Int
        get() = ContextCompat.getColor(context, R.color.shoppingcart_qty_btn_disable)

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val shoppingCartQtyBtnEnableColor: Int
        get() = ContextCompat.getColor(context, R.color.shoppingcart_qty_btn_enable)

    /**
     * Passes 0 as the default style attribute and inflates the row layout with a null parent, so
     * mView stays detached until bindWrapper adds it as this view's child.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        mView = context.layoutInflater.inflate(R.layout.shoppingcart_saleitem_view_layout, null)
        mPic = mView.findViewById(R.id.item_pic)
        mTitle = mView.findViewById(R.id.item_title)
        mCancelBtn = mView.findViewById(R.id.item_cancel_btn)
        mSku = mView.findViewById(R.id.item_sku_level1)
        mSoldOutTxt = mView.findViewById(R.id.item_sold_out_hint)
        mSkuReduceBtn = mView.findViewById(R.id.btn_sku_reduce)
        mQtyNumber = mView.findViewById(R.id.item_qty_number)
        mSkuIncreaseBtn = mView.findViewById(R.id.btn_sku_increase)
        mPayment = mView.findViewById(R.id.item_payment)
        mDiscount = mView.findViewById(R.id.item_discount)
        mPaymentDiscountHint = mView.findViewById(R.id.item_payment_discount_hint)
        mRegularPurchaseLayout = mView.findViewById(R.id.shoppingcart_regular_purchase_layout)
        mActivityView = mView.findViewById(R.id.item_activity_view)
        mCouponExclusionView = mView.findViewById(R.id.exclude_cytero)
        mGiftViewV2 = mView.findViewById(R.id.item_gift_view)
        mSaleItemLayout = mView.findViewById(R.id.root_layout)
        mProductTagView = mView.findViewById(R.id.item_product_tag_view)
        mUnPurchaseExtraLayout = mView.findViewById(R.id.item_un_purchase_extra_layout)
        mUnPurchaseExtraThresholdText = mView.findViewById(R.id.un_purchase_extra_threshold_text)
        // Colored once here rather than per bind, so later binds only toggle this hint's
        // visibility and never recolor it; the regularRed value is handed to
        // ThemeColorManager.getMoneyColor, which returns the color that is applied.
        mPaymentDiscountHint.setTextColor(
            ThemeColorManager.getInstance().getMoneyColor(
                context.resources.getColor(R.color.cms_color_regularRed, null)
            )
        )
    }

    /**
     * Each lateinit reference below has no initializer and is assigned in the constructor from
     * mView, so declaring them after the constructor does not reset them.
     */
    private lateinit var mView: View
    private lateinit var mPic: MaskImageViewV2
    private lateinit var mTitle: TextView
    private lateinit var mCancelBtn: ImageButton
    private lateinit var mSku: TextView
    private lateinit var mSoldOutTxt: TextView
    private lateinit var mSkuReduceBtn: ImageButton
    private lateinit var mQtyNumber: TextView
    private lateinit var mSkuIncreaseBtn: ImageButton
    private lateinit var mPayment: TextView
    private lateinit var mDiscount: TextView
    private lateinit var mPaymentDiscountHint: TextView
    private lateinit var mRegularPurchaseLayout: View
    private lateinit var mActivityView: ShoppingCartActivitiesView
    private lateinit var mCouponExclusionView: CouponExclusionView
    private lateinit var mGiftViewV2: ShoppingCartSalePageGiftViewV2
    private lateinit var mSaleItemLayout: RelativeLayout
    private lateinit var mProductTagView: ProductTagView

    private lateinit var mUnPurchaseExtraLayout: LinearLayout
    private lateinit var mUnPurchaseExtraThresholdText: TextView

    /**
     * Test-only accessor used to check the regular-purchase section's visibility and enabled state
     * after a bind.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val regularPurchaseLayout: View
        get() = mRegularPurchaseLayout

    /**
     * Add exclusion item view when update salepage (no recreate)
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateCouponExclusionView(shoppingCartItem: ShoppingCartItem) {
        // Clears first so a reused row never shows an earlier item's hint; at most one exclusion
        // item is added, and the first matching branch wins. For example, a presale item with
        // isPromotionMutuallyExclusive gets the promo-code hint even when its shoppingCartId is
        // above 0 and isExcludePromotionByCyteRo is true.
        mCouponExclusionView.removeAllViews()
        // Non-selectable items leave the exclusion view empty.
        if (shoppingCartItem.isSelectable) {
            if (shoppingCartItem.isPresale && shoppingCartItem.salePage.isPromotionMutuallyExclusive) {
                mCouponExclusionView.addView(
                    mCouponExclusionView.createExclusionItemView(mCouponExclusionView.salePageUsePromoCodeNotPromotion)
                )
            } else if (shoppingCartItem.shoppingCartId > 0 && shoppingCartItem.salePage.isExcludePromotionByCyteRo) {
                mCouponExclusionView.addView(
                    mCouponExclusionView.createExclusionItemView(mCouponExclusionView.salePageUseCyteRoNotPromotion)
                )
            } else if (shoppingCartItem.salePage.isPurchaseExtra ||
                shoppingCartItem.salePage.isExcludeCyteRoDiscount
            ) {
                mCouponExclusionView.addView(
                    mCouponExclusionView.createExclusionItemView(mCouponExclusionView.productPlusExcludeCyteRoDiscountString)
                )
            } else if (shoppingCartItem.shoppingCartId == 0L && shoppingCartItem.salePage.isExcludeCyteRoByPromotion) {
                mCouponExclusionView.addView(
                    mCouponExclusionView.createExclusionItemView(mCouponExclusionView.salePageUsePromotionNoCyteRo)
                )
            } else if (shoppingCartItem.shoppingCartId > 0 && !shoppingCartItem.salePage.isApplicableSelectedCyteRo) {
                mCouponExclusionView.addView(
                    mCouponExclusionView.createExclusionItemView(mCouponExclusionView.productPlusExcludeCyteRoDiscountSelected)
                )
            }
        }
    }

    /**
     * Recurses depth-first, so every descendant gets the flag before the view itself does; a plain
     * View that is not a ViewGroup only has its own flag set.
     */
    fun setEnabledRecursive(view: View, enabled: Boolean) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setEnabledRecursive(view.getChildAt(i), enabled)
            }
        }
        view.isEnabled = enabled
    }

    /**
     * 顯示點數或點數+金額
     */
    fun formatPointsPrice(points: Int, price: BigDecimal?): String {
        // The price falls back to BigDecimal.ZERO when null, so a pure-points pair such as 300
        // points with no price is passed as 300, the points label and zero.
        val pointString = context.getString(R.string.points)
        val payment = price ?: BigDecimal.ZERO
        return PriceFormatter.formatPointAndPrice(points, pointString, payment)
    }

    /**
     * Tests the discount, not the price. compareTo is used instead of equals so that a scaled zero
     * such as 0.00 counts as no discount, while a value such as -50 returns true. A null
     * totalDiscount returns false.
     */
    fun hasPrice(shoppingCartItem: ShoppingCartItem): Boolean {
        val discount = shoppingCartItem.totalDiscount
        return discount != null && discount.compareTo(BigDecimal.ZERO) != 0
    }

    @SuppressLint("StringFormatInvalid")
    fun bindWrapper(wrapper: ShoppingCartItem, listener: ShoppingCartAdapter.ShoppingCartListener, status: Int) {
        // Removes the previously attached mView, which is added back as the last step of this
        // method.
        removeAllViews()
        this.listener = listener

        // Picture
        mPic.removeAllViews()
        ImageLoader.getInstance(mPic.maskView.context)
            .loadImage("https:" + wrapper.salePage.picUrl, mPic.itemImage)
        // Statuses not listed here leave the mask layouts as they were from any earlier bind, and
        // they also skip every branch of the price chain below.
        when (status) {
            3 -> {
                mPic.soldOutLayout.visibility = View.GONE
                mPic.customizationLayout.visibility = View.GONE
            }
            4 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                StringUtils.setSoldOutText(mPic.itemSoldOutText)
            }
            27 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                mPic.itemSoldOutText.text = mPic.maskView.context.getString(R.string.checkout_mask_no_available_checkout_period)
            }
            28 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                mPic.itemSoldOutText.text = mPic.maskView.context.getString(R.string.checkout_mask_cant_shipping)
            }
            25 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                mPic.itemSoldOutText.text = mPic.maskView.context.getString(R.string.checkout_mask_points_is_insufficient)
            }
            7 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                mPic.itemSoldOutText.text = mPic.maskView.context.getString(R.string.shoppingcart_unmappint_next_checkout)
            }
            29 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                mPic.itemSoldOutText.text = mPic.maskView.context.getString(
                    R.string.shoppingcart_unmappint_next_checkout
                )
            }
            20 -> {
                mPic.soldOutLayout.visibility = View.GONE
                mPic.customizationLayout.visibility = View.VISIBLE
                mPic.itemCustomizationText.text = mPic.maskView.context.getString(R.string.shoppingcart_salepage_regular_order)
            }
            // Both statuses share the customization overlay and differ only in its text.
            5, 6 -> {
                mPic.soldOutLayout.visibility = View.GONE
                mPic.customizationLayout.visibility = View.VISIBLE
                if (status == 5) {
                    mPic.itemCustomizationText.text = mPic.maskView.context.getString(R.string.shoppingcart_salepage_pre_order)
                } else {
                    mPic.itemCustomizationText.text = mPic.maskView.context.getString(R.string.shoppingcart_salepage_custom_made)
                }
            }
            22 -> {
                mPic.soldOutLayout.visibility = View.GONE
                mPic.customizationLayout.visibility = View.VISIBLE
                mPic.itemCustomizationText.setText(R.string.shoppingcart_salepage_partial_pickup)
            }
            17 -> {
                mPic.soldOutLayout.visibility = View.VISIBLE
                mPic.itemSoldOutText.text = mPic.maskView.context.getString(R.string.shoppingcart_unpurchase_extra_mask_text)
            }
        }

        // order is important; the mask view is added as the last child so it stays on top
        mPic.addView(mPic.maskView)

        // title
        mTitle.text = wrapper.title

        // sku
        mSku.text = wrapper.skuPropertyDisplay

        // price or has-been-sold-out hint
        if (status == 3 || status == 5 || status == 6 || status == 20 ||
            status == 22 || status == 17
        ) {
            // Status 17 shows quantity and tags but no price. It tints both qty buttons as
            // disabled without wiring their clicks, and it shows the threshold row filled with
            // purchaseExtraAmountThreshold formatted without a currency symbol.
            if (status == 17) {
                mSku.visibility = VISIBLE
                mCouponExclusionView.removeAllViews()
                mSoldOutTxt.visibility = INVISIBLE
                mQtyNumber.text = wrapper.qty.toString()
                disableQtyButtons()
                updateProductTags(wrapper)
                mUnPurchaseExtraLayout.visibility = VISIBLE
                mUnPurchaseExtraThresholdText.text = String.format(
                    context.getString(R.string.shoppingcart_salepage_item_un_purchase_extra_text),
                    PriceFormatHelper
                        .create(wrapper.salePage.purchaseExtraAmountThreshold)
                        .withoutSymbol(true)
                        .toString()
                )
            } else {
                mSku.visibility = VISIBLE

                // The price color is taken from ThemeColorManager on every bind because status 25
                // below recolors mPayment grey and rows are reused.
                mPayment.setTextColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context, R.color.cms_color_regularRed)))
                setPaymentDiscountHint(wrapper)
                mPayment.visibility = VISIBLE

                mSoldOutTxt.visibility = INVISIBLE
                // Points-pay pairs show points plus the pair price; all other items show
                // totalPayment without a currency symbol.
                if (wrapper.isPointsPayPair) {
                    mPayment.text = formatPointsPrice(
                        wrapper.pointsPairPoints,
                        wrapper.pointsPairPrice
                    )
                } else {
                    val payment = PriceFormatHelper
                        .create(
                            wrapper.totalPayment
                        )
                        .withoutSymbol(true)
                        .toString()
                    mPayment.text = payment
                }
                // qty and so on
                mQtyNumber.text = wrapper.qty.toString()
                updateCouponExclusionView(wrapper)

                // These branches change only the tint, not isEnabled, so the buttons stay
                // clickable. For example, qty 5 with qtyLimit 5 greys the increase button, and qty
                // 1 greys the reduce button.
                if (wrapper.qty == wrapper.qtyLimit) {
                    UiHelper.tintImageViewDrawable(mSkuIncreaseBtn, shoppingCartQtyBtnDisableColor, shoppingCartQtyBtnDisableColor)
                } else {
                    UiHelper.tintImageViewDrawable(mSkuIncreaseBtn, shoppingCartQtyBtnEnableColor, shoppingCartQtyBtnEnableColor)
                }
                if (wrapper.qty > 1) {
                    UiHelper.tintImageViewDrawable(mSkuReduceBtn, shoppingCartQtyBtnEnableColor, shoppingCartQtyBtnEnableColor)
                } else {
                    UiHelper.tintImageViewDrawable(mSkuReduceBtn, shoppingCartQtyBtnDisableColor, shoppingCartQtyBtnDisableColor)
                }
                // Increase goes through SalePageItemDetailListener, while reduce calls
                // listener.onItemDelete with this item.
                mSkuIncreaseBtn.setOnClickListener(SalePageItemDetailListener(this, wrapper))
                setSkuReduceClickListener(wrapper)
                updateProductTags(wrapper)
            }
        } else if (status == 27) {
            mQtyNumber.text = wrapper.qty.toString()
            mSoldOutTxt.setText(
                R.string.shoppingcart_no_available_checkout_period_salepage_hint
            )
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.shoppingcart_sold_out_salepage_title))
            mSku.visibility = INVISIBLE
            mSoldOutTxt.visibility = VISIBLE
            updateProductTags(wrapper)
            disableQtyButtons()
            updateCouponExclusionView(wrapper)
        } else if (status == 28) {
            mQtyNumber.text = wrapper.qty.toString()
            // Precondition: an item bound with status 28 must also be a ShippingAreaDisplayItem,
            // otherwise this cast throws ClassCastException.
            mSoldOutTxt.text = context.getString(
                R.string.shoppingcart_unmapping_shipping_hint,
                (wrapper as ShippingAreaDisplayItem).shippingAreaDisplayName
            )
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.shoppingcart_sold_out_salepage_title))
            mSku.visibility = INVISIBLE
            mSoldOutTxt.visibility = VISIBLE
            updateProductTags(wrapper)
            disableQtyButtons()
            updateCouponExclusionView(wrapper)
        } else if (status == 7) {
            mQtyNumber.text = wrapper.qty.toString()
            // Precondition: an item bound with status 7 must also be a ShippingTypeItem for this
            // cast to succeed.
            val type = (wrapper as ShippingTypeItem).shippingType
            // An empty shipping type selects a fixed message; any other value is formatted into
            // the hint string.
            if ("" == type) {
                // 商品目前沒有出貨方式
                mSoldOutTxt.setText(R.string.un_mapping_shipping_type)
            } else {
                mSoldOutTxt.text = String.format(
                    context.getString(R.string.shoppingcart_unmapping_salepage_hint),
                    (wrapper as ShippingTypeItem).shippingType
                )
            }
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.shoppingcart_sold_out_salepage_title))
            mSku.visibility = INVISIBLE
            mSoldOutTxt.visibility = VISIBLE
            updateProductTags(wrapper)
            disableQtyButtons()
            updateCouponExclusionView(wrapper)
        } else if (status == 29) {
            mQtyNumber.text = wrapper.qty.toString()
            // The store name comes from RetailStorePrefs and passes through
            // StringUtils.toDisplayText before it is formatted into the hint.
            mSoldOutTxt.text = context.getString(
                R.string.shoppingcart_non_retail_same_cart_hint,
                StringUtils.toDisplayText(RetailStorePrefs.getInstance(context).locationStoreName)
            )
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.shoppingcart_sold_out_salepage_title))
            mSku.visibility = INVISIBLE
            mSoldOutTxt.visibility = VISIBLE
            updateProductTags(wrapper)
            disableQtyButtons()
            updateCouponExclusionView(wrapper)
        } else if (status == 25) {
            // Greys the price with cms_color_black_40. The text is only replaced for points-pay
            // pairs, so for other items mPayment keeps the text it already had.
            mPayment.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black_40))
            mPayment.visibility = VISIBLE
            if (wrapper.isPointsPayPair) {
                mPayment.text = formatPointsPrice(
                    wrapper.pointsPairPoints,
                    wrapper.pointsPairPrice
                )
            }
            mSku.visibility = VISIBLE
            mCouponExclusionView.removeAllViews()

            mSoldOutTxt.visibility = INVISIBLE
            mQtyNumber.text = wrapper.qty.toString()
            // Here isEnabled is set explicitly: increase is disabled, and reduce is wired to
            // onItemDelete and left enabled while its tint follows qty (enabled tint above 1).
            setSkuReduceClickListener(wrapper)
            mSkuIncreaseBtn.isEnabled = false
            UiHelper.tintImageViewDrawable(mSkuIncreaseBtn, shoppingCartQtyBtnDisableColor, shoppingCartQtyBtnDisableColor)
            if (wrapper.qty > 1) {
                mSkuReduceBtn.isEnabled = true
                UiHelper.tintImageViewDrawable(mSkuReduceBtn, shoppingCartQtyBtnEnableColor, shoppingCartQtyBtnEnableColor)
            } else {
                mSkuReduceBtn.isEnabled = true
                UiHelper.tintImageViewDrawable(mSkuReduceBtn, shoppingCartQtyBtnDisableColor, shoppingCartQtyBtnDisableColor)
            }
            updateProductTags(wrapper)
            // The un-purchase-extra row is reused to show the points-insufficient wording instead
            // of a threshold.
            mUnPurchaseExtraLayout.visibility = VISIBLE
            mUnPurchaseExtraThresholdText.text =
                context.getString(
                    R.string.checkout_points_insufficient_wording
                )
        } else if (status == 4) {
            // The quantity field shows a fixed string resource instead of the numeric qty.
            mQtyNumber.text = context.getString(R.string.shoppingcart_sold_out_qty_number)
            mSoldOutTxt.text = context.getString(R.string.shoppingcart_soldout_salepage_hint)
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.shoppingcart_sold_out_salepage_title))
            mSku.visibility = INVISIBLE
            mSoldOutTxt.visibility = VISIBLE
            updateProductTags(wrapper)
            disableQtyButtons()
            updateCouponExclusionView(wrapper)
        }

        // regular order
        if (SaleProductShippingTypeDef.RegularOrder.name == wrapper.salePage.saleProductShippingTypeDef) {
            mRegularPurchaseLayout.visibility = VISIBLE

            // Comparing with true treats a null isGiftMode like false, which disables the whole
            // regular-purchase section recursively.
            if (wrapper.isGiftMode == true) {
                setEnabledRecursive(mRegularPurchaseLayout, true)
                // Builds a fresh presenter and dropdown on every bind and links them both ways
                // before setting the periods, so the view has its presenter before any selection
                // is made.
                val presenter = DeliveryPeriodPresenterImpl(
                    (ShoppingCartModule.getInstance().component as PromotionStore).apiClient,
                    wrapper,
                    EmptyDeliveryPeriodListener()
                )
                val periodView = DeliveryPeriodDropdownView(presenter, mRegularPurchaseLayout)
                presenter.view = periodView
                // The dialog lists the sale page's periods; the one the cart holds for this SKU shows.
                periodView.periods = wrapper.salePage.deliveryPeriodList
                // firstOrNull yields null when the list is null or no period's periodValue matches
                // the item's delivery period; in that case setPeriod receives null.
                periodView.setPeriod(wrapper.salePage.deliveryPeriodList?.firstOrNull {
                    it.periodValue == wrapper.getDeliveryPeriod()?.periodValue
                })
            } else {
                setEnabledRecursive(mRegularPurchaseLayout, false)
            }
        } else {
            mRegularPurchaseLayout.visibility = GONE
        }

        // gift
        val gifts = wrapper.gifts
        // A null or empty gift list hides the gift section.
        if (gifts != null && gifts.isNotEmpty()) {
            mGiftViewV2.visibility = VISIBLE
            mGiftViewV2.setupGiftView(gifts)
        } else {
            mGiftViewV2.visibility = GONE
        }

        // activities
        val promotions = wrapper.promotions
        // Whether the sale page's promotions are mutually exclusive is passed along with the
        // promotions and the listener to bindActivities.
        if (promotions != null && promotions.isNotEmpty()) {
            mActivityView.visibility = VISIBLE
            val mutuallyExclusive = wrapper.salePage.isPromotionMutuallyExclusive
            mActivityView.bindActivities(
                mutuallyExclusive, promotions, listener
            )
        } else {
            mActivityView.visibility = GONE
        }
        // Listeners are rebuilt with the current item on every bind, so clicks on a reused row
        // always refer to the latest item.
        mCancelBtn.setOnClickListener(SalePageItemSelectListener(this, wrapper))
        mSaleItemLayout.setOnClickListener(
            SalePageItemFavoriteListener(
                this,
                wrapper
            )
        )
        // Re-attaches the inflated layout only after all its children are filled.
        addView(mView)
    }

    /**
     * Only assigned when at least one tag is produced, so after a bind that yields no tags it
     * still holds the previous list, or stays uninitialized if none was ever set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var productTags: List<String>
        private set

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateProductTags(shoppingCartItem: ShoppingCartItem) {
        // Rebuilt on every call; tags appear in the fixed order of the checks below.
        val productTagList = mutableListOf<String>()

        // Resolves a string resource into the list, skipping a null id.
        fun addTagIfAvailable(@StringRes tagId: Int?) {
            tagId?.let { productTagList.add(context.getString(it)) }
        }

        // The reward-points tag depends only on isSelected.
        if (shoppingCartItem.isSelected) {
            addTagIfAvailable(R.string.product_tags_reward_points_promotion)
        }
        if (shoppingCartItem.isPointsPayPair) {
            addTagIfAvailable(R.string.product_tags_points_pay)
        }
        // The item-level flag wins whenever it is non-null. For example, an item value of false
        // with a sale-page value of true yields false, so no app-only tag is added.
        val appOnlyPromotion = shoppingCartItem.appOnlyPromotion ?: shoppingCartItem.salePage.appOnlyPromotion
        if (appOnlyPromotion == true) {
            addTagIfAvailable(R.string.product_tags_app_only_promotion)
        }
        // SalePageKindDef.from converts the raw kind value before it is compared with Exclusives.
        if (SalePageKindDef.from(shoppingCartItem.salePage.salePageKindDef) == SalePageKindDef.Exclusives) {
            addTagIfAvailable(R.string.product_tag_exclusives)
        }
        if (shoppingCartItem.salePage.isPurchaseExtra) {
            addTagIfAvailable(R.string.product_tag_purchase_extra)
        }
        // The pickup-date tag requires booking to be enabled and the sale page not to be a
        // retail-store sale page.
        if (shoppingCartItem.salePage.isEnableBookingPickupDate &&
            !shoppingCartItem.salePage.isRetailStoreSalePage
        ) {
            addTagIfAvailable(R.string.product_tag_can_book_pickup_date)
        }

        // With no tags the view is only hidden; its previously set tags are left in place.
        if (productTagList.isEmpty()) {
            mProductTagView.visibility = GONE
        } else {
            productTags = productTagList
            mProductTagView.setTags(productTags)
            mProductTagView.visibility = VISIBLE
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setSkuReduceClickListener(wrapper: ShoppingCartItem) {
        // The lambda reads the listener property at click time, not at wiring time, so it uses
        // whichever listener the latest bindWrapper stored.
        mSkuReduceBtn.setOnClickListener { listener.onItemDelete(wrapper) }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun disableQtyButtons() {
        UiHelper.tintImageViewDrawable(mSkuReduceBtn, shoppingCartQtyBtnDisableColor, shoppingCartQtyBtnDisableColor)
        UiHelper.tintImageViewDrawable(mSkuIncreaseBtn, shoppingCartQtyBtnDisableColor, shoppingCartQtyBtnDisableColor)
    }

    /**
     * This getter and those that follow expose private child views for tests.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val giftView: ShoppingCartSalePageGiftViewV2
        get() = mGiftViewV2

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val activityView: ShoppingCartActivitiesView
        get() = mActivityView

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val soldOutTxt: TextView
        get() = mSoldOutTxt

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setMaskView(mask: MaskImageViewV2) {
        mPic = mask
    }

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val skuReduceBtn: ImageButton
        get() = mSkuReduceBtn

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val skuIncreaseBtn: ImageButton
        get() = mSkuIncreaseBtn

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val payment: TextView
        get() = mPayment

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val discountView: TextView
        get() = mDiscount

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val qtyNumber: TextView
        get() = mQtyNumber

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val paymentDiscountHint: TextView
        get() = mPaymentDiscountHint

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val productTagView: ProductTagView
        get() = mProductTagView

    @SuppressLint("StringFormatInvalid")
    @VisibleForTesting
    fun setPaymentDiscountHint(shoppingCartItem: ShoppingCartItem) {
        // Checked first because a points-pay pair with a discount shows the discount amount but
        // hides the payment hint.
        if (hasPrice(shoppingCartItem) && shoppingCartItem.isPointsPayPair) {
            mDiscount.visibility = VISIBLE
            mPaymentDiscountHint.visibility = GONE
            // The discount is passed through withoutNegative and withoutSymbol(true) before it
            // fills the save-discount string.
            mDiscount.text = context.getString(
                R.string.shoppingcart_item_save_discount,
                PriceFormatHelper.create(shoppingCartItem.totalDiscount)
                    .withoutNegative()
                    .withoutSymbol(true)
                    .toString()
            )
        } else if (hasPrice(shoppingCartItem)) {
            mDiscount.visibility = View.VISIBLE
            mPaymentDiscountHint.visibility = View.VISIBLE
            mDiscount.text = context.getString(
                R.string.shoppingcart_item_save_discount,
                PriceFormatHelper.create(shoppingCartItem.totalDiscount)
                    .withoutNegative()
                    .withoutSymbol(true)
                    .toString()
            )
        } else {
            // With no discount, whether null or zero, both views are hidden.
            mDiscount.visibility = View.GONE
            mPaymentDiscountHint.visibility = View.GONE
        }
    }

    /**
     * Test accessor for the row that statuses 17 and 25 make visible; bindWrapper never hides it
     * for other statuses.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val unPurchaseExtraLayout: LinearLayout
        get() = mUnPurchaseExtraLayout

    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val unPurchaseExtraThresholdText: TextView
        get() = mUnPurchaseExtraThresholdText
}
