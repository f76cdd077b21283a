/*
 * Fills a preview group's product grid once the container has been laid out, because the grid's
 * measured width is needed to size the images. It draws at most five product views built by the
 * fragment and starts each image load through the fragment. The fifth view shows a count mask when
 * there are more products than fit.
 */
package app.shoppingcart.preview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.cart.filter.ViewIds
import app.theme.dpToPx
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment

class PreviewProductsLayoutListener(
	private val previewContainer: View,
	private val previewGroup: ShoppingCartPreviewWrapper,
	private val productCount: Int,
	private val fragment: ShoppingCartPreviewFragment,
	private val context: Context,
	private val view: View,
	private val layout: LinearLayout,
) : View.OnLayoutChangeListener {
	override fun onLayoutChange(
		view: View,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int,
		oldLeft: Int,
		oldTop: Int,
		oldRight: Int,
		oldBottom: Int,
	) {

		// Removing itself first makes this run once; otherwise later layout passes, including
		// those caused by the views added below, would add the products again.
		view.removeOnLayoutChangeListener(this)

		val productContainer: GridLayout =
			previewContainer.findViewById(ViewIds.shopping_cart_preview_type_product_container)
		val productContainerWidth = productContainer.measuredWidth
		val marginOffset = dpToPx(8f, context.resources.displayMetrics)
		// Five images share the width minus four 8 dp gaps; with a width of 1000 px and an 8 dp
		// gap of 24 px this gives (1000 - 96) / 5 = 180 px each.
		val productSize = (productContainerWidth - (marginOffset * 4)) / 5
		// add image presentation
		previewGroup.productList.forEachIndexed { index, previewProductItem ->
			// at most show 5 image
			if (index < 5) {
				val productView: View =
					fragment.createProductView(
						context,
						previewContainer as ViewGroup,
						index,
						productSize,
						marginOffset
					)
				// draw product image
				val productImageView: ImageView =
					productView.findViewById(ViewIds.shopping_cart_preview_product_image)
				val url = "https:${previewProductItem.picUrl}"
				// draw too many product view
				val productMaskGroup: Group =
					productView.findViewById(ViewIds.shopping_cart_preview_product_mask_group)
				val productMaskCount: TextView =
					productView.findViewById(ViewIds.shopping_cart_preview_product_mask_count)
				fragment.loadProductImage(productImageView, url)
				// Only the fifth slot carries the mask: with productCount 8 it reads "+4",
				// counting the covered image plus the three not shown; with exactly 5 it stays
				// hidden.
				if (index == 4) {
					if (productCount == 5) {
						productMaskGroup.visibility = View.GONE
					} else {
						productMaskGroup.visibility = View.VISIBLE
						productMaskCount.text = "+${productCount - 5 + 1}"
					}
				} else {
					productMaskGroup.visibility = View.GONE
				}
				productContainer.addView(productView)
			}
		}
	}
}
