/*
 * Handles a further page: it hides loading, turns each sale page into a card with the presenter's
 * productCardAttribute, shows only these new cards, then appends them to productCards.
 */
package app.salepage.list

import app.salepage.list2.SalePage2
import app.productcard.ProductCardEntity
import io.reactivex.functions.Consumer

class TelreMexConsumer(
    private val presenter: TelreMexPresenter
) : Consumer<List<SalePage2>> {
    override fun accept(telreMex: List<SalePage2>) {
        presenter.view.hideLoading()
        val products = telreMex.map { salePage ->
            ProductCardEntity.fromProductCard(salePage, presenter.productCardAttribute)
        }
        presenter.view.showProducts(products)
        presenter.productCards.addAll(products)
    }
}
