/*
 * Forwards a clicked item's workId and primaryId to the listener its ItemViewHolder was created
 * with.
 */
package app.ixrorix.list

import android.view.View
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

class ItemClickListener(
    private val holder: ItemViewHolder,
    private val item: CmsIxroRixItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onAction(item.workId, item.primaryId)
    }
}
