/*
 * Common holder type, so the adapter can return service, footer and fallback holders alike.
 */
package shopinfo.customer.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
