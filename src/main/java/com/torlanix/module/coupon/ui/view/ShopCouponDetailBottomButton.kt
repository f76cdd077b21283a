/*
 * Button that shows a coupon's take or use state on the shop coupon detail screen. bindTakeState
 * and bindUseState compare the current time with the coupon's use_start_date. From that comparison
 * they choose the text, background, enabled flag and click listener. The disable helpers instead
 * give a grey, non-clickable look with an explanatory text. A ParseException from the date is only
 * printed, so the button keeps whatever state it had before.
 */
package com.torlanix.module.coupon.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import app.core.TorlaNixApp
import app.core.ResourceIds2
import app.view.utils.format.DateUtils
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.lib.ktx.util.normalized
import com.torlanix.data.model.php.PhpCouponItem
import java.text.ParseException
import java.text.SimpleDateFormat

class ShopCouponDetailBottomButton(
    context: Context,
    attrs: AttributeSet?
) : Button(context, attrs, 0) {

    /**
     * Each call builds a new drawable with 5dp corners and a 320x44dp size. The size is converted
     * with the application context's display metrics, not this view's context.
     */
    private fun getBaseBackgroundSetting(): GradientDrawable {
        val resource = TorlaNixApp.appContext.resources
        val metrics = resource.displayMetrics
        return GradientDrawable().apply {
            this.cornerRadius = UiHelper.dpToPx(5f, metrics).toFloat()
            this.setSize(UiHelper.dpToPx(320f, metrics), UiHelper.dpToPx(44f, metrics))
        }
    }

    private fun setButtonDisable(text: String) {
        // The fallback colour #cccccc is handed to the theme manager's getDisableColor.
        background =
            getBaseBackgroundSetting().apply { setColor(ThemeColorManager.getInstance().getDisableColor(Color.parseColor("#cccccc"))) }
        // A disabled button does not deliver clicks, so any listener set by an earlier bind call
        // stops firing.
        isEnabled = false
        this.text = text
    }

    private fun setButtonDisable(@StringRes id: Int) {
        setButtonDisable(context.getString(id))
    }

    fun disableForOutOfLimit() {
        setButtonDisable(ResourceIds2.btn_coupon_out_of_limit)
    }

    fun disableForDeniedQualification() {
        setButtonDisable(ResourceIds2.btn_coupon__qualification_denied)
    }

    fun bindTakeState(item: PhpCouponItem, listener: View.OnClickListener) {
        try {
            // Checking is enabled only once the use start time is reached and the serial number
            // origin is not "torlanix"; otherwise the button shows as used.
            if (DateUtils.toComparableTime(System.currentTimeMillis()) >= DateUtils.parseComparableTime(item.coupon.use_start_date) &&
                "torlanix" != item.coupon.serial_number_origin_type.normalized()
            ) {
                background =
                    ThemeColorManager.getInstance().createSecondBtnBackground(context)
                setText(ResourceIds2.btn_coupon_check)
                setTextColor(ThemeColorManager.getInstance().secondBtnTextColor)
                isEnabled = true
                setOnClickListener(listener)
            } else {
                setButtonDisable(ResourceIds2.btn_coupon_used)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun bindUseState(item: PhpCouponItem, listener: View.OnClickListener) {
        try {
            // The day count is measured from the value startOfDayMillis returns for the current
            // time.
            val now = DateUtils.startOfDayMillis(System.currentTimeMillis())
            // The date is parsed with the default pattern via SimpleDateFormat. The enable check
            // below uses DateUtils.parseComparableTime separately.
            val startDate = SimpleDateFormat(DateUtils.getPattern(DateUtils.defaultFormat))
                .parse(item.coupon.use_start_date).time
            // Whole days left until the coupon can be used
            val remainingDate =
                ((startDate - now) / (24 * 60 * 60 * 1000)).toInt()
            // Enabling depends only on this comparison, not on remainingDate.
            if (DateUtils.toComparableTime(System.currentTimeMillis()) >= DateUtils.parseComparableTime(item.coupon.use_start_date)) {
                ThemeColorManager.getInstance().applyPrimaryButton(this)
                setText(ResourceIds2.btn_coupon_use)
                isEnabled = true
                setOnClickListener(listener)
            } else {
                // A positive count shows the remaining-days text. Zero means the start falls
                // within the same day, which shows the soon-usable text instead.
                if (remainingDate > 0) {
                    val remainingText = context.getString(
                        ResourceIds2.location_wizard_coupon_remain_day, remainingDate
                    )
                    setButtonDisable(remainingText)
                } else if (remainingDate == 0) {
                    setButtonDisable(ResourceIds2.location_wizard_coupon_soon_use)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
