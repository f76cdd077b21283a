/*
 * Finds the awoo_scroll_view HorizontalScrollView under the tag view's root on each call,
 * returning null if it is absent.
 */
package app.category.views

import android.widget.HorizontalScrollView
import app.core.ResourceIds
import com.torlanix.category.ui.AwooTagView

class AwooScrollViewProvider(private val tagView: AwooTagView) : () -> HorizontalScrollView? {
    override fun invoke(): HorizontalScrollView? {
        return tagView.root.findViewById(ResourceIds.awoo_scroll_view)
    }
}
