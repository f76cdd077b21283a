/*
 * Once the text view has been laid out, makes the owner row expandable only if the last line of
 * the text is ellipsized.
 */
package app.salepage.payment

import android.widget.TextView

class EllipsisExpandRunnable(
    private val textView: TextView,
    private val owner: DefaultPaymentView,
    @Suppress("UNUSED_PARAMETER") text: String
) : Runnable {
    override fun run() {
        val lineCount = textView.lineCount
        // The layout is null until the view has been laid out, so this must run after layout.
        val ellipsisCount = textView.layout.getEllipsisCount(lineCount - 1)
        if (ellipsisCount > 0) {
            owner.setIsExpandable(true)
        } else {
            owner.setIsExpandable(false)
        }
    }
}
