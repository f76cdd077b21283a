/*
 * Dialog button handler that sends a click to a CheckoutPresenter action chosen by index. Both the
 * clicked dialog and the button that was pressed are ignored.
 */
package app.shoppingcart.checkout.view

import android.content.DialogInterface

// One listener type shared by several dialogs; index picks the presenter action to run.
class DialogClickListener(val index: Int, val target: Any, val extra: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Indices 0, 2 and 4 show the retry view, and indices 1, 3 and 5 call onRefresh. Any other
        // index throws NullPointerException when clicked. target must be a CheckoutPresenter, or
        // the cast throws ClassCastException.
        when(index) {
            0 -> {
                (target as CheckoutPresenter).checkoutView.showRetryView()
            }
            1 -> {
                (target as CheckoutPresenter).onRefresh()
            }
            2 -> {
                (target as CheckoutPresenter).checkoutView.showRetryView()
            }
            3 -> {
                (target as CheckoutPresenter).onRefresh()
            }
            4 -> {
                (target as CheckoutPresenter).checkoutView.showRetryView()
            }
            5 -> {
                (target as CheckoutPresenter).onRefresh()
            }
            else -> throw NullPointerException()
        }
    }
}
