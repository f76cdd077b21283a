/*
 * A small product card for CMS pages. It inflates its own layout, looks up child views on demand
 * and hands them to ProductCardComponentView through the overridden view properties. bindProduct
 * is the entry point: when API data has arrived it packs the product into a ProductCardEntity for
 * setup, otherwise it shows a default image and hides text and buttons. It then picks a tracking
 * category and an add-to-cart action from cmsType.
 */
package com.torlanix.cms.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.view.text.applySoldOutStyle
import app.shop.R
import app.ui.customsetting.CustomSetting
import app.home.ui.CmsCustomPageAddToCartAction
import app.home.ui.CmsHiddenPageAddToCartAction
import app.home.ui.CmsMainPageAddToCartAction
import app.home.ui.ProductAddToCartTrack
import app.cms.PageType2
import app.theme.UiHelper
import app.json.Timestamp
import app.productcard.ProductCardEntity
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import java.math.BigDecimal

/**
 * Suppresses the lint warning about lacking the standard view constructors, since creating this
 * card also needs a page type.
 */
@SuppressLint("ViewConstructor")
class CmsSmallProductComponentView(context: Context, attrs: AttributeSet?, var cmsType: PageType2) : ProductCardComponentView(context, null, ProductAddToCartTrack()) {

    /**
     * With attachToRoot true, inflate returns this view itself, so the white background is set on
     * the card and root is the search base for every child lookup below.
     */
    val root: View = LayoutInflater.from(context).inflate(R.layout.product_card_component_small, this, true)
        .apply { setBackgroundColor(Color.WHITE) }

    /**
     * Each lookup runs once, on the first read of its matching override, and the result is cached
     * afterwards.
     */
    private val titleViewLazy = lazy { root.findViewById<TextView>(R.id.product_card_title) }

    private val imageViewLazy = lazy { root.findViewById<ProductImagePagerView>(R.id.product_card_image) }

    private val suggestPriceViewLazy = lazy { root.findViewById<TextView>(R.id.product_card_suggested_price) }

    private val priceViewLazy = lazy { root.findViewById<TextView>(R.id.product_card_price) }

    private val addToFavButtonLazy = lazy { root.findViewById<FavoriteButton>(R.id.product_card_button_add_to_fav) }

    private val addToShoppingCartButtonLazy = lazy { root.findViewById<View>(R.id.product_card_button_add_to_shopping_cart) }

    /**
     * Looked up eagerly, so these two must stay below root's declaration.
     */
    private val soldOutImageCover: View = root.findViewById(R.id.product_card_soldout_cover)
    private val comingSoonLabel: View = root.findViewById(R.id.product_card_comingsoon_label)

    init {
        // Runs after the property initializers above, so root already exists; set once here, the
        // strike-through stays across rebinds.
        UiHelper.setStrikeThrough(suggestPriceView, true)
    }

    override fun resetCardState() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun resetDisabledState() {
        soldOutImageCover.visibility = View.GONE
    }

    override fun showSoldOutState() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun showDisabledState() {
        soldOutImageCover.visibility = View.VISIBLE
        // The text inside the cover is restyled every time the cover is shown.
        soldOutImageCover.findViewById<TextView>(R.id.product_card_sold_out_text).applySoldOutStyle()
    }

    override fun setProductImages(imageScale: CmsProductCardEdge, picList: List<String>) {
        // debug text, built but not logged
        val message = "ProductCardComponentView#setImage: $picList"
        // An empty list keeps whatever images the pager already shows, but the ratio setting below
        // is still applied.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }
        setImageViewCustomSetting(imageScale)
    }

    fun setImageViewCustomSetting(imageScale: CmsProductCardEdge) {
        val customSetting = CustomSetting().apply {
            ratio = imageScale.heightWidthRatio
            // Only an exact 1.0 keeps the default scale type; a ratio such as 1.5 switches to
            // CENTER_CROP.
            if (ratio != 1f.toDouble()) {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        imageView.setCustomSetting(customSetting)
    }

    override val imageView: ProductImagePagerView
        get() = imageViewLazy.value

    override val titleView: TextView
        get() = titleViewLazy.value

    override val suggestPriceView: TextView
        get() = suggestPriceViewLazy.value

    override val priceView: TextView
        get() = priceViewLazy.value

    override val addToFavButton: FavoriteButton
        get() = addToFavButtonLazy.value

    override val addToShoppingCartButton: View
        get() = addToShoppingCartButtonLazy.value

    fun bindProduct(cmsProduct: CmsProduct, imageRatio: CmsProductCardEdge) {
        // Null fields fall back: title to empty, pictures to an empty list, prices to zero. A
        // sellingQty of 0 marks the card sold out; null or 5 does not.
        if (cmsProduct.isApiDataBack) {
            setup(ProductCardEntity(
                    salePageId = cmsProduct.salePageId,
                    title = cmsProduct.title ?: "",
                    singlePicUrl = cmsProduct.imgUrl,
                    multiplePicUrls = cmsProduct.pictureList ?: listOf(),
                    isSoldOut = cmsProduct.sellingQty?.let { it == 0 } ?: false,
                    isFavButtonVisible = true,
                    isShoppingCartButtonVisible = true,
                    isComingSoon = false,
                    sellingStartDateTime = Timestamp(cmsProduct.sellingStartDateTime),
                    imgRatio = imageRatio,
                    price = cmsProduct.price ?: BigDecimal.ZERO,
                    suggestPrice = cmsProduct.suggestPrice ?: BigDecimal.ZERO))
        } else {
            // INVISIBLE rather than GONE keeps each view's space, so the placeholder card keeps
            // its layout size.
            imageView.setDefaultImg(context.getDrawable(R.drawable.bg_default))
            titleView.visibility = View.INVISIBLE
            priceView.visibility = View.INVISIBLE
            suggestPriceView.visibility = View.INVISIBLE
            addToFavButton.visibility = View.INVISIBLE
            addToShoppingCartButton.visibility = View.INVISIBLE
        }

        // Checked after both branches, so a missing title replaces the empty string passed to
        // setup with a fallback text.
        if (cmsProduct.title == null) {
            titleView.text = context.getString(R.string.cms_item_product_no_title)
        }

        // Each bind creates a fresh add-to-cart action for the page type and pairs it with that
        // page's tracking category.
        when (cmsType) {
            PageType2.MainPage -> {
                setTracking(context.getString(R.string.ga_data_category_favorite_homepage))
                setAddShoppingCartMode(CmsMainPageAddToCartAction())
            }
            PageType2.HiddenPage -> {
                setTracking(context.getString(R.string.ga_data_category_hiddenpage))
                setAddShoppingCartMode(CmsHiddenPageAddToCartAction())
            }
            PageType2.CustomPage -> {
                setTracking(context.getString(R.string.ga_data_category_custompage))
                setAddShoppingCartMode(CmsCustomPageAddToCartAction())
            }
        }
    }
}
