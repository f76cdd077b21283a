/*
 * Custom row view that draws one promoted sale page: image, title, prices, rank badge, selection
 * check and sold-out state. The constructor inflates the layout into itself and loads the rank
 * icon array once. setData then restyles the parts from a PromoteSalePageWrapper, and
 * setAddWordingListener attaches or clears the add-wording click handler based on the sold-out
 * flag. Rows are recycled, so the sold-out, selection and rank sections set visibility in both
 * branches, and no state carries over from a previous item.
 */
package promote.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.common.ui.PriceViewBinder
import app.core.TorlaNixApp
import app.core.ResourceIds
import app.promotion.ColorRes
import app.promotion.LayoutRes
import app.promotion.PromotionResources
import app.promotion.ViewIds
import app.resources.ResourceProvider
import app.resources.string.ColorRes2
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.util.StringUtils.bindView
import app.ui.helper.ImageLoader
import com.torlanix.data.model.promotion.v3.SalePage
import promote.wrapper.PromoteSalePageWrapper

class PromoteSalePageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Views are found lazily by id through bindView, so each lookup searches this view's children
     * the first time the property is read.
     */
    private val mPromoteRank: ImageView by bindView(this, ViewIds.promote_rank)
    private val mPromoteSelectedItem: ImageView by bindView(this, ViewIds.promote_select_item)
    private val mPromoteMask: View by bindView(this, ViewIds.promote_sold_out_mask)
    private val mPromoteSalePageAddWording: TextView by bindView(this, ViewIds.promote_salepage_add_wording)

    // 動態變色
    private val mPromoteCheck: View by bindView(this, ViewIds.promote_check_confirm)

    // 一般的
    private val mPromoteProductImg: ImageView by bindView(this, ViewIds.promote_salepage_img)
    private val mPromoteProductTitle: TextView by bindView(this, ViewIds.promote_salepage_title)
    private val mPromoteProductSuggestPrice: TextView by bindView(this, ViewIds.promote_salepage_suggest_price)
    private val mPromoteProductPrice: TextView by bindView(this, ViewIds.promote_salepage_price)
    private val mMaskView: View by bindView(this, ViewIds.promote_sold_out_mask_view)
    /**
     * Resolves the same id as mPromoteMask, typed as a TextView.
     */
    private val mMaskTextView: TextView by bindView(this, ViewIds.promote_sold_out_mask)


    /**
     * Rank badge drawables; setData indexes this array with the wrapper's rankIndex.
     */
    private var rankIcons: TypedArray

    init {
        // Inflation must come first, because the lazy view lookups, including the one used just
        // below, search the children added here.
        LayoutInflater.from(context).inflate(LayoutRes.promote_salepage_layout, this, true)
        ViewCompat.setElevation(this, 1f)
        setBackgroundColor(Color.WHITE)
        // ORing in the strike-through flag keeps any paint flags the view already had.
        mPromoteProductSuggestPrice.paintFlags =
            mPromoteProductSuggestPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val appContext = TorlaNixApp.getAppContext()
        // Loaded once per view instance from the application context's resources.
        rankIcons = appContext.resources.obtainTypedArray(PromotionResources.rank_icons)
        rankIcons.length()
    }

    /**
     * Sold-out items get no click handler on the add-wording view, so taps there do nothing.
     * Otherwise the given listener replaces any earlier one.
     */
    fun setAddWordingListener(data: SalePage, listener: OnClickListener) {
        if (data.IsSoldOut) {
            mPromoteSalePageAddWording.setOnClickListener(null)
        } else {
            mPromoteSalePageAddWording.setOnClickListener(listener)
        }
    }

    fun setData(wrapper: PromoteSalePageWrapper) {
        val salePage = wrapper.mPromoteSalePage
        val rank = wrapper.rankIndex
        val isSoldOut = salePage.IsSoldOut
        // Sold out shows the masks, disables the add-wording view, greys its text and the price,
        // and replaces its background with an outlined box.
        if (isSoldOut) {
            mPromoteMask.visibility = VISIBLE
            mMaskView.visibility = VISIBLE
            mMaskTextView.visibility = VISIBLE
            mPromoteSalePageAddWording.isEnabled = false
            val grayColor = Color.parseColor("#dddddd")
            mPromoteSalePageAddWording.setTextColor(grayColor)
            mPromoteProductPrice.setTextColor(Color.parseColor("#999999"))
            // The outline is one dp wide with five dp corners, both converted through
            // UiHelper.dpToPx using the current display metrics.
            val rectColor = GradientDrawable()
            rectColor.setStroke(
                UiHelper.dpToPx(1f, resources.displayMetrics),
                ThemeColorManager.getInstance().getBlack865Color(grayColor)
            )
            rectColor.cornerRadius = UiHelper.dpToPx(5f, resources.displayMetrics).toFloat()
            mPromoteSalePageAddWording.background = rectColor
        } else {
            mPromoteMask.visibility = GONE
            mMaskView.visibility = GONE
            mPromoteSalePageAddWording.isEnabled = true
            ThemeColorManager.getInstance().applySecondaryButton(mPromoteSalePageAddWording)
            val moneyColor = Color.parseColor("#ff5353")
            mPromoteProductPrice.setTextColor(moneyColor)
            mPromoteProductPrice.setTextColor(
                ThemeColorManager.getInstance()
                    .getMoneyColor(Color.parseColor("#ff5353"))
            )
        }
        // Selected rows show the check bar and a tinted tick. The tint defaults to the theme money
        // color derived from the regular red resource. A non-empty colorString that passes
        // ColorResources.isHexColor overrides it: a colorString of "#00AA00" is parsed and used
        // directly, while "" keeps the default.
        if (wrapper.selected) {
            var tintColor = ThemeColorManager.getInstance()
                .getMoneyColor(resources.getColor(ColorRes.cms_color_regularRed, null))
            if (wrapper.colorString.isNotEmpty() && ColorResources.isHexColor(wrapper.colorString)) {
                tintColor = Color.parseColor(wrapper.colorString)
            }
            mPromoteCheck.setBackgroundColor(tintColor)
            mPromoteSelectedItem.imageTintList = ColorStateList.valueOf(tintColor)
            mPromoteCheck.visibility = VISIBLE
            mPromoteSelectedItem.visibility = VISIBLE
        } else {
            mPromoteCheck.visibility = GONE
            mPromoteSelectedItem.visibility = GONE
        }
        // The badge shows only for Rank 1 through 9, so Rank 0 or 10 hides it. The icon itself
        // comes from wrapper.rankIndex, so that index must be a valid position in rankIcons
        // whenever Rank is in range.
        val rankNumber = salePage.Rank
        if (rankNumber < 1 || rankNumber > 9) {
            mPromoteRank.visibility = GONE
        } else {
            mPromoteRank.visibility = VISIBLE
            mPromoteRank.setImageDrawable(rankIcons.getDrawable(rank))
            UiHelper.setLayerDrawableColor(
                mPromoteRank,
                ResourceIds.bg_common_rank,
                ResourceProvider.getInstance().resources.getColor(ColorRes2.icon_sidebar_all_selected)
            )
        }
        // "https:" is prepended to SalePageImageUrl, so the URL is expected to be
        // protocol-relative, starting with "//".
        ImageLoader
            .getInstance(context)
            .loadImage("https:" + salePage.SalePageImageUrl, mPromoteProductImg)
        mPromoteProductTitle.text = salePage.Title
        // A new PriceViewBinder is created on each bind to fill the price and the struck-through
        // suggested price together.
        PriceViewBinder(mPromoteProductPrice, mPromoteProductSuggestPrice).bindPrices(
            salePage.Price,
            salePage.SuggestPrice,
            null
        )
    }
}
