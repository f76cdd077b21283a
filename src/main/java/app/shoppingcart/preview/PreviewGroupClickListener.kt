/*
 * Handles a click on a preview group by asking the fragment's view model to open the preview for
 * that group's previewType, using the context given at construction.
 */
package app.shoppingcart.preview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment

class PreviewGroupClickListener(
    private val previewGroup: ShoppingCartPreviewWrapper,
    private val fragment: ShoppingCartPreviewFragment,
    private val context: Context,
    private val view: View,
    private val layout: LinearLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.openPreview(context, previewGroup.previewType)
    }
}
