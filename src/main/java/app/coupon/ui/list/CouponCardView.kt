/*
 * Shows one coupon as a card and keeps its end-time line current. bind stores the coupon and fills
 * the tag, title, picture, price-threshold text and member level, calling the subclass's setPoint
 * and applyStyle along the way. updateEndTime either shows a formatted date or, when a
 * TickRegistry has been set and the end is within a day, registers the card so onTick can redraw
 * an hours:minutes:seconds countdown. It unregisters once the end has passed. updateEndTime and
 * onTick share endTimeMillis and endTimeIsUsing. Since coupon is lateinit, bind must run before
 * any method that reads it.
 */
package app.coupon.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.coupon.ColorRes
import app.coupon.LayoutRes
import app.coupon.StringRes
import app.coupon.ViewIds
import app.coupon.model.CouponData
import app.navigation2.Navigator
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.timer.TickListener
import app.timer.TickRegistry
import app.ui.helper.ImageLoader
import app.view.utils.format.DateUtils
import app.price.PriceFormatHelper
import cytero.CyteRoUtils
import java.lang.ref.WeakReference
import java.util.Date

abstract class CouponCardView : CardView, CouponItemView, TickListener {

	/**
	 * While this is null, updateEndTime never starts a countdown and always shows a date.
	 */
	private var countdownManager: TickRegistry? = null
	/**
	 * One reference is made per view and passed to both register and unregister, so both calls get
	 * the same object.
	 */
	private val weakSelf: WeakReference<TickListener> = WeakReference(this)

	/**
	 * Set by updateEndTime and read on each tick, so the countdown follows whichever end time,
	 * take or use, was shown last.
	 */
	private var endTimeMillis: Long = 0
	private var endTimeIsUsing: Boolean = false
	lateinit var coupon: CouponData

	val exchangeButton: Button by lazy { findViewById<Button>(ViewIds.gift_ticket_take_button) }
	val couponTitle: TextView by lazy { findViewById<TextView>(ViewIds.gift_ticket_title) }
	private val giftImage: ImageView by lazy { findViewById<ImageView>(ViewIds.gift_ticket_img) }
	val mLoading: ImageView by lazy { findViewById<ImageView>(ViewIds.gift_ticket_loading) }
	val endTime: TextView by lazy { findViewById<TextView>(ViewIds.gift_ticket_end_time) }
	val tagText: TextView by lazy { findViewById<TextView>(ViewIds.gift_ticket_tag_text) }
	val memberLevel: TextView by lazy { findViewById<TextView>(ViewIds.gift_ticket_member_level) }
	val additional: TextView by lazy { findViewById<TextView>(ViewIds.gift_ticket_additional) }

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		inflate(context, LayoutRes.gift_ticket, this)

		layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(181f, resources.displayMetrics))
		radius = UiHelper.dpToPx(5f, resources.displayMetrics).toFloat()
		cardElevation = UiHelper.dpToPx(1f, resources.displayMetrics).toFloat()
		setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.cms_color_white))
		ThemeColorManager.getInstance().applyGeneralTag(tagText)
	}

	override fun onTick(now: Long) {
		var sec = 0
		var min = 0
		var hour = 0
		// Example: 3,723,500 ms left gives totalSec 3723 and totalMin 62, so hour 1, min 2, sec 3,
		// shown as "01 : 02 : 03". Once the end has passed, all three stay 0.
		if (endTimeMillis >= now) {
			val totalSec = (endTimeMillis - now) / 1000
			val totalMin = totalSec / 60
			hour = (totalMin / 60).toInt()
			min = (totalMin % 60).toInt()
			sec = (totalSec % 60).toInt()
		}

		val countdownText = String.format("%02d : %02d : %02d", hour, min, sec)
		// Ticks render as take or use by the isUsing given to updateEndTime.
		endTime.text = formatCountdownText(countdownText, endTimeIsUsing, true)

		// The tick that finds the end passed still draws "00 : 00 : 00", then stops listening.
		if (endTimeMillis < now) {
			countdownManager?.unregister(weakSelf)
		}
	}

	/**
	 * Reads coupon, so it needs bind to have run. A coupon that is neither expired nor usable
	 * always gets the redemption-countdown text, even when countdown is a formatted date rather
	 * than a timer.
	 */
	private fun formatCountdownText(countdown: String, isUsing: Boolean, isCountdown: Boolean): String {
		val isPrePayCoupon = !coupon.isExpired && !coupon.isUsable

		return if (isPrePayCoupon) {
			// 兌換倒數計時
			String.format(context.getString(StringRes.coupon_redemption_countdown), countdown)
		} else {
			// The other coupons pick one of four templates from the two flags: use or take, and
			// countdown or fixed time.
			when {
				isUsing && isCountdown -> {
					// 使用結束倒數計時
					String.format(context.getString(StringRes.gift_item_use_countdown), countdown)
				}
				isUsing -> {
					// 使用結束時間
					String.format(context.getString(StringRes.coupon_list_item_use_end_time), countdown)
				}
				isCountdown -> {
					// 領取結束倒數計時
					String.format(context.getString(StringRes.gift_item_take_countdown), countdown)
				}
				else -> {
					// 領取結束時間
					String.format(context.getString(StringRes.coupon_list_item_take_end_time), countdown)
				}
			}
		}
	}

	fun bindGiftImageClick() {
		val link = coupon.imageUrl
		// The listener is set only when a picture exists, so otherwise a listener left over from an
		// earlier bind stays.
		if (link != null) {
			giftImage.setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View) {
					Navigator.openLargePicture(context, link)
				}
			})
		}
	}

	fun updateAdditionalText() {
		// Without a minimum price the text stays empty, and the view is hidden further down.
		val builder: CharSequence = if (coupon.hasMinPrice) {
			val priceText = PriceFormatHelper.parse(coupon.minPrice)
				.withoutSymbol()
				.toString()

			// The store-assigned wording needs both exchangeLocation and isUsingEnabled. Any other
			// combination gets the unassigned wording.
			val fullText = if (coupon.exchangeLocation && coupon.isUsingEnabled) {
				String.format(
					context.getString(StringRes.coupon_rule_price_threshold_store_assigned),
					priceText
				)
			} else {
				String.format(
					context.getString(StringRes.coupon_rule_price_threshold_unassigned),
					priceText
				)
			}

			fullText
		} else {
			""
		}

		if (builder.isNotEmpty()) {
			additional.text = builder
			additional.visibility = View.VISIBLE
		} else {
			additional.visibility = View.GONE
		}
	}

	abstract fun applyStyle()
	abstract fun setPoint(point: Double)

	override fun bind(coupon: CouponData) {
		this.coupon = coupon

		// A coupon flagged both online and offline gets the combined tag. One flagged as neither
		// gets an empty tag.
		val tagTextValue = if (coupon.isOffline && coupon.isOnline) {
			context.resources.getString(StringRes.coupon_tag_offline_and_online)
		} else if (coupon.isOnline) {
			context.resources.getString(StringRes.coupon_tag_online)
		} else if (coupon.isOffline) {
			context.resources.getString(StringRes.coupon_tag_offline)
		} else {
			""
		}
		tagText.text = tagTextValue
		couponTitle.text = coupon.title
		val imageUrl = coupon.imageUrl
		if (imageUrl != null) {
			// The picture's address is scheme-relative and gets "https:" prepended.
			ImageLoader.getInstance(context)
				.loadImage("https:$imageUrl", giftImage)

		} else {
			// Clears the picture so a rebound card does not keep the previous coupon's image.
			giftImage.setImageDrawable(null)
		}

		setPoint(coupon.percentValue)
		// bind always shows the take end time. The use end time appears only if updateUsingEndTime
		// is called afterwards.
		updateTakeEndTime()
		updateAdditionalText()

		// The line is shown when the coupon is for all members or names a level. With no name, the
		// hint text stands in.
		if (coupon.isAllMembers || !coupon.memberLevelName.isNullOrEmpty()) {
			memberLevel.visibility = View.VISIBLE
			memberLevel.text = if (coupon.memberLevelName.isNullOrEmpty())
				context.getString(StringRes.coupon_rule_member_level_hint)
			else coupon.memberLevelName
		} else {
			memberLevel.visibility = View.GONE
		}

		// Runs after every text and visibility above is set, so subclass colours and icons land on
		// top of them.
		applyStyle()
	}

	private fun updateEndTime(endTime: Long, isUsing: Boolean) {
		this.endTimeMillis = endTime
		this.endTimeIsUsing = isUsing

		// Restores visibility, offset and opacity on every call, whatever state earlier code left
		// the view in.
		this.endTime.visibility = View.VISIBLE
		this.endTime.translationX = 0f
		this.endTime.alpha = 1f


		// Drops any earlier registration first, so a rebind to a later end date stops the old
		// countdown.
		countdownManager?.unregister(weakSelf)

		// Draws the first countdown frame at once rather than waiting for the next tick, and
		// colours it red.
		if (DateUtils.isWithinDays(endTime, 1) && countdownManager != null) {
			countdownManager?.register(weakSelf)
			var sec = 0
			var min = 0
			var hour = 0
			val now = System.currentTimeMillis()
			if (endTime >= now) {
				val totalSec = (endTime - now) / 1000
				val totalMin = totalSec / 60
				hour = (totalMin / 60).toInt()
				min = (totalMin % 60).toInt()
				sec = (totalSec % 60).toInt()
			}
			val countdownText = String.format("%02d : %02d : %02d", hour, min, sec)

			this.endTime.text = formatCountdownText(countdownText, isUsing, true)
			this.endTime.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_regularRed))
		} else {
			// Ends further off, or cards without a registry, get a fixed date in grey and no
			// ticking.
			val takeEnd = CyteRoUtils.formatDate(context, Date(endTime))
			this.endTime.text = formatCountdownText(takeEnd, isUsing, false)
			this.endTime.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
		}
	}


	protected fun updateTakeEndTime() {
		val endTime = coupon.expireDate.getTimeLong()
		updateEndTime(endTime, false)
	}

	fun updateUsingEndTime() {
		val endTime = coupon.useExpireDate.getTimeLong()
		updateEndTime(endTime, true)
	}

	/**
	 * Needs to be called before bind, or the first end time is always shown as a date.
	 */
	fun setCountdownManager(countdownManager: TickRegistry) {
		this.countdownManager = countdownManager
	}

	open fun setOnClickCouponListener(listener: CouponClickListener) {
		setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				// Passes whatever coupon the card holds when clicked, so it follows later binds.
				listener.onCouponClick(coupon)
			}
		})
	}
}
