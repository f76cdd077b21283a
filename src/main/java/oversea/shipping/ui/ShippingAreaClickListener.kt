package oversea.shipping.ui

import android.view.View

/** The picker's switch text: a click runs the title binder it was built with again. */
class ShippingAreaClickListener(private val binder: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder()
    }
}
