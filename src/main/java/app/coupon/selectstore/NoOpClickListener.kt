/*
 * A dialog button handler whose click has no effect, shared as a single instance.
 */
package app.coupon.selectstore

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
