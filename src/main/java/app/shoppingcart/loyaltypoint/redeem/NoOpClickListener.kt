/*
 * Click sink that makes a view consume taps without acting on them.
 */
package app.shoppingcart.loyaltypoint.redeem

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
