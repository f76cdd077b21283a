/*
 * Renders one delivery option row: radio state, option name, fee, coupon discount hint and
 * description, with heavier styling when the row is selected. bind derives all of these from the
 * DeliveryItem and its deliveryType. It also sets a click handler that passes the same
 * DeliveryItem to OtherOptionAdapter.OnItemSelectListener. Both branches of each styling choice
 * set the same properties, so a recycled holder keeps none of its previous row's styling.
 */
package app.shoppingcart.checkout.otheroptions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.custom.TagSpan
import app.core.module.shoppingcart.ColorRes2
import app.cart.filter.DrawableRes2
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import java.math.BigDecimal

class DeliveryOtherOptionViewHolder(
    itemView: View,
    private val listener: OtherOptionAdapter.OnItemSelectListener
) : OtherOptionViewHolder(itemView) {
    private val radioButton: RadioButton = itemView.findViewById(ViewIds.other_option_radiobtn)
    private val displayNameView: TextView = itemView.findViewById(ViewIds.other_option_displayname)
    private val descriptionView: TextView = itemView.findViewById(ViewIds.other_option_description)
    private val feeView: TextView = itemView.findViewById(ViewIds.other_option_fee)
    private val discountHintView: TextView = itemView.findViewById(ViewIds.other_option_discount_hint)

    init {
        // Replaces the inflated layout params so the row fills the parent's width and wraps its
        // content in height.
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(position: Int, deliveryOtherOptionWrapper: DeliveryItem) {
        val deliveryType = deliveryOtherOptionWrapper.deliveryType
        itemView.isSelected = deliveryOtherOptionWrapper.isSelected
        radioButton.isChecked = deliveryOtherOptionWrapper.isSelected

        // sortIndex picks the rounded background: 0 gives top, 2 gives bottom and 3 gives single,
        // while any other value, such as 1, gives the middle piece.
        when (deliveryOtherOptionWrapper.sortIndex) {
            0 -> itemView.setBackgroundResource(DrawableRes2.bg_shoppingcart_other_top)
            2 -> itemView.setBackgroundResource(DrawableRes2.bg_shoppingcart_other_bottom)
            3 -> itemView.setBackgroundResource(DrawableRes2.bg_shoppingcart_other_single)
            else -> itemView.setBackgroundResource(DrawableRes2.bg_shoppingcart_other_middle)
        }
        // ViewCompat.setElevation takes pixels, so this gives 1px of elevation, not 1dp.
        ViewCompat.setElevation(itemView, 1f)

        val typeName = deliveryType.typeName
        // Selected rows show the name in bold through a StyleSpan that covers the whole string.
        if (itemView.isSelected) {
            val spannable = SpannableString(typeName)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayNameView.text = spannable
        } else {
            displayNameView.text = typeName
        }

        // The BigDecimal comparison ignores scale, so a fee of 0.00 is not greater than zero and
        // shows the free shipping text, while a fee of 12.50 is formatted without its currency
        // symbol.
        feeView.text = if (deliveryType.totalFee > BigDecimal.ZERO) {
            val priceFormat = PriceFormatHelper.parse(deliveryType.totalFee)
            priceFormat.withoutSymbol = true
            priceFormat.toString()
        } else {
            itemView.context.getString(StringRes2.shoppingcart_free_shipping_fee)
        }
        val shippingCouponSlaveId = deliveryType.shippingCouponSlaveId
        // The hint is hidden only when the id is exactly 0; null and any other value show it.
        if (shippingCouponSlaveId == null || shippingCouponSlaveId != 0L) {
            discountHintView.visibility = View.VISIBLE
        } else {
            discountHintView.visibility = View.GONE
        }
        val color: Int
        val typeface: Typeface
        // Selected rows pass regular red through ThemeColorManager.getMoneyColor and use bold
        // text, and the fee and hint share this color and typeface.
        if (itemView.isSelected) {
            color =
                ThemeColorManager.getInstance()
                    .getMoneyColor(ContextCompat.getColor(itemView.context, ColorRes2.cms_color_regularRed))
            typeface = Typeface.DEFAULT_BOLD
        } else {
            color = ContextCompat.getColor(itemView.context, ColorRes2.cms_color_black)
            typeface = Typeface.DEFAULT
        }
        feeView.apply {
            setTextColor(color)
            setTypeface(typeface)
        }
        discountHintView.apply {
            setTextColor(color)
            setTypeface(typeface)
        }

        val formattedDescription = deliveryType.description
        val description = PriceFormatHelper.formatPrices(formattedDescription)
        // When a pickup date can be booked, the tag text is put in front of the description and
        // only that prefix is drawn as a TagSpan. For a tag of 6 characters, the span covers
        // indices 0 to 6 and the description starts at index 6.
        if (deliveryType.canBookingPickupDate()) {
            val res = itemView.context.resources
            val bgColor: Int
            val tagsColor: Int
            if (itemView.isSelected) {
                bgColor = ColorRes2.cms_color_black_20
                tagsColor = ColorRes2.cms_color_regularYellow
            } else {
                bgColor = ColorRes2.cms_color_black_735
                tagsColor = ColorRes2.cms_color_black_94
            }
            val tags = res.getString(StringRes2.shoppingcart_can_book_pickup_date)
            val tagsSb = StringBuilder()
            tagsSb.append(tags)
            tagsSb.append(description)
            val builder = SpannableStringBuilder(tagsSb.toString())
            val style = Paint.Style.FILL_AND_STROKE
            val bgCol = ContextCompat.getColor(itemView.context, bgColor)
            val tagsCol = ContextCompat.getColor(itemView.context, tagsColor)
            // Sizes are converted from dp to pixels: 10dp text, 5dp horizontal padding and a 2dp
            // corner radius.
            val textSize = UiHelper.dpToPx(10f, res.displayMetrics).toFloat()
            val horizontalPadding = UiHelper.dpToPx(5f, res.displayMetrics)
            val radius = UiHelper.dpToPx(2f, res.displayMetrics)
            val span = TagSpan(style, bgCol, tagsCol, textSize, horizontalPadding, radius)
            builder.setSpan(span, 0, tags.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            descriptionView.text = builder
        } else {
            descriptionView.text = description
        }

        // The lambda captures the item from this bind, so each rebind replaces the handler with
        // one for the new row.
        itemView.setOnClickListener {
            listener.onItemSelected(deliveryOtherOptionWrapper)
        }
    }
}
