/*
 * On tap, wraps the link in a PackageRedirectAction and attaches it to the row's context only when
 * matchWhitelist returns true; otherwise the tap does nothing.
 */
package shopinfo.customer.holder

import android.view.View
import app.deeplink.PackageRedirectAction

internal class LinkClickListener(private val holder: CustomerItemViewHolder, private val link: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val action = PackageRedirectAction(link)
        if (action.matchWhitelist()) {
            action.onAttach(holder.context)
        }
    }
}
