/*
 * Renders one coupon as a fixed-height card and keeps its end-time line live when expiry is near.
 * bind fills every child view from a CouponData and resets state that a reused card may carry
 * over. It must run before the click helpers, which read the lateinit coupon. A TickRegistry
 * supplied through setCountdownManager before bind enables the countdown path: bind registers the
 * weak listener field, and onTick then rewrites the end-time text until the end time passes. The
 * exchange button hands the card itself to CouponExchangeClickListener, which reads the coupon
 * when tapped.
 */
package app.coupon.ticket

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.coupon.ColorRes2
import app.coupon.DrawableRes2
import app.coupon.LayoutRes
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.coupon.exchange.MisaRiaManager
import app.coupon.model.CouponData
import app.coupon.ui.list.CouponClickListener
import app.coupon.ui.list.CouponItemView
import app.navigation2.Navigator
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.timer.TickListener
import app.timer.TickRegistry
import app.ui.helper.ImageLoader
import app.view.utils.format.DateUtils
import cytero.CyteRoUtils
import java.lang.ref.WeakReference
import java.util.Date

class CouponCardView(context: Context) : CardView(context, null, 0), CouponItemView, TickListener {

    lateinit var coupon: CouponData
    /**
     * Absolute expiry timestamp in milliseconds, copied from useExpireDate only on the countdown
     * path of bind; onTick measures remaining time against it, and it stays 0 until then.
     */
    private var endTimeMillis: Long = 0
    private var countdownManager: TickRegistry? = null
    /**
     * One WeakReference is created per card and passed to every register and unregister call, so
     * all those calls name the same object.
     */
    private val countdownListener = WeakReference<TickListener>(this)

    init {
        View.inflate(getContext(), LayoutRes.gift_ticket, this)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(181f, getResources().getDisplayMetrics()))
        setRadius(UiHelper.dpToPx(5f, getResources().getDisplayMetrics()).toFloat())
        setCardElevation(UiHelper.dpToPx(1f, getResources().getDisplayMetrics()).toFloat())
        setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white))
        // Gives the tag its themed look at creation; bind reapplies it for started coupons because
        // the not-started branch overwrites its background and text color.
        ThemeColorManager.getInstance().applyGeneralTag(getTagText())
    }

    private fun getExchangeButton(): Button = findViewById<Button>(ViewIds.gift_ticket_take_button)

    private fun getCouponTitle(): TextView = findViewById<TextView>(ViewIds.gift_ticket_title)

    private fun getEndTime(): TextView = findViewById<TextView>(ViewIds.gift_ticket_end_time)

    private fun getTagText(): TextView = findViewById<TextView>(ViewIds.gift_ticket_tag_text)

    private fun getMemberLevel(): TextView = findViewById<TextView>(ViewIds.gift_ticket_member_level)

    private fun getGiftImage(): ImageView = findViewById<ImageView>(ViewIds.gift_ticket_img)
    private fun getAdditional(): TextView = findViewById<TextView>(ViewIds.gift_ticket_additional)

    /**
     * Updates the countdown text from the given time and stops listening
     * once the end time has passed.
     */
    override fun onTick(millisUntilFinished: Long) {
        var hours: String?
        var minutes: String?
        var seconds: String?
        if (endTimeMillis >= millisUntilFinished) {
            // The argument is subtracted from endTimeMillis, so it is treated as a point on the
            // same clock. Example: a difference of 3,725,000 ms gives 3725 s and 62 min, hence
            // seconds 5, minutes 2 and hours 1, shown as "01 : 02 : 05". Hours are not wrapped at
            // 24, so 100 or more hours print three digits.
            val ms = endTimeMillis - millisUntilFinished
            val totalSeconds = ms / 1000
            val totalMinutes = totalSeconds / 60
            seconds = (totalSeconds % 60).toString()
            minutes = (totalMinutes % 60).toString()
            hours = (totalMinutes / 60).toString()
        } else {
            // Once the end time has passed, the display is pinned to 00 : 00 : 00 rather than
            // showing a negative count.
            hours = 0.toString()
            minutes = 0.toString()
            seconds = 0.toString()
        }
        val expire_time = "%02d : %02d : %02d".format(hours.toInt(), minutes.toInt(), seconds.toInt())
        getEndTime().text = String.format(getContext().getString(StringRes2.gift_item_use_countdown), expire_time)

        // Unregistering only when the argument is strictly past endTimeMillis means a tick exactly
        // at the end time still shows zeros and keeps the listener registered.
        if (endTimeMillis < millisUntilFinished) {
            countdownManager?.unregister(countdownListener)
        }
    }

    override fun bind(coupon: CouponData) {
        this.coupon = coupon

        getTagText().text = MisaRiaManager.getCouponTag(getContext(), coupon)
        getCouponTitle().text = coupon.title
        coupon.imageUrl?.let {
            // The image address is built by prefixing "https:" to coupon.imageUrl, so it is
            // expected to start with "//".
            ImageLoader.getInstance(getContext()).loadImage("https:${coupon.imageUrl}", getGiftImage())
        }

        // A start time equal to the current time counts as not started.
        val hasStarted = coupon.useStartDate.timeLong < Date().time
        if (!hasStarted)
            getTagText().run {
                setBackgroundResource(DrawableRes2.bg_coupon_offline_tag_invalid)
                setTextColor(ContextCompat.getColor(context, ColorRes2.cms_color_black_40))
            }
        else
            ThemeColorManager.getInstance().applyGeneralTag(getTagText())
        // Visibility, translation and alpha are reset because a reused card may have been hidden
        // by hideExchangeButton or moved. The theme is applied before the not-started branch
        // overrides color and background.
        getExchangeButton().run {
            visibility = VISIBLE
            translationX = 0F
            alpha = 1F
            ThemeColorManager.getInstance().applySecondaryButton(this)
            if (hasStarted) {
                text = getContext().getString(StringRes2.take_gift_right_now)
                isEnabled = true
                // Only started coupons get a click listener; the not-started branch disables the
                // button instead.
                setOnClickListener(CouponExchangeClickListener(this@CouponCardView))
            } else {
                isEnabled = false
                setTextColor(context.getColor(ColorRes2.cms_color_white))
                setBackgroundResource(DrawableRes2.coupon_invalid_btn_bg)
                text = context.getString(StringRes2.gift_coupon_not_yet_started)
            }
        }

        getEndTime().run {
            visibility = VISIBLE
            translationX = 0F
            alpha = 1F
            // Drops any registration left from an earlier binding before deciding whether this
            // coupon needs a countdown.
            countdownManager?.unregister(countdownListener)
        }

        // The live countdown needs both an expiry that DateUtils.isWithinDays accepts for 1 day
        // and a registry from setCountdownManager; otherwise the end time is shown as a formatted
        // date.
        if (DateUtils.isWithinDays(coupon.useExpireDate.timeLong, 1) && countdownManager != null) {
            endTimeMillis = coupon.useExpireDate.timeLong
            countdownManager?.register(countdownListener)
            var hours: String?
            var minutes: String?
            var seconds: String?
            val now = System.currentTimeMillis()
            if (endTimeMillis >= now) {
                val ms = endTimeMillis - now
                val totalSeconds = ms / 1000
                val totalMinutes = totalSeconds / 60
                seconds = (totalSeconds % 60).toString()
                minutes = (totalMinutes % 60).toString()
                hours = (totalMinutes / 60).toString()
            } else {
                hours = 0.toString()
                minutes = 0.toString()
                seconds = 0.toString()
            }
            val counterDownTimer = "%02d : %02d : %02d".format(hours.toInt(), minutes.toInt(), seconds.toInt())
            // A coupon that is neither expired nor usable selects my_coupon_using_countdown; any
            // other combination of the two flags selects the other string.
            val endTimeContent = if (!coupon.isExpired && !coupon.isUsable) {
                String.format(context.getString(StringRes2.my_coupon_using_countdown), counterDownTimer)
            } else {
                String.format(context.getString(StringRes2.gift_item_use_countdown), counterDownTimer)
            }
            getEndTime().text = endTimeContent
            getEndTime().setTextColor(ContextCompat.getColor(getContext(), ColorRes2.cms_color_regularRed))
        } else {
            val endTime = CyteRoUtils.formatDate(context, Date(coupon.useExpireDate.timeLong))
            val content = if (!coupon.isExpired && !coupon.isUsable) {
                String.format(context.getString(StringRes2.my_coupon_using_countdown), endTime)
            } else {
                String.format(context.getString(StringRes2.coupon_list_item_use_end_time), endTime)
            }
            getEndTime().text = content

            getEndTime().setTextColor(ContextCompat.getColor(getContext(), ColorRes2.cms_color_black_40))

        }

        // Threshold text is built only when hasMinPrice is set. The store-assigned wording needs
        // both exchangeLocation and isApplicableForSomeProducts, and an empty result hides the
        // view with GONE.
        val additionalContent: CharSequence = if (coupon.hasMinPrice) {
            val price = PriceFormatHelper.parse(coupon.minPrice).withoutSymbol().toString()
            if (coupon.exchangeLocation && coupon.isApplicableForSomeProducts) {
                String.format(context.getString(StringRes2.coupon_rule_price_threshold_store_assigned), price)
            } else {
                String.format(context.getString(StringRes2.coupon_rule_price_threshold_unassigned), price)
            }
        } else {
            ""
        }

        if (additionalContent.isNotEmpty()) {
            getAdditional().text = additionalContent
            getAdditional().visibility = View.VISIBLE
        } else {
            getAdditional().visibility = View.GONE
        }

        // The row shows when either the tier flag is set or a name exists; with no name it falls
        // back to the generic hint string.
        if (coupon.hasMemberTierLevel || !coupon.memberLevelName.isNullOrEmpty()) {
            getMemberLevel().visibility = View.VISIBLE
            getMemberLevel().text = if (coupon.memberLevelName.isNullOrEmpty()) {
                getContext().getString(StringRes2.coupon_rule_member_level_hint)
            } else {
                coupon.memberLevelName
            }
            val shapedBlack = resources.getDrawable(DrawableRes2.ic_star_shape_black, null)
            getMemberLevel().setCompoundDrawablesWithIntrinsicBounds(shapedBlack, null, null, null)
        } else {
            getMemberLevel().visibility = View.GONE
        }
    }

    fun setCountdownManager(countdownManager: TickRegistry) {
        this.countdownManager = countdownManager
    }

    fun setOnClickCouponListener(listener: CouponClickListener) {
        // coupon is read at click time, so the handler follows later rebinds, but a click before
        // the first bind fails on the uninitialized lateinit property.
        setOnClickListener {
            listener.onCouponClick(coupon)
        }
    }

    fun hideExchangeButton() {
        // Must be called after bind, since bind sets the button back to VISIBLE.
        getExchangeButton().visibility = INVISIBLE
    }


    fun bindGiftImageClick() {
        // Reads coupon when called, so bind must run first; a listener is attached only when an
        // image URL exists.
        coupon.imageUrl?.let {
            getGiftImage().setOnClickListener {
                Navigator.openLargePicture(context, coupon.imageUrl)
            }
        }
    }

}
