/*
 * Dialog in which the user types how many points to redeem. onCreate inflates the layout, wires
 * the listeners and fills the texts, then leaves sizing and initial state to DialogLayoutTask
 * before the first draw. Each edit runs updateDiscountState, which converts the text with
 * convertPoints, rewrites it as a plain integer, and sets the hint, the alarm and the confirm
 * button state. Confirming goes through RedeemDialogClickListener, which converts the text again,
 * passes the result to onConfirmed and dismisses. The view fields are lazy lookups, so they depend
 * on setContentView having run.
 */
package app.shoppingcart.loyaltypoint.redeem

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import app.cart.filter.ColorRes2
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import app.ui.helper.LocaleUtils
import app.ui.helper.PriceFormatter
import com.torlanix.base.views.custom.IconTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * onConfirmed receives (true, discount amount, points) from the confirm click.
 */
internal class RedeemDialog(context: Context,
                            val data: LoyaltyPointFooterData,
                            val onConfirmed: (Boolean,
                                              BigDecimal,
                                              BigDecimal) -> Unit)
    : Dialog(context) {

    /**
     * Each lookup resolves on its first read and is then cached. DialogLayoutTask and
     * RedeemDialogClickListener read these fields as well.
     */
    val container: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(ViewIds.container)
    }
    val closeIcon: IconTextView by lazy { findViewById<IconTextView>(ViewIds.closeIcon) }
    val myPointText: TextView by lazy { findViewById<TextView>(ViewIds.myPointText) }
    val atMostText: TextView by lazy { findViewById<TextView>(ViewIds.atMostText) }
    val currencyText: TextView by lazy { findViewById<TextView>(ViewIds.currencyText) }
    val redeemPriceEditText: EditText by lazy { findViewById<EditText>(ViewIds.redeemPriceEditText) }
    val redeemPriceClearIcon: IconTextView by lazy { findViewById<IconTextView>(ViewIds.redeemPriceClearIcon) }
    val redeemHintText: TextView by lazy { findViewById<TextView>(ViewIds.redeemHintText) }
    val redeemAlarmText: TextView by lazy { findViewById<TextView>(ViewIds.redeemAlarmText) }
    val showDetailTitleText: TextView by lazy { findViewById<TextView>(ViewIds.showDetailTitleText) }
    val detailText: TextView by lazy { findViewById<TextView>(ViewIds.detailText) }
    val showDetailChevronIcon: IconTextView by lazy { findViewById<IconTextView>(ViewIds.showDetailChevronIcon) }
    val confirmButton: TextView by lazy { findViewById<TextView>(ViewIds.confirmButton) }
    /**
     * Mirrors setCancelable so that DialogLayoutTask's background layer can decide whether a tap
     * dismisses.
     */
    @JvmField
    var cancelable: Boolean = true

    /**
     * updateDiscountState rewrites the text with setText, which would call afterTextChanged again.
     * The enabled flag stops that recursion.
     */
    private val priceTextWatcher = object : TextWatcher {
        // Off while the dialog rewrites the text itself
        var enabled = true

        // Recomputes the discount state on every user edit and shows the clear icon only while
        // there is text.
        override fun afterTextChanged(num: Editable) {
            if (this.enabled) {
                updateDiscountState(
                        editableText = num.toString(),
                        maxDiscountPrice = data.maxDiscountPrice
                )

                if (num.toString().isEmpty()) {
                    redeemPriceClearIcon.visibility = View.GONE
                } else {
                    redeemPriceClearIcon.visibility = View.VISIBLE
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.shoppingcart_loyalty_point_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        closeIcon.setOnClickListener(RedeemDialogClickListener(ClickType.Close, this))
        showDetailTitleText.setOnClickListener(RedeemDialogClickListener(ClickType.ToggleDetail, this))
        showDetailChevronIcon.setOnClickListener(RedeemDialogClickListener(ClickType.ToggleDetail, this))

        // Done or Enter acts like the confirm button, but only when it is enabled. The action is
        // consumed either way, and keyEvent may be null for IME actions.
        redeemPriceEditText.setOnEditorActionListener(
                TextView.OnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (confirmButton.isEnabled) {
                            confirmButton.callOnClick()
                        }
                        true
                    } else {
                        false
                    }
                })
        redeemPriceEditText.addTextChangedListener(priceTextWatcher)
        redeemPriceClearIcon.setOnClickListener(RedeemDialogClickListener(ClickType.ClearRedeemPriceValue, this))

        confirmButton.setOnClickListener(RedeemDialogClickListener(ClickType.ConfirmRedeem, this))
        // Remaining points are totalPoints minus usedPoints, so 500 and 120 give 380 before
        // formatting.
        myPointText.text = context.getString(StringRes2.shoppingcart_loyalty_point_remaining_point,
                PriceFormatter.formatWhole(data.totalPoints.subtract(data.usedPoints))
        )
        atMostText.text = context.getString(StringRes2.shoppingcart_loyalty_point_atmost_point,
                PriceFormatHelper.createForCurrentLocale(data.maxDiscountPrice).also { it.withoutSymbol = true }
                        .toString()
        )

        // toInt drops the fraction, so 12.7 prefills as 12. The watcher is already attached, so
        // this also runs updateDiscountState.
        redeemPriceEditText.setText(data.editableDiscountPrice.toInt().toString())

        currencyText.text = LocaleUtils.getCurrentCurrencyItem().display
        detailText.text = data.promptDescription
        // The container has no size yet at this point. The one-shot listener runs the task just
        // before its first draw, once width and height are known.
        this.container.run {
            OneShotPreDrawListener.add(
                    this,
                    DialogLayoutTask(
                            view = this,
                            dialog = this@RedeemDialog
                    )
            )
        }
        // Makes the body consume its own taps, so they do not fall through to the dismiss layer
        // behind it.
        this.container.setOnClickListener(NoOpClickListener)
    }

    override fun setCancelable(flag: Boolean) {
        cancelable = flag
        super.setCancelable(flag)
    }

    /**
     * Opening the detail sets the chevron to the top icon, and closing it sets the chevron to the
     * down icon.
     */
    internal fun toggleDetail() {
        detailText.visibility = if (detailText.visibility == View.VISIBLE) {
            showDetailChevronIcon.setText(StringRes2.icon_common_down)
            View.GONE
        } else {
            showDetailChevronIcon.setText(StringRes2.icon_common_top)
            View.VISIBLE
        }
    }

    /**
     * Returns (discount, points). parseInt only checks the text: empty text, non-digits or values
     * beyond Int range give -1 points, while "-5" gives -5. The discount is points ×
     * convertRatioPoint ÷ convertRatioDollar, rounded half-even to the scale of the product. For
     * example, "250" with ratios 1 and 100 gives 2.5, which rounds to 2, so the result is (2,
     * 250).
     */
    internal fun convertPoints(string: String): Pair<BigDecimal, BigDecimal> {
        val points = let {
            try {
                Integer.parseInt(string)
                BigDecimal(string)
            } catch (throwable: Throwable) {
                BigDecimal(-1)
            }
        }
        val convertRatioDollar =
                if (data.convertRatioDollar.toFloat() == 0F) BigDecimal(1) else data.convertRatioDollar
        val discountAmount = points.multiply(data.convertRatioPoint).divide(
                convertRatioDollar, RoundingMode.HALF_EVEN
        )
        return discountAmount to points
    }

    /**
     * When enabled, the button takes the theme's primary button colours. When disabled, it takes
     * fixed resource colours.
     */
    internal fun setConfirmEnabled(isEnabled: Boolean) {
        confirmButton.isEnabled = isEnabled
        if (isEnabled) {
            confirmButton.setBackgroundColor(ThemeColorManager.getInstance().primaryBtnBgColor)
            confirmButton.setTextColor(ThemeColorManager.getInstance().primaryBtnTextColor)
        } else {
            confirmButton.setBackgroundColor(
                    ContextCompat.getColor(
                            context, app.core.ColorRes2.shoppingcart_non_use_next_step
                    )
            )
            confirmButton.setTextColor(
                    ContextCompat.getColor(
                            context, ColorRes2.cms_color_white
                    )
            )
        }
    }

    /**
     * For positive points, the text is first normalised. Three cases follow. If points exceed
     * maxDiscountPrice, the alarm shows and confirm is disabled. If the discount is positive, the
     * hint shows, plus a currency alarm when the currency names differ, and confirm is enabled.
     * Otherwise both texts hide and confirm is disabled.
     */
    @SuppressLint("StringFormatInvalid")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun updateDiscountState(editableText: String,
                                     maxDiscountPrice: BigDecimal) {
        val (discountAmount,points) = convertPoints(editableText)
        if (points > BigDecimal.ZERO) {
            var intValue = if (points <= BigDecimal(Int.MAX_VALUE)) {
                points.toInt()
            } else {
                Int.MAX_VALUE
            }

            // The cursor moves left by the number of characters removed. For "007" with the cursor
            // at 3, the text becomes "7" and the cursor goes to 1; with the cursor at 1 it would
            // go to -1, which is clamped to 0.
            val originalSize = redeemPriceEditText.text.length
            val originalCursor = redeemPriceEditText.selectionStart
            priceTextWatcher.run {
                enabled = false
                redeemPriceEditText.setText(intValue.toString())
                enabled = true
            }

            // Move the cursor back by the number of removed characters
            val afterSize = redeemPriceEditText.text.length
            intValue = originalCursor
            if (originalSize > afterSize) {
                val willRemoveCursor = originalSize - afterSize
                if (originalCursor - willRemoveCursor < 0) {
                    intValue = 0
                } else {
                    intValue = originalCursor - willRemoveCursor
                }
            }
            redeemPriceEditText.setSelection(intValue)
        }

        // The limit check compares the raw points with maxDiscountPrice, and the discount must
        // also be positive.
        if (discountAmount > BigDecimal.ZERO && points > maxDiscountPrice) {
            redeemHintText.visibility = View.GONE
            redeemAlarmText.run {
                visibility = View.VISIBLE
                text = this@RedeemDialog.context.getString(
                        StringRes2.shoppingcart_loyalty_point_atmost_point_alarm,
                        PriceFormatHelper.createForCurrentLocale(data.maxDiscountPrice).also {
                            it.withoutSymbol = true
                        }.toString()
                )
            }
            setConfirmEnabled(false)
        } else if (discountAmount > BigDecimal.ZERO) {
            redeemHintText.run {
                redeemHintText.visibility = View.VISIBLE
                redeemHintText.text = this@RedeemDialog.context.getString(
                        StringRes2.shoppingcart_loyalty_point_converted_point,
                        PriceFormatter.formatWhole(discountAmount)
                )
            }
            // The alarm shows the points without a symbol when the context's currency name differs
            // from the current currency item's display.
            if (LocaleUtils.getCurrencyName(context) != LocaleUtils.getCurrentCurrencyItem().display) {
                redeemAlarmText.run {
                    redeemAlarmText.visibility = View.VISIBLE
                    redeemAlarmText.text = this@RedeemDialog.context.getString(
                            StringRes2.shoppingcart_loyalty_point_converted_currency,
                            PriceFormatHelper.create(points).also {
                                it.withoutSymbol = true
                            }.toString()
                    )
                }
            } else {
                redeemAlarmText.visibility = View.GONE
            }
            setConfirmEnabled(true)
        } else if (discountAmount <= BigDecimal.ZERO) {
            redeemAlarmText.visibility = View.GONE
            redeemHintText.visibility = View.GONE
            setConfirmEnabled(false)
        }
    }
}
