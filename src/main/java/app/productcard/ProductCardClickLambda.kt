/*
 * Handles a card's add-to-cart click by fetching the view model tied to the card view and
 * launching onAddToShoppingCart in its viewModelScope, so the work ends when that view model is
 * cleared.
 */
package app.productcard

import android.view.View
import androidx.lifecycle.viewModelScope
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import kotlinx.coroutines.launch

/**
 * 商品卡片加入購物車點擊 lambda，於 ViewModel scope 中執行加入購物車。
 */
internal class ProductCardClickLambda(
    private val view: ProductCardComponentView,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val viewModel = ProductCardComponentView.productCardComponentVmOf(view)
        viewModel.viewModelScope.launch {
            viewModel.onAddToShoppingCart()
        }
    }
}
