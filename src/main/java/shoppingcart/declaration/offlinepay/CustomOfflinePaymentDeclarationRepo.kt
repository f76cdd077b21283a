/*
 * Fetches payment info for the configured shop and the custom offline payment type, and returns
 * the response body.
 */
package shoppingcart.declaration.offlinepay

import e.a.q3.pagetype.PaymentType
import app.api.client.TorlaNixApiClientCoroutines
import app.settings.AppConfig
import com.torlanix.data.model.shoppingcart.PaymentInfoResponse

class CustomOfflinePaymentDeclarationRepo {

    suspend fun getPaymentInfo(): PaymentInfoResponse? {
        val count = AppConfig.shopId.toString()
        val type = PaymentType.CustomOfflinePayment.value
        // A null response gives null, and so does a response with no body.
        return TorlaNixApiClientCoroutines.getPaymentInfo(count, type)?.body()
    }
}
