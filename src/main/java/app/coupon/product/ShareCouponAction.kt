/*
 * Menu action that shares the coupon the fragment currently holds. It first logs a share event
 * labelled with the fragment's couponId. Then, only if a coupon is loaded, it logs a
 * select-content event and asks the presenter to share a text, a detail link and the id. Unlimited
 * coupons use the first-download share text and all others use the regular text. Both kinds share
 * the same detail link.
 */
package app.coupon.product

import android.view.Menu
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.coupon.StringRes2
import app.menu.callback.ActionCallback
import app.navigation4.PageType2
import app.navigation4.UrlBuilder

class ShareCouponAction(private val activity: FragmentActivity,
                        private val fragment: CouponProductFragment,
                        menu: Menu) : ActionCallback {

    override fun execute() {
        // This event is sent even when no coupon is loaded, because it runs before the null check.
        AnalyticsEvents.trackEventWithLabel(
                fragment.resources.getString(ResourceIds2.ga_category_share_cytero),
                fragment.resources.getString(ResourceIds2.ga_action_share),
                fragment.couponId.toString())

        val coupon = fragment.coupon
        if (coupon != null) {
            val couponTitle = coupon.title
            val couponContent = coupon.shortDescription
            // startTimeMillis holds the coupon's id (the builder's id() sets it), used here both in
            // the link and in the event label.
            val couponId = coupon.startTimeMillis

            AnalyticsEvents.selectContent(
                    fragment.resources.getString(StringRes2.fa_share_button),
                    null,
                    null,
                    fragment.resources.getString(StringRes2.fa_e_coupon_detail),
                    coupon.startTimeMillis.toString(),
                    null)

            // Only the share text differs between the two branches. The link and id passed to the
            // presenter are the same.
            if (coupon.isUnlimited) {
                // Sharing is skipped when the fragment has no context.
                fragment.context?.let {
                    fragment.presenter.triggerShare(it,
                            activity.getString(ResourceIds2.share_cytero_firstdownload_desc, couponTitle, couponContent),
                            UrlBuilder().buildUrl(PageType2.CyteRoDetail, couponId.toString()),
                            couponId)
                }
            } else {
                fragment.context?.let {
                    fragment.presenter.triggerShare(it,
                            activity.getString(ResourceIds2.share_cytero_desc, couponTitle, couponContent),
                            UrlBuilder().buildUrl(PageType2.CyteRoDetail, couponId.toString()),
                            couponId)
                }
            }
        }
    }
}
