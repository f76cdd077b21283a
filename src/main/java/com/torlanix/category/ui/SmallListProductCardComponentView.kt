/*
 * A compact version of the list product card, built from its own layout. It fills the same
 * abstract view slots with the same lazy lookups and has the same overlay hooks. It differs in
 * that the sold-out label is prepared once at construction, with its text, a fixed 12dp auto-size
 * preset and small padding. As a result, showDisabledState only makes the cover visible.
 * addToShoppingCardMode has no default here, so every caller must pass one.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.core.LayoutRes
import app.core.ResourceIds
import app.ui.helper.ImageLoader
import app.theme.UiHelper
import app.ui.customsetting.CustomSetting
import app.home.ui.ShopSettingsProvider
import app.util.StringUtils

/**
 * 小卡版本
 */
@SuppressLint("ViewConstructor")
class SmallListProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: ShopSettingsProvider
) : ProductCardComponentView(context, null, addToShoppingCardMode) {

    /**
     * This must stay first: the three eager lookups below and the init block read root during
     * construction.
     */
    val root: View = LayoutInflater.from(context)
        .inflate(LayoutRes.product_card_component_list_px, this, true)

    // UI Components
    private val titleViewLazy by lazy { root.findViewById<TextView>(ResourceIds.product_card_title) }
    private val imageViewLazy by lazy { root.findViewById<ProductInfoSmallImageView>(ResourceIds.product_card_product_img) }
    private val suggestPriceViewLazy by lazy { root.findViewById<TextView>(ResourceIds.product_card_suggest_price) }
    private val priceViewLazy by lazy { root.findViewById<TextView>(ResourceIds.product_card_price) }
    private val addToFavButtonLazy by lazy { root.findViewById<FavoriteButton>(ResourceIds.product_card_fav_button) }
    private val addToShoppingCartButtonLazy by lazy { root.findViewById<View>(ResourceIds.product_card_add_to_shopping_cart) }
    private val soldOutCoverView = root.findViewById<View>(ResourceIds.product_card_soldout_cover)
    /**
     * This label is looked up directly from root so that init can style it before the cover is
     * ever shown.
     */
    private val soldOutTextView = root.findViewById<TextView>(ResourceIds.product_card_sold_out_text)
    private val comingSoonLabelView = root.findViewById<View>(ResourceIds.product_card_comingsoon_label)

    init {
        // With a single preset size, uniform auto-size can only pick 12dp whenever it applies.
        StringUtils.setSoldOutText(soldOutTextView)
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            soldOutTextView,
            intArrayOf(12),
            TypedValue.COMPLEX_UNIT_DIP
        )

        val res = soldOutTextView.resources
        // The padding is 2dp top and bottom and 4dp left and right, converted to pixels for the
        // current display.
        val paddingVertical = UiHelper.dpToPx(2f, res.displayMetrics)
        val paddingHorizontal = UiHelper.dpToPx(4f, res.displayMetrics)
        soldOutTextView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // Reading suggestPriceView here resolves its lazy lookup during construction and strikes
        // the suggested price through.
        UiHelper.setStrikeThrough(suggestPriceView, true)
    }

    override val titleView: TextView get() = titleViewLazy
    override val imageView: ProductInfoSmallImageView get() = imageViewLazy
    override val priceView: TextView get() = priceViewLazy
    override val suggestPriceView: TextView get() = suggestPriceViewLazy
    override val addToFavButton: FavoriteButton get() = addToFavButtonLazy
    override val addToShoppingCartButton: View get() = addToShoppingCartButtonLazy

    override fun resetCardState() {
        comingSoonLabelView.visibility = View.GONE
    }

    override fun resetDisabledState() {
        soldOutCoverView.visibility = View.GONE
    }

    /**
     * Only the first URL is loaded. An empty list leaves the previous image in place.
     */
    override fun setProductImages(imageScale: CmsProductCardEdge, picList: List<String>) {
        if (picList.isNotEmpty()) {
            ImageLoader.getInstance(context)
                .loadImage(
                    picList.first(),
                    imageView
                )
        }

        val customSetting = CustomSetting()
        customSetting.ratio = imageScale.heightWidthRatio
        // CENTER_CROP is set only when the ratio is not exactly 1.0. For example, a ratio of 0.75
        // crops.
        if (imageScale.heightWidthRatio != 1.0) {
            customSetting.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(customSetting)
    }

    override fun showSoldOutState() {
        comingSoonLabelView.visibility = View.VISIBLE
    }

    /**
     * The cover's text is not set here because init already set it once for the life of the view.
     */
    override fun showDisabledState() {
        soldOutCoverView.visibility = View.VISIBLE
    }
}
