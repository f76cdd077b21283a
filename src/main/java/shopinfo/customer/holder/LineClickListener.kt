/*
 * On tap, appends the stored value to a fixed web address and opens the result with ACTION_VIEW
 * from the row's context. An empty value opens the bare address.
 */
package shopinfo.customer.holder

import android.content.Intent
import android.net.Uri
import android.view.View

internal class LineClickListener(private val holder: CustomerItemViewHolder, private val url: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val urlValue = StringBuilder("http://line.naver.jp/ti/p/")
                .append(url)
                .toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlValue))
        holder.context.startActivity(intent)
    }
}
