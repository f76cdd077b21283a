package app.payment.tappay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.settings.AppConfig
import app.ui.dialog.AppUtils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import g0.a.a.a.u0.m.l1.a as PaymentUtils
import java.math.BigDecimal
import o1.a.a.c.c
import o1.a.a.c.d
import o1.a.a.c.e_2
import o1.a.a.c.f
import o1.a.a.c.g
import o1.a.a.c.h
import o1.a.a.c.i
import o1.a.a.c.j
import org.json.JSONArray
import org.json.JSONObject
import tech.cherri.tpdirect.exception.TPDGooglePayException

/**
 * Google Pay through TapPay; checkReadiness must run before the other calls, since they return
 * early while client is null.
 */
class GooglePayHelper(private val context: Context) : PaymentProvider {

    // Supported card networks and authentication methods.
    val allowedCardNetworks = arrayOf(d.Visa, d.MasterCard, d.JCB, d.AmericanExpress)
    val allowedAuthMethods = arrayOf(c.Cryptogram3DS)

    private var client: g? = null
    private var paymentData: PaymentData? = null
    private var callback: PaymentProvider.PayCallback? = null

    override fun handlePaymentData(
        data: PaymentData?,
        callback: PaymentProvider.PrimeCallback
    ) {
        // Does nothing, and calls no callback, until checkReadyToPay has created the client.
        val tpdGooglePay = client ?: return
        val primeCallback = o1.a.a.d.b { prime, _, _ ->
            callback.onSuccess(prime)
        }

        val errorCallBack = o1.a.a.d.a { status, msg ->
            AppUtils.logCaller("TapPay getPrime failed : $status, msg : $msg")
            callback.onError(msg)
        }

        try {
            tpdGooglePay.f = primeCallback
            tpdGooglePay.g_3 = errorCallBack
            // A null result goes through the same error callback with code 88009, so callers see
            // one failure path.
            if (data == null) {
                errorCallBack.a(88009, "Can not obtain payment data.")
            } else {
                // The token sits at paymentMethodData.tokenizationData.token in the wallet JSON;
                // if a key is missing, getJSONObject throws and the catch below handles it.
                val jsonData = JSONObject(data.toJson())
                tpdGooglePay.h = jsonData
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token")
                PaymentUtils.U(
                    tpdGooglePay.d,
                    j.g(tpdGooglePay.d).e(),
                    j.g(tpdGooglePay.d).f(),
                    tpdGooglePay.h,
                    j.g(tpdGooglePay.d).i(),
                    tpdGooglePay
                )
            }
        } catch (e: Exception) {
            PaymentUtils.x0(tpdGooglePay.d, e)
        }
    }

    override fun requestPayment(totalPrice: BigDecimal, currency: String) {
        val tpdGooglePay = client ?: return
        val transactionInfo = TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(totalPrice.toString())
            .setCurrencyCode(currency)
            .build()
        try {
            // A null request ends the call silently, with no callback.
            val paymentDataRequest: PaymentDataRequest = tpdGooglePay.c(transactionInfo) ?: return
            val task = tpdGooglePay.i_2.loadPaymentData(paymentDataRequest)

            // Complete Payment Wallet confirmation
            AutoResolveHelper.resolveTask(
                task,
                tpdGooglePay.c,
                102
            ) // LOAD_PAYMENT_DATA_REQUEST_CODE

        } catch (e: TPDGooglePayException) {
            val msg = e.message
        } catch (e: Exception) {
            PaymentUtils.x0(tpdGooglePay.d, e)
        }
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callBack: PaymentProvider.ActivityResultCallback
    ) {
        when (requestCode) {
            102 -> { // LOAD_PAYMENT_DATA_REQUEST_CODE
                // A result that is OK but carries no intent still calls onSuccess, with null
                // payment data.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        this.paymentData = data?.let { PaymentData.getFromIntent(it) }
                        callBack.onSuccess(paymentData)
                    }

                    Activity.RESULT_CANCELED -> {
                        callBack.onCancel()
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        AppUtils.logCaller("AutoResolveHelper.RESULT_ERROR : ${status?.statusCode} , message = ${status?.statusMessage}")
                        // onError runs only when the status carries a message; otherwise the
                        // caller gets no callback.
                        status?.statusMessage?.let {
                            callBack.onError(it)
                        }
                    }

                    else -> {
                        AppUtils.logCaller("is LOAD_PAYMENT_DATA_REQUEST_CODE but other case")
                    }
                }
            }
            else -> {
                AppUtils.logCaller("is not LOAD_PAYMENT_DATA_REQUEST_CODE")
            }
        }
    }

    /**
     * The callback is kept for checkReadyToPay, which may run later from
     * onRequestPermissionsResult.
     */
    fun checkReadiness(paymentCallBack: PaymentProvider.PayCallback) {

        callback = paymentCallBack

        val environment = i.Production

        val appId = AppConfig.tapPayConfig.value?.appId
        val appKey = AppConfig.tapPayConfig.value?.appKey

        // An empty appId passes this check; only a null appId or a null or empty key stops here.
        if (appId == null || appKey.isNullOrEmpty()) {
            paymentCallBack.onNotReady("appId or key is null")
            return
        }

        // j.d is shared static state: it is created once, then reconfigured with the current id,
        // key and environment on later calls.
        if (j.d == null) {
            j.d = j(context, appKey, appId, environment)
            PaymentUtils.T(j.c, appId, appKey, j.d.i(), j.d)
        } else {
            val instance = j.d
            instance.d(appId, appKey, environment)
            PaymentUtils.T(j.c, appId, appKey, j.d.i(), j.d)
        }

        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_PHONE_STATE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Casting context to Activity throws if this helper was built from a non-Activity
            // context.
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf<String>("android.permission.READ_PHONE_STATE"),
                101 // REQUEST_READ_PHONE_STATE
            )
        } else {
            checkReadyToPay()
        }
    }

    /**
     * Determines whether the user can pay with Google Pay and reports the result to the pay callback.
     */
    fun checkReadyToPay() {
        // Every call builds a new client and replaces the old one.
        val cardConfig = h()
        cardConfig.a = allowedCardNetworks
        cardConfig.b = allowedAuthMethods

        val requirements = e_2()
        // All three requirement flags are turned off.
        requirements.a = false
        requirements.b = false
        requirements.c = false

        val tpdGooglePay = g(context as Activity, cardConfig, requirements)
        this.client = tpdGooglePay

        val readyToPayCallback = o1.a.a.d.c { isReady, msg ->
            if (isReady) {
                callback?.onReady()
            } else {
                AppUtils.logCaller("Cannot use Pay with Google. msg = $msg")
                callback?.onNotReady(msg)
            }
        }

        try {
            val isReadyToPayJson = tpdGooglePay.d()
            // The readiness request lists the same payment method the client would use for
            // payment.
            isReadyToPayJson.put("allowedPaymentMethods", JSONArray().put(tpdGooglePay.e()))
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
            // A null request returns without notifying the callback.
            if (request == null) {
                return
            }
            // The payments client is stored on the client so requestPayment can use the same
            // instance.
            tpdGooglePay.i_2 = Wallet.getPaymentsClient(
                tpdGooglePay.c,
                Wallet.WalletOptions.Builder().setEnvironment(tpdGooglePay.e).build()
            )

            val task = tpdGooglePay.i_2.isReadyToPay(request)
            task.addOnCompleteListener(f(tpdGooglePay, readyToPayCallback))
        } catch (e: TPDGooglePayException) {
            val errMsg = e.message
            readyToPayCallback.a(false, errMsg)
        } catch (e: Exception) {
            PaymentUtils.x0(tpdGooglePay.d, e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {

            101 -> { // REQUEST_READ_PHONE_STATE
                AppUtils.logCaller("onRequestPermissionsResult REQUEST_READ_PHONE_STATE")
                // Readiness is checked whether or not permission was granted; only the log line
                // depends on it.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    AppUtils.logCaller("READ_PHONE_STATE permission granted")
                }
                checkReadyToPay()
            }

            else -> {
                AppUtils.logCaller("unknown permission")
            }
        }
    }
}
