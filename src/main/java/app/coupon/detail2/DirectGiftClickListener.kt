/*
 * Fills a coupon detail view with the sections of a direct-gift coupon when a view is clicked,
 * then sets the action buttons and shows only the clicked child. The listener reads and writes the
 * CouponDetailView2's fields directly. Detail rows are appended in a fixed order, and
 * takePeriodFlag is set before addTakePeriod runs. When checkStatus is false, the button area is
 * left untouched and only the rows and the visible child change.
 */
package app.coupon.detail2

import android.text.Html
import android.view.View
import app.coupon.DrawableRes2
import app.coupon.StringRes2
import app.theme.ThemeColorManager
import app.util.StringUtils
import java.util.Date

/**
 * checkStatus gates all button changes. The view supplies both the data (coupon, directGift) and
 * the button widgets.
 */
internal class DirectGiftClickListener(
    private val view: CouponDetailView2,
    private val checkStatus: Boolean
) : ViewClickHandler {

    override fun onViewClick(clickedView: View) {
        val couponDetailView = view.directGiftCouponView
        view.addHeaderView(couponDetailView)
        view.addStoreInfo(view.directGift)
        view.addGiftFeatures(view.directGift)
        // Must be set before addTakePeriod. ShippingCouponClickListener sets the same flag to
        // false before the same call.
        view.takePeriodFlag = true
        view.addTakePeriod()
        view.addUsePeriod()
        view.addMemberTier()
        view.addMinPrice()
        view.setDirectGift(view.directGift)
        view.addBranchStore()
        view.addName()
        view.addDescription()
        // The notice resource is parsed as HTML, so markup in the string renders as styled text
        // rather than as literal tags.
        val spannedText = Html.fromHtml(view.context.getString(StringRes2.detail_notice_direct_gift_coupon))
        view.addDetailItem(view.context.getString(StringRes2.detail_item_title_notice), spannedText)
        view.addUseRule()
        if (checkStatus) {
            if (view.directGift) {
                // Direct gifts hand all button work to updatePickupButtons. Otherwise a usable
                // coupon gets no buttons at all.
                view.updatePickupButtons()
            } else if (view.coupon.isUsable) {
                view.buttonLayout.visibility = View.GONE
            } else {
                // For a coupon that is not usable, only the right button carries a state. The
                // reason shown is picked in this order: use period over, out of stock, take period
                // over, and then login and member tier.
                view.buttonLayout.visibility = View.VISIBLE
                view.leftButton.visibility = View.GONE
                view.onlineGiftEmptyWording.visibility = View.GONE
                view.exchangePointWording.visibility = View.GONE
                // A past useExpireDate wins over every other reason, even when stock remains.
                if (view.coupon.useExpireDate.timeLong < System.currentTimeMillis()) {
                    view.setDisabledButton(
                        view.leftButton,
                        view.rightButton,
                        StringRes2.coupon_detail_no_action_reason_after_time
                    )
                } else if (view.coupon.remainingCount > 0) {
                    // Reached only while remainingCount is above zero, so an expired take period
                    // is reported only for coupons still in stock.
                    if (view.coupon.expireDate.timeLong < Date().time) {
                        view.setDisabledButton(
                            view.leftButton,
                            view.rightButton,
                            StringRes2.over_coupon_end_time
                        )
                    } else if (StringUtils.isLoggedIn()) {
                        // The collect button is enabled only when the coupon has no member tier or
                        // the member matches it; otherwise the invalid reason shows.
                        if (!view.coupon.hasMemberTierLevel || view.coupon.isMatchMemberTierCondition) {
                            view.rightButton.text = view.context.getString(StringRes2.detail_action_collect)
                            view.rightButton.setBackgroundResource(DrawableRes2.coupon_common_button_bg)
                            ThemeColorManager.getInstance().applyPrimaryButton(view.rightButton)
                            view.rightButton.isEnabled = true
                            view.rightButton.setOnClickListener { v -> view.onOfflineClick(v) }
                        } else {
                            view.setDisabledButton(
                                view.leftButton,
                                view.rightButton,
                                StringRes2.coupon_list_item_status_invalidate
                            )
                        }
                    } else {
                        // A logged-out user sees "collect", but the click goes to login. The
                        // enabled state and background are not set here, so the button keeps
                        // whatever it had.
                        view.rightButton.text = view.context.getString(StringRes2.detail_action_collect)
                        ThemeColorManager.getInstance().applyPrimaryButton(view.rightButton)
                        view.rightButton.setOnClickListener { v -> view.onLoginClick(v) }
                    }
                } else {
                    // A remainingCount of zero or less shows the out-of-stock reason.
                    view.setDisabledButton(
                        view.leftButton,
                        view.rightButton,
                        StringRes2.coupon_list_item_status_out_of_stock
                    )
                }
            }
        }
        // Runs whatever checkStatus is, so the clicked child is always the only one shown.
        view.showOnlyChild(clickedView)
    }
}
