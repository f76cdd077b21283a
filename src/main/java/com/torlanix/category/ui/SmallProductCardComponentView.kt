/*
 * A small grid product card whose image slot is a pager given every picture URL rather than only
 * the first. The three text slots are resolved through ChildViewProvider, which maps a mode number
 * to a view id, and the buttons through plain lazy lookups. The state hooks work like the list
 * cards: the coming-soon label, and a sold-out cover whose text is set each time it is shown.
 * Unlike the other cards, attrs is passed to the superclass, and @JvmOverloads generates the
 * shorter constructors.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.core.LayoutRes
import app.core.ResourceIds
import app.theme.UiHelper
import app.ui.customsetting.CustomSetting
import app.home.ui.ProductAddToCartTrack
import app.home.ui.ShopSettingsProvider
import app.util.StringUtils

@SuppressLint("ViewConstructor")
class SmallProductCardComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: ShopSettingsProvider = ProductAddToCartTrack()
) : ProductCardComponentView(context, attrs, addToShoppingCardMode) {

    val root: View = LayoutInflater.from(context)
        .inflate(LayoutRes.product_card_component_small, this, true)

    init {
        // This runs right after inflation, in declaration order, before any lazy view is resolved.
        // It paints the inflated root white.
        root.setBackgroundColor(Color.WHITE)
    }

    // UI Components
    private val titleViewLazy by lazy(ChildViewProvider(2, this))
    private val imageViewLazy by lazy {
        root.findViewById<ProductImagePagerView>(ResourceIds.product_card_product_img)
    }
    private val suggestPriceViewLazy by lazy(ChildViewProvider(1, this))
    private val priceViewLazy by lazy(ChildViewProvider(0, this))
    private val addToFavButtonLazy by lazy {
        root.findViewById<FavoriteButton>(ResourceIds.product_card_fav_button)
    }
    private val addToShoppingCartButtonLazy by lazy {
        root.findViewById<View>(ResourceIds.product_card_add_to_shopping_cart)
    }
    /**
     * These are eager, so they are looked up during construction from the already inflated root.
     */
    private val soldOutCoverView = root.findViewById<View>(ResourceIds.product_card_soldout_cover)
    private val comingSoonLabelView = root.findViewById<View>(ResourceIds.product_card_comingsoon_label)

    /**
     * This runs after the lazy declarations, so it triggers ChildViewProvider mode 1 at
     * construction and strikes the suggested price through.
     */
    init {
        UiHelper.setStrikeThrough(suggestPriceView, true)
    }

    /**
     * Any mode other than 0, 1 or 2 throws NullPointerException when the lazy property is first
     * read.
     */
    class ChildViewProvider(
        private val mode: Int,
        private val cardView: SmallProductCardComponentView
    ) : () -> TextView {

        override fun invoke(): TextView {
            return when (mode) {
                0 -> cardView.root.findViewById<TextView>(ResourceIds.product_card_price)
                1 -> cardView.root.findViewById<TextView>(ResourceIds.product_card_suggest_price)
                2 -> cardView.root.findViewById<TextView>(ResourceIds.product_card_title)
                else -> throw NullPointerException()
            }
        }
    }

    override val titleView: TextView get() = titleViewLazy
    /**
     * The override narrows the type to ProductImagePagerView, which setProductImages needs for
     * setImageUrls.
     */
    override val imageView: ProductImagePagerView get() = imageViewLazy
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
     * The whole list goes to the pager. An empty list leaves the pager's earlier URLs in place.
     */
    override fun setProductImages(imageScale: CmsProductCardEdge, picList: List<String>) {
        val logMessage = "ProductCardComponentView#setImage: $picList"
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }

        val customSetting = CustomSetting()
        customSetting.ratio = imageScale.heightWidthRatio

        // CENTER_CROP is set only when the ratio is not exactly 1.0. For example, 1.0 keeps
        // CustomSetting's default scale type.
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
