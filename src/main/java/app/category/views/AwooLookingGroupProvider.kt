/*
 * Finds the awoo_u_r_looking Group under the tag view's root on each call, returning null if it is
 * absent.
 */
package app.category.views

import androidx.constraintlayout.widget.Group
import app.core.ResourceIds
import com.torlanix.category.ui.AwooTagView

internal class AwooLookingGroupProvider(private val tagView: AwooTagView) : () -> Group? {
    override fun invoke(): Group? {
        return tagView.root.findViewById(ResourceIds.awoo_u_r_looking)
    }
}
