/*
 * Shows a home-section item's coupons and promotions as banner pages in a BannerViewFlipper. The
 * flipper does not flip by itself and is linked to a parent ViewPager. bind rebuilds the pages
 * only when the item's data is a different object from the one stored as the item view's tag, so
 * binding the same data again keeps the existing pages. Coupons come first, then promotions, and
 * the click strategies number them with a single running index.
 */
package app.home.viewholder

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.core.ColorRes2
import app.sectionlist.SectionAdapter.SectionViewHolder
import app.home.flipper.FlipperItem.CyteRoFlipperItem
import app.home.flipper.FlipperItem.PromotionFlipperItem
import app.home.item.CategoryItem
import app.home.item.HomeItem
import app.home.ui.BannerViewFlipper
import app.home.ui.ShopBannerView
import cytero.PromotionTagStyler

class ShopHomePromotionViewHolder(
    var activity: FragmentActivity,
    viewPager: ViewPager,
    var parent: BannerViewFlipper
) : SectionViewHolder<HomeItem<*, *>>(parent, null) {

    init {
        parent.setIsAutoFlippable(false)
        parent.setBackgroundColor(itemView.resources.getColor(ColorRes2.bg_shophome_promotion))
        parent.setParentViewPager(viewPager)
    }

    override fun bind(item: HomeItem<*, *>, position: Int) {
        // This throws ClassCastException for any HomeItem that is not a CategoryItem.
        val homeItem = item as CategoryItem
        this.item = homeItem
        this.position = position
        val data = homeItem.data
        val promotionAndCoupon = data.data
        // This is an identity check, not equals: an equal but newly built data object still
        // triggers a rebuild.
        if (itemView.tag !== data) {
            val tagStyler = PromotionTagStyler()
            val coupons = promotionAndCoupon.coupons
            val promotions = promotionAndCoupon.promotions
            // The index is shared by both loops. With two coupons and one promotion, the coupons
            // get 0 and 1 and the promotion gets 2.
            var index = 0
            parent.removeAllViews()
            parent.setIndicatorGravity(BannerViewFlipper.IndicatorGravity.None)
            if (coupons != null && coupons.isNotEmpty()) {
                coupons.asSequence().forEach {
                    val bannerView = ShopBannerView(activity)
                    tagStyler.applyPromotionTag(bannerView, it.Label)
                    bannerView.setTitle(it.Name)
                    bannerView.setClickStrategy(
                        CyteRoFlipperItem(
                            parent,
                            activity,
                            it,
                            index
                        )
                    )
                    parent.addView(bannerView)
                    index++
                }
            }
            if (promotions != null && promotions.isNotEmpty()) {
                promotions.asSequence().forEach {
                    val bannerView = ShopBannerView(activity)
                    bannerView.setTitle(it.Name)
                    bannerView.setClickStrategy(
                        PromotionFlipperItem(
                            parent, activity, it.PromotionId, it.IsPromotionEngine,
                            index
                        )
                    )
                    tagStyler.applyPromotionTag(bannerView, it.Label)
                    parent.addView(bannerView)
                    index++
                }
            }
            // When only a single banner was added, both of its arrows are hidden.
            if (parent.childCount == 1) {
                (parent.getChildAt(0) as ShopBannerView).apply {
                    setLeftArrowVisibility(View.GONE)
                    setRightArrowVisibility(View.GONE)
                }
            }

            // Important! Set tag here, after we create children in ViewFlipper.
            itemView.setTag(data)
        }
    }
}
