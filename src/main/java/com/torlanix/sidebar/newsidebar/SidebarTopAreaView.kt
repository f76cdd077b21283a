/*
 * A sidebar header row with five tappable items (coupon, discount, ixroRix, announce and history)
 * that forwards each tap to one listener. After inflation it looks up each item, fills in its icon
 * and label, and adds "N" badges to the coupon and announce items. It also hides ixroRix unless
 * two settings allow it. The host sets onTopAreaClickListener and toggles the badges through
 * updateBadge.
 */
package com.torlanix.sidebar.newsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.R
import app.settings.AppConfig
import app.settings.CmsPreferences
import app.theme.UiHelper
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class SidebarTopAreaView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0), View.OnClickListener {

    /**
     * These item views are lateinit and assigned only in onFinishInflate, so the view must be
     * inflated from a layout that holds these ids before any of them is read.
     */
    private lateinit var coupon: View
    private lateinit var discount: View
    private lateinit var ixroRix: View
    private lateinit var announce: View
    private lateinit var history: View
    /**
     * Each badge is created in onFinishInflate and is null before then; pass it to updateBadge to
     * set or clear its text.
     */
    var couponBadge: Badge? = null
    var announceBadge: Badge? = null

    /**
     * The badge argument must actually be a QBadgeView instance, or the cast throws ClassCastException.
     */
    fun updateBadge(badgeView: Badge, show: Boolean) {
        if (show) {
            (badgeView as QBadgeView).apply {
                setBadgeText("N")
                invalidate()
            }
        } else {
            (badgeView as QBadgeView).setBadgeText(null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        coupon = findViewById(R.id.sidebar_top_area_coupon)
        coupon.setOnClickListener(this)
        // The badge binds to the container inside the coupon item and is looked up under coupon
        // rather than this view. Every item shares the same child ids, so a lookup on this view
        // would only find the first match.
        couponBadge = QBadgeView(coupon.context).apply {
            bindTarget(coupon.findViewById<View>(R.id.sidebar_top_area_badge_container))
            setExactMode(false)
            invalidate()
            // Badges start with the text "N", so both show until updateBadge is called with false.
            setBadgeText("N")
            invalidate()
        }

        discount = findViewById(R.id.sidebar_top_area_discount)
        discount.setOnClickListener(this)

        ixroRix = findViewById(R.id.sidebar_top_area_staff_board)
        ixroRix.setOnClickListener(this)

        announce = findViewById(R.id.sidebar_top_area_announce)
        announce.setOnClickListener(this)
        announceBadge = QBadgeView(announce.context).apply {
            bindTarget(announce.findViewById<View>(R.id.sidebar_top_area_badge_container))
            setExactMode(false)
            invalidate()
            setBadgeText("N")
            invalidate()
        }

        history = findViewById(R.id.sidebar_top_area_history)
        history.setOnClickListener(this)

        val tvCouponIcon = coupon.findViewById<TextView>(R.id.sidebar_top_area_item_icon)
        val tvCouponText = coupon.findViewById<TextView>(R.id.sidebar_top_area_item_text)
        tvCouponIcon.text = context.getText(R.string.icon_my_coupon)
        tvCouponText.text = context.getText(R.string.sidebar_item_cytero_v2)
        UiHelper.setIconFontTypeface(tvCouponIcon)

        val tvDiscountIcon = discount.findViewById<TextView>(R.id.sidebar_top_area_item_icon)
        val tvDiscountText = discount.findViewById<TextView>(R.id.sidebar_top_area_item_text)
        tvDiscountIcon.text = context.getText(R.string.icon_discount_event)
        tvDiscountText.text = context.getText(R.string.sidebar_item_promotion_v2)
        UiHelper.setIconFontTypeface(tvDiscountIcon)

        val tvIxroRixIcon = ixroRix.findViewById<TextView>(R.id.sidebar_top_area_item_icon)
        val tvIxroRixText = ixroRix.findViewById<TextView>(R.id.sidebar_top_area_item_text)
        // The item is shown only when both the CMS flag and the global setting are true. For
        // example, a true flag with isGlobal false hides the item and leaves its text unset.
        val isEnableIxroRix = CmsPreferences.getInstance().isIxroRixEnable && AppConfig.getSetting().isGlobal
        if (isEnableIxroRix) {
            tvIxroRixIcon.text = context.getText(R.string.icon_style)
            tvIxroRixText.text = context.getText(R.string.staff_board_list_title)
            UiHelper.setIconFontTypeface(tvIxroRixIcon)
        } else {
            ixroRix.visibility = View.GONE
        }

        val tvAnnounceIcon = announce.findViewById<TextView>(R.id.sidebar_top_area_item_icon)
        val tvAnnounceText = announce.findViewById<TextView>(R.id.sidebar_top_area_item_text)
        tvAnnounceIcon.text = context.getText(R.string.icon_announce)
        tvAnnounceText.text = context.getText(R.string.sidebar_item_announce_v2)
        UiHelper.setIconFontTypeface(tvAnnounceIcon)

        val tvHistoryIcon = history.findViewById<TextView>(R.id.sidebar_top_area_item_icon)
        val tvHistoryText = history.findViewById<TextView>(R.id.sidebar_top_area_item_text)
        tvHistoryIcon.text = context.getText(R.string.icon_record)
        tvHistoryText.text = context.getText(R.string.sidebar_item_history)
        UiHelper.setIconFontTypeface(tvHistoryIcon)
    }

    /**
     * Matches the clicked view by reference against the five items. With no listener set, or a
     * view that is none of them, the click is ignored.
     */
    override fun onClick(v: View?) {
        onTopAreaClickListener?.let {
            when (v) {
                coupon -> it.onCouponClick()
                discount -> it.onDiscountClick()
                announce -> it.onAnnounceClick()
                history -> it.onHistoryClick()
                ixroRix -> it.onIxroRixClick()
            }
        }
    }

    /**
     * Can be set or replaced at any time, because onClick reads it on each tap.
     */
    var onTopAreaClickListener: OnTopAreaClickListener? = null

    /**
     * One callback per item, each invoked from onClick on the main thread.
     */
    interface OnTopAreaClickListener {
        fun onCouponClick()
        fun onDiscountClick()
        fun onIxroRixClick()
        fun onHistoryClick()
        fun onAnnounceClick()
    }

}
