/*
 * Sends a trade order through the shopping cart API service, and holds the raw pay process JSON
 * that the view model parses.
 */
package app.shoppingcart.payment.web

import app.api.client.ShoppingCartApiClient
import com.torlanix.data.model.shoppingcart.SendTradeOrderResult

class PayReadyRepo {

    var payProcessData: String = ""

    suspend fun sendTradeOrder(tradeOrderDataJson: String): SendTradeOrderResult {
        val result = ShoppingCartApiClient.getService().sendTradeOrder(tradeOrderDataJson)
        // A null response body becomes a result built from three empty strings.
        return result.body() ?: SendTradeOrderResult("", "", "")
    }
}
