/*
 * Declares the payment-provider contract: the readiness check, the payment request,
 * activity-result and permission-result forwarding, and turning payment data into a prime string.
 * Each nested callback interface carries the outcome of one stage: readiness, the wallet sheet,
 * and the prime.
 */
package app.payment.tappay

import android.content.Intent
import com.google.android.gms.wallet.PaymentData
import java.math.BigDecimal

interface PaymentProvider {

    interface ActivityResultCallback {
        fun onError(error: String)
        fun onSuccess(paymentData: PaymentData?)
        fun onCancel()
    }

    interface PrimeCallback {
        fun onError(error: String)
        fun onSuccess(prime: String)
    }

    interface PayCallback {
        fun onReady()
        fun onNotReady(error: String)
    }

    fun handlePaymentData(paymentData: PaymentData?, primeCallback: PrimeCallback)
    fun requestPayment(totalPrice: BigDecimal, currency: String)
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callBack: ActivityResultCallback
    )

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
