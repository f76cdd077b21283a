package app.salepage.payment

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.R
import app.util.StringUtils

/**
 * Span that opens the privacy policy URL through StringUtils.openUrl (in the browser) when tapped.
 */
class PrivacyPolicyLinkSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        StringUtils.openUrl(context, "https://aftee.tw/privacypolicy/")
    }

    /**
     * Blue text, no underline, matching MailSupportLinkSpan.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.getColor(R.color.cms_color_regularBlue)
        ds.isUnderlineText = false
    }
}
