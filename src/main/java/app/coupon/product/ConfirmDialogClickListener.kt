/*
 * On a dialog button click, marks the fragment as waiting for login and opens the login page with
 * an empty extras bundle.
 */
package app.coupon.product

import android.content.DialogInterface
import android.os.Bundle
import app.navigation2.Navigator

class ConfirmDialogClickListener(private val fragment: CouponProductFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.loginPending = true
        Navigator.openLoginPage(fragment.context, null, "", Bundle())
    }
}
