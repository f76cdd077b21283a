/*
 * Forwards an item click to the container's listener with that item's data, ignoring clicks while
 * no listener is set.
 */
package app.jalrirel.ui

import android.view.View

class RelatedWorksItemClickListener(private val container: RelatedWorksView) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        container.itemClickListener?.let { listener ->
            val data = (view as RelatedWorksItemView).data
            listener.onRelatedWorkClick(data)
        }
    }
}
