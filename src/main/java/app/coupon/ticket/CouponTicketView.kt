/*
 * A card shows one collected coupon. The init block inflates a fixed layout and styles the card
 * and the "taken" label. bind then fills the label, tag, name and buttons, and chooses between a
 * live countdown and a plain end date. When a TickRegistry is set and the expiry falls within a
 * day, the view registers itself through a weak reference, and onTick rewrites the hh : mm : ss
 * text until the end time passes, then unregisters. Call setCountdownManager and
 * setOnClickCouponListener before bind, because bind reads both the registry and the current
 * listener.
 */
package app.coupon.ticket

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.coupon.CmsColorRes
import app.coupon.LayoutRes
import app.coupon.StringRes
import app.coupon.ViewIds
import app.coupon.exchange.MisaRiaManager
import app.coupon.model.CouponData
import app.coupon.ui.list.CouponClickListener
import app.coupon.ui.list.CouponItemView
import app.core.ResourceIds
import app.core.ResourceIds2
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.timer.TickListener
import app.timer.TickRegistry
import app.util.StringUtils
import app.view.utils.format.DateUtils
import cytero.CyteRoUtils
import java.lang.ref.WeakReference
import java.util.Date

open class CouponTicketView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)  : CardView(context, attrs, defStyleAttr), CouponItemView, TickListener {
    private var countdownManager: TickRegistry? = null // 提供 setter
    private var clickListener: CouponClickListener? = null
    /**
     * This is shared by setupCountDown and onTick. It stays 0 until a countdown is set up, and it
     * is not reset when a later bind shows the end date instead.
     */
    private var countdownEndTime: Long = 0 // 倒數計時結束時間
    var mCoupon: CouponData? = null

    /**
     * Inflating with this view as root attaches the layout to the card. The bindView properties
     * below look up their children inside it.
     */
    private val contentView = FrameLayout.inflate(context, LayoutRes.my_coupon_ticket_collected, this)

    val mCouponTitleImage: ImageView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_icon_img)

    val mCouponActivityName: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_coupon_name)
    val mCouponTitle: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_title)

    val mPrice: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_price)
    val mRule: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_rule)
    val mEndTime: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_end_time)

    val mTaken: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_countdown_taken)

    val mTagText: TextView by StringUtils.bindView(contentView, ViewIds.tv_coupon_list_item_use_tag_text)

    private val mCountDownTitle: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_countdown_title)

    private val mCountDown: TextView by StringUtils.bindView(contentView, ViewIds.coupon_list_item_countdown)

    private val mBtnGoToCouponProduct: TextView by StringUtils.bindView(contentView, ViewIds.btn_coupon_list_item_go_to_coupon_product)

    private val mBtnGoToCouponDetail: TextView by StringUtils.bindView(contentView, ViewIds.btn_coupon_list_item_go_to_detail)

    init {
        // The card has a fixed height of 181dp and fills the parent's width.
        val heightPx =
            UiHelper.dpToPx(181f, resources.displayMetrics)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, heightPx
        )

        radius = UiHelper.dpToPx(5f, resources.displayMetrics).toFloat()
        cardElevation = UiHelper.dpToPx(1f, resources.displayMetrics).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, CmsColorRes.cms_color_white))

        // The check icon and the text colour of mTaken both use the theme's money colour, worked
        // out from the regular red.
        val drawable = UiHelper.createTextIconStateDrawable( context, null, ResourceIds2.icon_common_select,
            roundDefaultColor = ThemeColorManager.getInstance().getMoneyColor(
                resources.getColor(
                    CmsColorRes.cms_color_regularRed,
                    null
                )
            ))
        mTaken.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        mTaken.setTextColor(
            ThemeColorManager.getInstance().getMoneyColor(
                resources.getColor(
                    CmsColorRes.cms_color_regularRed,
                    null
                )
            )
        )
        ThemeColorManager.getInstance().applyGeneralTag(mTagText)
    }

    /**
     * A single reference object is kept for the view's lifetime and passed to every register and
     * unregister call. The reference itself does not keep the view alive.
     */
    private var countdownListenerRef = WeakReference<TickListener>(this)
    @SuppressLint("StringFormatInvalid")
    private fun setupCountDown(coupon: CouponData) {
        // Any earlier registration is dropped first, so a rebind does not keep ticking for the
        // previous coupon. This happens even when the new coupon gets no countdown.
        countdownManager?.unregister(countdownListenerRef)

        val endTime = coupon.useExpireDate
        val isWithinTwentyFourHours = DateUtils.isWithinDays(coupon.useExpireDate.timeLong, 1 )
        // Both conditions are needed. With no registry set, a coupon that expires within a day
        // still falls to the end-date branch.
        if (isWithinTwentyFourHours && countdownManager != null) {
            countdownEndTime = coupon.useExpireDate.timeLong // 保存倒數計時結束時間
            countdownManager?.register(countdownListenerRef)

            val currentTime = System.currentTimeMillis()
            // 已過期時顯示 00 : 00 : 00
            var hours = 0
            var remainingMinutes = 0
            var remainingSeconds = 0
            // For example, a difference of 3,725,000 ms gives totalSeconds 3725, minutes 62, hours
            // 1, remainingMinutes 2 and remainingSeconds 5, which shows as "01 : 02 : 05". Past
            // the end time, all three stay 0.
            if (countdownEndTime >= currentTime) {
                val timeDifference = countdownEndTime - currentTime
                val totalSeconds = timeDifference / 1000
                val minutes = totalSeconds / 60
                hours = (minutes / 60).toInt()
                remainingMinutes = (minutes % 60).toInt()
                remainingSeconds = (totalSeconds % 60).toInt()
            }
            val timeInfo = "%02d : %02d : %02d".format(hours, remainingMinutes, remainingSeconds)
            mCountDown.text = timeInfo

            mCountDownTitle.setText(StringRes.coupon_list_item_use_countdown)

            mCountDown.visibility = View.VISIBLE
            mCountDownTitle.visibility = View.VISIBLE
            mEndTime.visibility = View.GONE

        } else {
            val timeInfo = CyteRoUtils.formatDate(context, Date(endTime.timeLong))
            mEndTime.text = context.getString(StringRes.coupon_list_item_use_end_time, timeInfo)
            mCountDownTitle.visibility = View.GONE
            mCountDown.visibility = View.GONE
            mEndTime.visibility = View.VISIBLE
        }
    }
    /**
     * This uses the currentTime passed in by the registry rather than the system clock, with the
     * same arithmetic as setupCountDown.
     */
    override fun onTick(currentTime: Long) {
        // 已過期時顯示 00 : 00 : 00
        var hours = 0
        var remainingMinutes = 0
        var remainingSeconds = 0
        if (countdownEndTime >= currentTime) {
            val timeDifference = countdownEndTime - currentTime
            val totalSeconds = timeDifference / 1000
            val minutes = totalSeconds / 60
            hours = (minutes / 60).toInt()
            remainingMinutes = (minutes % 60).toInt()
            remainingSeconds = (totalSeconds % 60).toInt()
        }
        val timeInfo = "%02d : %02d : %02d".format(hours, remainingMinutes, remainingSeconds)
        mCountDown.text = timeInfo
        // Unregistering happens only once currentTime is strictly past the end. At exact equality
        // the text shows 00 : 00 : 00, and the view stays registered for one more tick.
        if (countdownEndTime < currentTime) {
            // 停止計時器
            countdownManager?.unregister(countdownListenerRef)
        }
    }
    override fun bind(coupon: CouponData) {
        // mCoupon is stored first so the card's click handler reports this coupon. The countdown
        // is set up last, after the other views are filled.
        mCoupon = coupon
        if(coupon.isLimitedTime()){
            mTaken.setText(StringRes.my_coupon_already_exchange)
        } else {
            mTaken.setText(StringRes.my_coupon_already_pick)
        }

        mTagText.setText(MisaRiaManager.getCouponTag(context, coupon))

        mCouponActivityName.text = coupon.title
        // This passes whatever clickListener holds right now, which is null if
        // setOnClickCouponListener has not been called yet.
        MisaRiaManager.bindCouponViews(
            context,
            mBtnGoToCouponDetail,
            mBtnGoToCouponProduct,
            null,
            coupon,
            clickListener
        )
        setupCountDown(coupon)
    }
    fun setCountdownManager(manager: TickRegistry?) {
        countdownManager = manager
    }
    fun setOnClickCouponListener(listener: CouponClickListener){
        clickListener = listener
        // The lambda reads mCoupon when the click happens. It therefore reports the most recently
        // bound coupon, or null if bind has not run yet.
        setOnClickListener { listener.onCouponClick(mCoupon) }
    }
}
