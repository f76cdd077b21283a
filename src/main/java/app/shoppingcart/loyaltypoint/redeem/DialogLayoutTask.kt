/*
 * Runs once just before the dialog's first draw, when the container has been measured. It sizes
 * the dialog window to the container and inserts a full-size click layer behind the content that
 * dismisses the dialog when it is cancelable. It then hides the detail, alarm and hint texts and
 * recomputes the discount state before turning on layout animations.
 */
package app.shoppingcart.loyaltypoint.redeem

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

internal class DialogLayoutTask(private val view: View,
                                private val dialog: RedeemDialog): Runnable {

    override fun run() {
        // Full-size touch layer that closes the dialog when it is cancelable
        val dimBackground = View(dialog.context)
        dialog.apply {
            window?.setLayout(
                    container.width,
                    container.height
            )
            // Index 0 puts the layer under the dialog layout, so only taps that the container does
            // not consume reach it.
            window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.addView(
                    dimBackground,
                    0,
                    ViewGroup.LayoutParams(container.width, container.height)
            )
        }
        dimBackground.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (dialog.cancelable) {
                    dialog.dismiss()
                }
            }
        })

        dialog.apply {
            detailText.visibility = View.GONE
            redeemAlarmText.visibility = View.GONE
            redeemHintText.visibility = View.GONE
            updateDiscountState(redeemPriceEditText.text.toString(), data.maxDiscountPrice)
            // Assigned last so that the initial visibility changes above are not animated and
            // later toggles are.
            container.layoutTransition = LayoutTransition()
        }
    }
}
