/*
 * On tap, opens the dialer prefilled with the number and never places the call itself. A value
 * already containing "tel:" anywhere is parsed as is; otherwise it gets the prefix, so "12345"
 * becomes "tel:12345". If no activity resolves ACTION_DIAL, a long toast is shown instead, using
 * the application context.
 */
package shopinfo.customer.holder

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.core.base.common.R

internal class PhoneClickListener(private val holder: CustomerItemViewHolder, private val phone: String) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = holder.context
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = if (phone.contains("tel:")) Uri.parse(phone) else Uri.parse("tel:$phone")
        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent)
        } else {
            val message = context.getString(R.string.no_dialing_function_message)
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }
}
