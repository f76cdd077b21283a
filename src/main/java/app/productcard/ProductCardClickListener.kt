/*
 * Forwards every click it receives to the card view's own performClick, whichever view was
 * clicked.
 */
package app.productcard

import android.view.View
import com.torlanix.category.productcardcomponent.ProductCardComponentView

internal class ProductCardClickListener(private val view: ProductCardComponentView) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.performClick()
    }
}
