/*
 * Builds a grid or list product card that works like the big card but adds a separate favorite
 * background area and rounded image corners. The layout is inflated into the card, and views are
 * handed to ProductCardComponentView through lazy overrides. Taps on the favorite background
 * forward to the favorite button. The favorite hooks keep the button and its background in step,
 * and the image hook reinstalls a clipping outline each time it runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.StringUtils
import app.core.LayoutRes
import app.core.ResourceIds
import app.theme.UiHelper
import app.ui.customsetting.CustomSetting
import app.home.ui.ShopSettingsProvider
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class GridListProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: ShopSettingsProvider
) : ProductCardComponentView(context, attrs = null, addToShoppingCardMode) {
    /**
     * attachToRoot true makes root this card itself; unlike the big card, no background color is
     * set here.
     */
    private val root: View = LayoutInflater.from(context).inflate(
        LayoutRes.product_card_component_grid_list_px,
        this,
        true
    )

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

    /**
     * favBg is the tappable area behind the favorite button; its visibility is managed together
     * with addToFavButton.
     */
    private val favBg: ConstraintLayout by lazy {
        root.findViewById(ResourceIds.product_card_fav_bg)
    }

    override val addToShoppingCartButton: View by lazy {
        root.findViewById(ResourceIds.product_card_add_to_shopping_cart)
    }

    private val soldOutImageCover: View = root.findViewById(ResourceIds.product_card_soldout_cover)

    private val comingSoonLabel: View = root.findViewById(ResourceIds.product_card_comingsoon_label)

    init {
        suggestPriceView.run {
            UiHelper.setStrikeThrough(this, true)
        }
        // Taps on the background area toggle the favorite through a throttled listener that is
        // given a 1000 ms interval.
        StringUtils.setThrottledClickListener(favBg, 1000L) {
            addToFavButton.toggleFavorite()
        }
    }

    override fun resetCardState() {
        comingSoonLabel.visibility = View.GONE
    }

    /**
     * Both the button and its background must be hidden, or an empty tappable background would
     * remain.
     */
    override fun hideFavButton() {
        addToFavButton.visibility = View.GONE
        favBg.visibility = View.GONE
    }

    override fun resetDisabledState() {
        soldOutImageCover.visibility = View.GONE
    }

    override fun setProductImages(imageScale: CmsProductCardEdge, picList: List<String>) {
        imageView.apply {
            // The outline is computed from the view's current size each time it is asked for. The
            // corner radius is 5 dp, converted to pixels with this card's display metrics.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline?) {
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        UiHelper.dpToPx(5f, this@GridListProductCardComponentView.resources.displayMetrics).toFloat()
                    )
                }
            }
            // Without clipToOutline, the outline would only shape shadows; this clips the image
            // content to the rounded rectangle.
            clipToOutline = true
        }
        // An empty list leaves the existing URLs in place; the ratio and scale type below are
        // still replaced, with CENTER_CROP for any ratio other than exactly 1.0.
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

    override fun showSoldOutState() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    /**
     * The background is shown after the base binding, which undoes an earlier hideFavButton for
     * favBg.
     */
    override fun bindFavoriteButton(title: String, price: BigDecimal) {
        super.bindFavoriteButton(title, price)
        favBg.visibility = View.VISIBLE
    }

    override fun showDisabledState() {
        soldOutImageCover.visibility = View.VISIBLE
        val textView = soldOutImageCover.findViewById<TextView>(ResourceIds.product_card_sold_out_text)
        StringUtils.setSoldOutText(textView)
    }
}
