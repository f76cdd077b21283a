/*
 * Fills the shared expandable payment row for the Aftee pay type with an icon, a title, a
 * price-formatted summary, and an expandable declaration whose embedded privacy-policy and mail
 * links respond to taps. A promotion is shown only while the display setting's end time is still
 * in the future; otherwise it is hidden.
 */
package app.salepage.payment

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import app.R
import app.price.PriceFormatHelper
import app.theme.UiHelper
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail

class AfteePaymentView(context: Context) : PaymentExpandableView(context) {

    fun setUp(shopPayTypeDisplaySettingDetail: ShopPayTypeDisplaySettingDetail?) {
        icon.setImageResource(R.drawable.icon_pay_aftee)
        title.text = context.getString(R.string.pay_type_aftee)
        descriptionText.apply {
            visibility = View.VISIBLE
            text = PriceFormatHelper.formatPrices(context.getString(R.string.product_aftee_payment_info))
        }

        expandableContent.apply {
            text = createDeclaration(context)
            // The ClickableSpans inside the declaration only respond to taps because this movement
            // method is set.
            movementMethod = LinkMovementMethod.getInstance()
        }

        shopPayTypeDisplaySettingDetail?.let {
            // A null setting and an end time at or before now both lead to the promotion being
            // hidden.
            if (it.displayEndDateTime.timeLong > System.currentTimeMillis()) {
                showPromotion(it.displayText, it.colorCode)
            } else {
                hidePromotion()
            }
        } ?: hidePromotion()

        // The row is always expandable, because the declaration lives only in the expandable
        // content.
        setIsExpandable(true)
    }

    companion object {

        @JvmStatic
        fun createDeclaration(context: Context): SpannableStringBuilder {
            val declaration = PriceFormatHelper.formatPrices(context.getString(R.string.product_aftee_declaration))

            // Each link is built in its own builder, with the span attached to the link text, so
            // the two can be passed separately to the formatter along with the declaration.
            val privacyPolicyLink = SpannableStringBuilder().also {
                UiHelper.appendWithSpan(
                    it,
                    "https://aftee.tw/privacypolicy/",
                    PrivacyPolicyLinkSpan(context)
                )
            }

            val mailSupportLink = SpannableStringBuilder().also {
                UiHelper.appendWithSpan(
                    it,
                    "cs_tw@netprotections.co.jp",
                    MailSupportLinkSpan(context)
                )
            }

            return UiHelper.formatSpannable(declaration, privacyPolicyLink, mailSupportLink)
        }
    }
}
