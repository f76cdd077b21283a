/*
 * Dialog button handler that opens the login page through Navigator, passing the coupon main
 * scheme and the bundle given at construction.
 */
package coupon.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.core.ResourceIds2
import app.coupon.filter.CouponPageType
import app.navigation2.Navigator

internal class SchemeLaunchClickListener(
        private val context: Context,
        couponPageType: CouponPageType,
        private val bundle: Bundle
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The scheme string is read from resources on each click.
        val scheme = context.resources.getString(ResourceIds2.scheme_coupon_main)
        Navigator.openLoginPage(context, null, scheme, bundle)
    }

}
