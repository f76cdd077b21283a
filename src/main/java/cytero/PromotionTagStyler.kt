/*
 * Styles a ShopBannerView as a promotion banner. The tag drawable gets a fill color and a 2-pixel
 * border, and then the tag text, text colors and view background are set from resource colors.
 */
package cytero

import android.graphics.drawable.GradientDrawable
import app.core.DrawableRes2
import app.home.ui.ShopBannerView
import app.resources.ResourceProvider
import app.resources.string.StringRes

class PromotionTagStyler {

    fun applyPromotionTag(view: ShopBannerView, tagText: String)
    {
        val promotionTagColor = ResourceProvider.getInstance().getResources()
            .getColor(StringRes.font_shophome_promotion)
        val promotionTagFrameColor =
            ResourceProvider.getInstance().getResources().getColor(StringRes.bg_shophome_tag_frame)
        // The cast requires tag_item to resolve to a GradientDrawable, and any other drawable type
        // throws ClassCastException.
        val gradientTagDrawable = view.getResources()
            .getDrawable(DrawableRes2.tag_item) as GradientDrawable
        gradientTagDrawable.setColor(promotionTagColor)
        gradientTagDrawable.setStroke(2, promotionTagFrameColor)
        view.tagView.setBackground(gradientTagDrawable)
        view.setTagText(tagText)
        view.setTagTextColor(
            ResourceProvider.getInstance().getResources()
                .getColor(StringRes.font_shophome_tag_promotion)
        )
        // The title reuses font_shophome_promotion, the same color that fills the tag, while the
        // tag text gets its own tag color.
        view.setTitleTextColor(
            ResourceProvider.getInstance().getResources()
                .getColor(StringRes.font_shophome_promotion)
        )
        view.setBackgroundColor(
            ResourceProvider.getInstance().getResources()
                .getColor(StringRes.bg_shophome_promotion)
        )
    }

}
