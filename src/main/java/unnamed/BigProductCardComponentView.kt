/*
 * Builds a large product card by inflating its layout straight into itself and handing the
 * inflated child views to ProductCardComponentView through overridden properties. The title,
 * image, prices and buttons are found lazily on first access, while the sold-out cover and
 * coming-soon label are found during construction. The state hooks only switch these two overlays
 * between VISIBLE and GONE. The image hook loads the picture URLs and sets the image's aspect
 * ratio.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.StringUtils
import app.core.LayoutRes
import app.core.ResourceIds
import app.theme.UiHelper
import app.ui.customsetting.CustomSetting
import app.home.ui.ProductAddToCartTrack
import app.home.ui.ShopSettingsProvider
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

@SuppressLint("ViewConstructor")
class BigProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: ShopSettingsProvider = ProductAddToCartTrack()
) : ProductCardComponentView(context, attrs = null, addToShoppingCardMode) {
    /**
     * With attachToRoot set to true, inflate returns the parent it attached to, so root is this
     * card itself and the white background applies to the whole card.
     */
    private val root: View = LayoutInflater.from(context).inflate(
        LayoutRes.product_card_component_big,
        this,
        true
    ).apply {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Eager lookup works only because root is declared above: Kotlin runs property initializers in
     * declaration order, so the layout is already inflated here.
     */
    private val soldOutImageCover: View = root.findViewById(ResourceIds.product_card_soldout_cover)

    private val comingSoonLabel: View = root.findViewById(ResourceIds.product_card_comingsoon_label)

    /**
     * Each lazy override does its findViewById on first read, so repeated reads by the base class
     * reuse one lookup.
     */
    override val titleView: TextView by lazy {
        root.findViewById(ResourceIds.product_card_product_title)
    }

    override val imageView: ProductImagePagerView by lazy {
        root.findViewById(ResourceIds.product_card_product_img)
    }

    override val suggestPriceView: TextView by lazy {
        root.findViewById(ResourceIds.product_card_suggest_price)
    }

    override val priceView: TextView by lazy {
        root.findViewById(ResourceIds.product_card_price)
    }

    override val addToFavButton: FavoriteButton by lazy {
        root.findViewById(ResourceIds.product_card_fav_button)
    }

    override val addToShoppingCartButton: View by lazy {
        root.findViewById(ResourceIds.product_card_add_to_shopping_cart)
    }

    /**
     * Reading suggestPriceView here resolves the lazy lookup early and strikes through the
     * suggested price once for the card's lifetime.
     */
    init {
        suggestPriceView.run {
            UiHelper.setStrikeThrough(this, true)
        }
    }

    override fun resetCardState() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun resetDisabledState() {
        soldOutImageCover.visibility = View.GONE
    }

    /**
     * An empty picList keeps whatever URLs the pager already holds, but the ratio setting is still
     * replaced. For example, a ratio of 1.5 gets CENTER_CROP, while exactly 1.0 keeps
     * CustomSetting's default scale type.
     */
    override fun setProductImages(imageScale: CmsProductCardEdge, picList: List<String>) {
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }
        imageView.setCustomSetting(CustomSetting().also {
            it.ratio = imageScale.heightWidthRatio
            if (imageScale.heightWidthRatio != 1.0) {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        })
    }

    /**
     * Shows the coming-soon label; resetCardState hides it again.
     */
    override fun showSoldOutState() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    /**
     * The sold-out text is filled in again each time the cover is shown, using the text view
     * nested inside the cover.
     */
    override fun showDisabledState() {
        soldOutImageCover.visibility = View.VISIBLE
        val textView = soldOutImageCover.findViewById<TextView>(ResourceIds.product_card_sold_out_text)
        StringUtils.setSoldOutText(textView)
    }
}
