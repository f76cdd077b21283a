/*
 * Shows a confirmation alert whose buttons depend on the coupon kind and an end time. showDialog
 * first fills a DialogBehavior with the message, button labels and callbacks. It then builds an
 * AlertDialog that has a button only for each label that was set. The message always comes from
 * GiftCouponBehavior.message. Every positive button calls doConfirmNavigation, and only the
 * two-button case wires dismiss to a negative button.
 */
package coupon.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.coupon.StringRes

class GiftCouponDialog(
	private val context: Context,
	private val endTimeMillis: Long?,
	private val isGiftCoupon: Boolean,
	private val giftCouponBehavior: GiftCouponBehavior,
) {

	fun showDialog() {
		val spec = DialogBehavior()

		if (isGiftCoupon) {
			val now = System.currentTimeMillis()
			// A null end time counts as 0, so a gift coupon without one always takes the
			// two-button branch.
			val endTime = endTimeMillis ?: 0L

			// Equality counts as not yet past, giving the single check-detail button.
			if (now <= endTime) {
				// 尚未超過時間 → 只有確認
				spec.message = giftCouponBehavior.message
				spec.positiveButtonText = context.getString(
					StringRes.coupon_point_exchange_success_giftcoupon_checkdetail
				)
				spec.positiveBehavior = giftCouponBehavior::doConfirmNavigation
			} else {
				// 已超過時間 → 使用 / 不使用
				spec.message = giftCouponBehavior.message
				spec.positiveButtonText = context.getString(
					StringRes.coupon_point_exchange_success_giftcoupon_use
				)
				spec.positiveBehavior = giftCouponBehavior::doConfirmNavigation

				spec.negativeButtonText = context.getString(
					StringRes.coupon_point_exchange_success_giftcoupon_not_use
				)
				spec.negativeBehavior = giftCouponBehavior::dismiss
			}
		} else {
			// A coupon that is not a gift gets a single OK button.
			spec.message = giftCouponBehavior.message
			spec.positiveButtonText = context.getString(StringRes.ok)
			spec.positiveBehavior = giftCouponBehavior::doConfirmNavigation
		}

		// Not cancelable, so the dialog closes only through one of its buttons.
		val builder = AlertDialog.Builder(context)
			.setCancelable(false)

		builder.setMessage(spec.message ?: "")

		spec.positiveButtonText?.let { text ->
			builder.setPositiveButton(text) { _, _ ->
				spec.positiveBehavior?.invoke()
			}
		}

		// negativeButtonText is set only in the past-end gift branch, so the other two cases show
		// one button.
		spec.negativeButtonText?.let { text ->
			builder.setNegativeButton(text) { _, _ ->
				spec.negativeBehavior?.invoke()
			}
		}

		builder.show()
	}

	interface GiftCouponBehavior {
		// 對話框主文案
		val message: String

		fun doConfirmNavigation()   // ok / use / checkdetail 都走這裡
		fun dismiss()               // 不使用優惠券那條
	}

	/**
	 * 對話框行為規格：顯示的文字與按下按鈕後要做的事
	 */
	data class DialogBehavior(
		var message: String? = null,
		var positiveButtonText: String? = null,
		var negativeButtonText: String? = null,   // null 表示完全不顯示
		var positiveBehavior: (() -> Unit)? = null,
		var negativeBehavior: (() -> Unit)? = null
	)
}
