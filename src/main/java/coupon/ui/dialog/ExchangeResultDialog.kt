/*
 * Shows the result dialog after a coupon exchange, choosing the message and buttons by whether the
 * coupon is a gift, whether its use period has started, and whether it works online, offline or
 * both. show fills a DialogBehavior and passes it to showDialog, which builds a non-cancelable
 * AlertDialog from it. Button actions call back into the NormalCouponBehavior or
 * GiftCouponBehavior given at construction, so navigation stays with the caller.
 */
package coupon.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.coupon.StringRes2
import app.coupon.model.CouponData
import cytero.CyteRoUtils

internal class ExchangeResultDialog(val context: Context, val coupon: CouponData, val normalCouponBehavior: NormalCouponBehavior, val giftCouponBehavior: GiftCouponBehavior) {


    /**
     * Mutable holder for the dialog's text and button actions; a null button text means that
     * button is left out.
     */
    data class DialogBehavior(
        var message: String? = null,
        var positiveButtonText: String? = null,
        var negativeButtonText: String? = null,
        var positiveBehavior: (() -> Unit)? = null,
        var negativeBehavior: (() -> Unit)? = null,
    )

    interface NormalCouponBehavior {
        fun goToList()
        fun goToMyList()
    }

    interface GiftCouponBehavior {
        val message: String?
        fun goToShoppingCart()
        fun goToMyList()
        fun goToDetail()
    }

    fun show() {
        // The behavior starts non-null and becomes null only for a started gift coupon that is
        // neither online nor offline, in which case no dialog appears.
        var behavior: DialogBehavior? = DialogBehavior()
        if (CyteRoUtils.isGift(coupon.discountType)) {
            when {
                // The comparison is strict, so a coupon whose start time equals the current
                // millisecond still counts as not started.
                System.currentTimeMillis() > coupon.useStartDate.timeLong -> {
                    when {
                        // Both channels are checked before either single channel, so a coupon
                        // usable online and offline gets the use and detail buttons rather than
                        // the checkout button.
                        coupon.isOnline && coupon.isOffline -> {
                            behavior?.message = giftCouponBehavior.message
                            behavior?.positiveButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_use)
                            behavior?.positiveBehavior = giftCouponBehavior::goToDetail
                            behavior?.negativeButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_not_use)
                            behavior?.negativeBehavior = giftCouponBehavior::goToMyList
                        }
                        coupon.isOnline -> {
                            behavior?.message = giftCouponBehavior.message
                            behavior?.positiveButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_checkout)
                            behavior?.positiveBehavior = giftCouponBehavior::goToShoppingCart
                            behavior?.negativeButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_not_use)
                            behavior?.negativeBehavior = giftCouponBehavior::goToMyList
                        }
                        coupon.isOffline -> {
                            behavior?.message = giftCouponBehavior.message
                            behavior?.positiveButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_use)
                            behavior?.positiveBehavior = giftCouponBehavior::goToDetail
                            behavior?.negativeButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_not_use)
                            behavior?.negativeBehavior = giftCouponBehavior::goToMyList
                        }
                        else -> {
                            behavior = null
                        }
                    }
                }
                else -> {
                    // Before the start date only a check-detail button appears, because the
                    // negative button text stays null.
                    behavior?.message = giftCouponBehavior.message
                    behavior?.positiveButtonText = context.getString(StringRes2.coupon_point_exchange_success_giftcoupon_checkdetail)
                    behavior?.positiveBehavior = giftCouponBehavior::goToDetail
                }
            }
        } else {
            // Coupons that are not gifts always offer two choices: continue in the exchange list,
            // or check my list.
            behavior?.message = context.getString(StringRes2.coupon_point_exchange_list_exchange_success)
            behavior?.positiveButtonText = context.getString(StringRes2.coupon_point_exchange_list_continue)
            behavior?.positiveBehavior = normalCouponBehavior::goToList
            behavior?.negativeButtonText = context.getString(StringRes2.coupon_point_exchange_list_check)
            behavior?.negativeBehavior = normalCouponBehavior::goToMyList
        }

        if (behavior != null) {
            showDialog(behavior)
        }
    }

    private fun showDialog(behavior: DialogBehavior) {
        val builder = AlertDialog.Builder(context)
            .setCancelable(false)

        // A null message is shown as an empty message.
        builder.setMessage(behavior.message ?: "")
        val positiveButtonText = behavior.positiveButtonText
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText) { _, _ ->
                behavior.positiveBehavior?.invoke()
            }
        }

        val negativeButtonText = behavior.negativeButtonText
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText) { _, _ ->
                behavior.negativeBehavior?.invoke()
            }
        }
        builder.show()
    }
}
