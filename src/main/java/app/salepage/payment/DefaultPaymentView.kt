/*
 * A payment row variant that expands by lifting the one-line cap on its description, while keeping
 * the separate expandable content hidden.
 */
package app.salepage.payment

import android.content.Context
import android.view.View

class DefaultPaymentView(context: Context) : PaymentExpandableView(context) {

    override fun expand() {
        super.expand()
        expandableContent.visibility = View.GONE
        descriptionText.maxLines = Int.MAX_VALUE
    }

    override fun collapse() {
        super.collapse()
        descriptionText.maxLines = 1
    }
}
