/*
 * Product card for one item that extends ProductCardComponentView. It supplies the views from its
 * own layout for brand, title, sku, image, prices and the favourite and cart buttons, and it
 * drives the sold-out cover, sold-out text and coming-soon label. Setting data stores the entity
 * and passes it to setup, which decides which state hooks run; here those hooks only toggle
 * visibility or set text. The suggested price is struck through once at construction, and every
 * resume calls notifyVmChanged.
 */
package com.torlanix.jalrirel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.util.StringUtils
import app.core.LayoutRes
import app.core.ResourceIds
import app.ui.helper.ImageLoader
import app.theme.UiHelper
import app.ui.customsetting.CustomSetting
import app.home.ui.ShopSettingsProvider
import app.productcard.ProductCardEntity
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class SingleItemView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: ShopSettingsProvider,
) : ProductCardComponentView(context, null, addToShoppingCardMode) {

    /**
     * These overrides hand the base card the views from this card's layout, resolved after init
     * inflates it.
     */
    override val brandName: TextView by StringUtils.bindView(this, ResourceIds.staff_board_product_card_brand_name)
    override val titleView: TextView by StringUtils.bindView(this, ResourceIds.staff_board_product_card_product_name)
    override val skuInfo: TextView by StringUtils.bindView(this, ResourceIds.staff_board_product_card_sku_info)
    override val imageView: ProductInfoSmallImageView by StringUtils.bindView(this, ResourceIds.product_card_product_img)
    override val suggestPriceView: TextView by StringUtils.bindView(this, ResourceIds.product_card_suggest_price)
    override val priceView: TextView by StringUtils.bindView(this, ResourceIds.product_card_price)
    override val addToFavButton: FavoriteButton by StringUtils.bindView(this, ResourceIds.product_card_fav_button)
    override val addToShoppingCartButton: View by StringUtils.bindView(this, ResourceIds.product_card_add_to_shopping_cart)
    private val soldOutImageCover: View by StringUtils.bindView(this, ResourceIds.product_card_soldout_cover)
    private val soldOutTextView: TextView by StringUtils.bindView(this, ResourceIds.product_card_sold_out_text)
    private val comingSoonLabel: View by StringUtils.bindView(this, ResourceIds.product_card_comingsoon_label)

    private var singleItem: ProductCardEntity? = null

    // Falls back to an empty item until one has been set
    var data: ProductCardEntity
        get() {
            // Until data is set, each read builds a new default entity with zero or empty values
            // and four false flags. This entity is not stored in singleItem.
            return singleItem ?: ProductCardEntity(
                0, "", listOf(), "", BigDecimal.ZERO, BigDecimal.ZERO,
                false, false, false, false
            )
        }
        set(ixroRixSingleItem) {
            singleItem = ixroRixSingleItem
            // The entity is stored first, so a read of data during setup returns the new one.
            setup(ixroRixSingleItem)
        }

    init {
        inflate(context, LayoutRes.staff_board_product_card_list, this@SingleItemView)
        // This must follow inflation, because suggestPriceView resolves from the inflated layout.
        UiHelper.setStrikeThrough(suggestPriceView, true)
    }

    override fun resetCardState() {
        // Hides only the coming-soon label and leaves the sold-out cover to resetDisabledState.
        comingSoonLabel.visibility = View.GONE
    }

    override fun resetDisabledState() {
        // Hides only the cover; soldOutTextView keeps whatever text was last set.
        soldOutImageCover.visibility = View.GONE
    }

    override fun setProductImages(imageScale: CmsProductCardEdge, picList: List<String>) {
        // Only the first URL is loaded. An empty list loads nothing, but the CENTER_CROP setting
        // below is still applied.
        if (picList.isNotEmpty()) {
            ImageLoader.getInstance(context).loadImage(picList.first(), imageView)
        }
        imageView.setCustomSetting(CustomSetting().also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun showDisabledState() {
        soldOutImageCover.visibility = View.VISIBLE
        StringUtils.setSoldOutText(soldOutTextView)
    }

    override fun showSoldOutState() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs after the base resume handling, on every resume of the owner.
        notifyVmChanged()
    }
}
