/*
 * A list-style product card that supplies ProductCardComponentView's abstract view slots from its
 * own inflated layout. The title, image, price, suggested-price and button views are found lazily
 * and exposed through overridden properties. The state hooks toggle two overlays: showSoldOutState
 * reveals the coming-soon label, and showDisabledState reveals the sold-out cover and sets its
 * text. The reset hooks hide the same two overlays. setProductImages loads only the first picture
 * and applies the edge's height-to-width ratio.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.core.LayoutRes
import app.core.ResourceIds
import app.ui.helper.ImageLoader
import app.theme.UiHelper
import app.ui.customsetting.CustomSetting
import app.home.ui.ProductAddToCartTrack
import app.home.ui.ShopSettingsProvider
import app.util.StringUtils

@SuppressLint("ViewConstructor")
class ListProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: ShopSettingsProvider = ProductAddToCartTrack()
) : ProductCardComponentView(context, null, addToShoppingCardMode) {
    /**
     * This must stay above the two eager lookups below, which read root during construction in
     * declaration order.
     */
    val root: View = LayoutInflater.from(context)
        .inflate(LayoutRes.product_card_component_list, this, true)

    // UI Components
    private val titleViewLazy by lazy { root.findViewById<TextView>(ResourceIds.product_card_title) }
    private val imageViewLazy by lazy { root.findViewById<ProductInfoSmallImageView>(ResourceIds.product_card_product_img) }
    private val suggestPriceViewLazy by lazy { root.findViewById<TextView>(ResourceIds.product_card_suggest_price) }
    private val priceViewLazy by lazy { root.findViewById<TextView>(ResourceIds.product_card_price) }
    private val addToFavButtonLazy by lazy { root.findViewById<FavoriteButton>(ResourceIds.product_card_fav_button) }
    private val addToShoppingCartButtonLazy by lazy { root.findViewById<View>(ResourceIds.product_card_add_to_shopping_cart) }
    private val soldOutCoverView = root.findViewById<View>(ResourceIds.product_card_soldout_cover)
    private val comingSoonLabelView = root.findViewById<View>(ResourceIds.product_card_comingsoon_label)

    /**
     * This runs after the properties above, so root exists. Reading suggestPriceView here resolves
     * its lazy lookup at construction and strikes the suggested price through.
     */
    init {
        UiHelper.setStrikeThrough(suggestPriceView, true)
    }

    /**
     * These getters hand the base class the lazily found views, each resolved on first access.
     */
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
     * Only the first URL is loaded. An empty list leaves whatever image was already shown.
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
        // The ratio is always applied, but CENTER_CROP is set only when the ratio is not exactly
        // 1.0. For example, 1.5 crops, while 1.0 keeps CustomSetting's own scale type.
        if (imageScale.heightWidthRatio != 1.0) {
            customSetting.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(customSetting)
    }

    override fun showSoldOutState() {
        comingSoonLabelView.visibility = View.VISIBLE
    }

    override fun showDisabledState() {
        soldOutCoverView.visibility = View.VISIBLE
        // The sold-out text is set again each time the cover is shown.
        StringUtils.setSoldOutText(soldOutCoverView.findViewById<TextView>(ResourceIds.product_card_sold_out_text))
    }
}
