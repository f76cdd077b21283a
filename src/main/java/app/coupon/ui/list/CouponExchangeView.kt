/*
 * Shows a coupon card whose exchange button moves between states: take, which passes the bound
 * coupon to exchangeListener; loading, shown through animatorHolder; take gift now, which opens
 * the coupon detail; and not yet started, which is disabled. bindCoupon picks the state on each
 * bind, and ExchangeAnimatorListener sets the after-exchange state when the animation ends.
 */
package app.coupon.ui.list

import android.content.Context
import android.view.View
import app.coupon.DrawableRes
import app.coupon.StringRes
import app.coupon.model.CouponData
import app.navigation2.Navigator
import app.theme.ThemeColorManager

class CouponExchangeView(context: Context) : CouponCardView(context, null, 0) {
    var exchangeListener: CouponExchangeListener? = null
    var animatorHolder: LoadingSpinner? = LoadingSpinner()

    override fun applyStyle() {
        val drawable = resources.getDrawable(DrawableRes.ic_star_shape_black, null)
        memberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The point value is not used; clicks report whatever coupon is bound at click time.
     */
    override fun setPoint(exchangePoint: Double) {
        exchangeButton.visibility = VISIBLE
        exchangeButton.setOnClickListener {
            exchangeListener?.onExchange(coupon)
        }
        exchangeButton.text = context.getString(StringRes.coupon_list_item_take)
        exchangeButton.isEnabled = true
        ThemeColorManager.getInstance().applyPrimaryButton(exchangeButton)
    }

    fun takeGiftAfterAnimation() {
        showTakeGiftButton()
    }

    fun showNotYetStarted() {
        exchangeButton.visibility = VISIBLE
        exchangeButton.text = context.getString(StringRes.gift_coupon_not_yet_started)
        exchangeButton.isEnabled = false
        exchangeButton.setBackgroundResource(DrawableRes.coupon_invalid_btn_bg)
        exchangeButton.setOnClickListener(ExchangeClickListener2(this))
    }

    fun showTakeGiftButton() {
        exchangeButton.visibility = View.VISIBLE
        exchangeButton.text = context.getString(StringRes.take_gift_right_now)
        ThemeColorManager.getInstance().applySecondaryButton(exchangeButton)
        // The detail screen is opened by the coupon's start and expire times with the
        // direct-gift-list source tag.
        exchangeButton.setOnClickListener {
            Navigator.openCouponDetail(
                this.context,
                this.coupon.startTimeMillis,
                this.coupon.expireTimeMillis,
                "arg_from_direct_gift_coupon_list"
            )
        }
        exchangeButton.isEnabled = true
    }

    fun setOnClickExchangeListener(listener: CouponExchangeListener) {
        exchangeListener = listener
    }

    fun bindCoupon(couponData: CouponData?, showLoading: Boolean, takeGiftNow: Boolean) {
        // A null couponData throws NullPointerException here, before any state is applied.
        bind(couponData!!)
        // Loading takes precedence over takeGiftNow; with a null animatorHolder nothing is shown
        // for loading.
        if (showLoading) {
            animatorHolder?.showLoading(exchangeButton, mLoading)
        } else {
            if (takeGiftNow) {
                // Take-gift-now shows the using end time, while the plain take state shows the
                // take end time.
                updateUsingEndTime()
                mLoading.visibility = View.GONE
                showTakeGiftButton()
            } else {
                updateTakeEndTime()
                exchangeButton.visibility = View.VISIBLE
                mLoading.visibility = View.GONE
                exchangeButton.text = context.getString(StringRes.coupon_list_item_take)
                exchangeButton.isEnabled = true
                ThemeColorManager.getInstance().applyPrimaryButton(exchangeButton)
            }
        }
    }
}
