/*
 * A clickable span that opens a mail composer addressed to the fixed support address, and draws
 * its text in regular blue without an underline.
 */
package app.salepage.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.R

class MailSupportLinkSpan(private val context: Context) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // ACTION_SENDTO with a mailto URI targets mail apps; startActivity throws
        // ActivityNotFoundException when no app can handle it.
        context.startActivity(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts(
                    "mailto",
                    "cs_tw@netprotections.co.jp",
                    null
                )
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.getColor(R.color.cms_color_regularBlue)
        ds.isUnderlineText = false
    }
}
