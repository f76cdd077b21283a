package app.salepage.payment

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.R
import app.ui.dialog.CoroutineUtils

/**
 * Span that opens the privacy policy URL through CoroutineUtils.openUrl when tapped.
 */
class PrivacyPolicyLinkSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        CoroutineUtils.openUrl(
            context,  "https://aftee.tw/privacypolicy/", true
        )
    }

    /**
     * Blue text, no underline, matching MailSupportLinkSpan.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.getColor(R.color.cms_color_regularBlue)
        ds.isUnderlineText = false
    }
}
