/*
 * Drives Google Pay in three stages. checkReadiness configures the shared TpdManager, may ask for
 * the phone-state permission, and then leads to checkReadyToPay, which builds the
 * GooglePayProcessor kept in client and reports readiness to the stored PayCallback.
 * requestPayment opens the wallet sheet under request code 102; handleActivityResult reads the
 * sheet's result, and handlePaymentData exchanges its token for a prime. The host activity must
 * forward its activity and permission results here. requestPayment and handlePaymentData return
 * without calling anything until checkReadyToPay has set client.
 */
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
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject
import payment.callback.CardInfoListener
import payment.callback.ResultListener
import payment.callback.StatusListener
import payment.wallet.CardAuthMethod
import payment.wallet.CardNetwork
import payment.wallet.ContactRequirements
import payment.wallet.Environment
import payment.wallet.GooglePayProcessor
import payment.wallet.MerchantConfig
import payment.wallet.ReadyToPayListener
import payment.wallet.TpdManager
import sdk.shared.internal.impl.api.tasks.request.ApiTasks
import tech.cherri.tpdirect.exception.TPDGooglePayException

class GooglePayHelper(private val context: Context) : PaymentProvider {

    // Supported card networks and authentication methods.
    val allowedCardNetworks = arrayOf(CardNetwork.Visa, CardNetwork.MasterCard, CardNetwork.JCB, CardNetwork.AmericanExpress)
    /**
     * Both arrays are assigned to the MerchantConfig that checkReadyToPay builds for the
     * processor.
     */
    val allowedAuthMethods = arrayOf(CardAuthMethod.Cryptogram3DS)

    /**
     * Set only by checkReadyToPay and replaced on each call; it stays null until then.
     */
    private var client: GooglePayProcessor? = null
    /**
     * The last result from the wallet sheet, stored by handleActivityResult; it is null when the
     * result intent was null.
     */
    private var paymentData: PaymentData? = null
    /**
     * Set by checkReadiness and read by the readiness listener, which can run later, after a
     * permission round trip.
     */
    private var callback: PaymentProvider.PayCallback? = null

    override fun handlePaymentData(
        data: PaymentData?,
        callback: PaymentProvider.PrimeCallback
    ) {
        val tpdGooglePay = client ?: return
        val primeCallback = CardInfoListener { prime, _, _ ->
            callback.onSuccess(prime)
        }

        val errorCallBack = StatusListener { status, msg ->
            AppUtils.logCaller("TapPay getPrime failed : $status, msg : $msg")
            callback.onError(msg)
        }

        try {
            // The listeners are attached to the processor before it is passed to getGooglePayPrime
            // as its last argument.
            tpdGooglePay.successCallback = primeCallback
            tpdGooglePay.errorCallback = errorCallBack
            if (data == null) {
                // A null PaymentData, which handleActivityResult passes on when the result intent
                // was null, goes through the same error listener, so PrimeCallback.onError gets
                // this message.
                errorCallBack.onFailure(88009, "Can not obtain payment data.")
            } else {
                // The token is read from paymentMethodData.tokenizationData.token in the
                // PaymentData JSON. If any key is absent, the JSONException lands in the catch
                // below, which only logs it, and neither PrimeCallback method runs.
                val jsonData = JSONObject(data.toJson())
                val payToken = jsonData
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token")
                // The app id, key and c1 are read from TpdManager, which checkReadiness
                // configured.
                ApiTasks.getGooglePayPrime(
                    tpdGooglePay.context,
                    TpdManager.getInstance(tpdGooglePay.context).appId,
                    TpdManager.getInstance(tpdGooglePay.context).appKey,
                    payToken,
                    TpdManager.getInstance(tpdGooglePay.context).c1,
                    tpdGooglePay
                )
            }
        } catch (e: Exception) {
            ApiTasks.logException(tpdGooglePay.context, e)
        }
    }

    override fun requestPayment(totalPrice: BigDecimal, currency: String) {
        val tpdGooglePay = client ?: return
        // toString keeps the BigDecimal's scale, so 100.50 is sent as "100.50" and 100 as "100".
        // The price is marked final.
        val transactionInfo = TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(totalPrice.toString())
            .setCurrencyCode(currency)
            .build()
        try {
            // A null request ends the call with no sheet shown and no callback.
            val paymentDataRequest: PaymentDataRequest = tpdGooglePay.buildPaymentDataRequest(transactionInfo) ?: return
            // paymentsClient is the one checkReadyToPay created, so this needs checkReadyToPay to
            // have finished. resolveTask then shows the sheet and delivers its outcome to the
            // activity's onActivityResult under code 102, which must be forwarded to
            // handleActivityResult.
            val task = tpdGooglePay.paymentsClient.loadPaymentData(paymentDataRequest)

            // Complete Payment Wallet confirmation
            AutoResolveHelper.resolveTask(
                task,
                tpdGooglePay.activity,
                102
            ) // LOAD_PAYMENT_DATA_REQUEST_CODE

        } catch (e: TPDGooglePayException) {
            val msg = e.message
        } catch (e: Exception) {
            ApiTasks.logException(tpdGooglePay.context, e)
        }
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callBack: PaymentProvider.ActivityResultCallback
    ) {
        // Only code 102, the one requestPayment passes to resolveTask, is handled; any other code
        // is just logged.
        when (requestCode) {
            102 -> { // LOAD_PAYMENT_DATA_REQUEST_CODE
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A null intent stores and passes null, which handlePaymentData later
                        // reports as an error.
                        this.paymentData = data?.let { PaymentData.getFromIntent(it) }
                        callBack.onSuccess(paymentData)
                    }

                    Activity.RESULT_CANCELED -> {
                        callBack.onCancel()
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        AppUtils.logCaller("AutoResolveHelper.RESULT_ERROR : ${status?.statusCode} , message = ${status?.statusMessage}")
                        // onError runs with the status message, or with the status code when the
                        // status carries no message.
                        callBack.onError(status?.statusMessage ?: "AutoResolveHelper.RESULT_ERROR : ${status?.statusCode}")
                    }

                    else -> {
                        // Other result codes are only logged, and no callback method runs.
                        AppUtils.logCaller("is LOAD_PAYMENT_DATA_REQUEST_CODE but other case")
                    }
                }
            }
            else -> {
                AppUtils.logCaller("is not LOAD_PAYMENT_DATA_REQUEST_CODE")
            }
        }
    }

    fun checkReadiness(paymentCallBack: PaymentProvider.PayCallback) {

        callback = paymentCallBack

        // The environment is always Production, and it is passed to TpdManager in both branches
        // below.
        val environment = Environment.Production

        val appId = AppConfig.tapPayConfig.value?.appId
        val appKey = AppConfig.tapPayConfig.value?.appKey

        // An empty appId passes this check, while an empty appKey does not.
        if (appId == null || appKey.isNullOrEmpty()) {
            paymentCallBack.onNotReady("appId or key is null")
            return
        }

        // TpdManager.instance is shared static state: it is created once, then reconfigured with the
        // current id, key and environment on later calls.
        if (TpdManager.instance == null) {
            TpdManager.instance = TpdManager(context, appKey, appId, environment)
            ApiTasks.requestFraudId(TpdManager.appContext, appId, appKey, TpdManager.instance.c1, TpdManager.instance)
        } else {
            val instance = TpdManager.instance
            instance.saveConfig(appId, appKey, environment)
            ApiTasks.requestFraudId(TpdManager.appContext, appId, appKey, TpdManager.instance.c1, TpdManager.instance)
        }

        // Without READ_PHONE_STATE the readiness check waits for the permission result. That
        // result must be forwarded to onRequestPermissionsResult, whose 101 branch runs
        // checkReadyToPay whether or not the permission was granted.
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_PHONE_STATE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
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
        // Each call builds a new processor with the class's card networks and auth methods, and
        // with no email, shipping or phone requirements.
        val cardConfig = MerchantConfig()
        cardConfig.cardNetworks = allowedCardNetworks
        cardConfig.authMethods = allowedAuthMethods

        val requirements = ContactRequirements()
        requirements.emailRequired = false
        requirements.shippingAddressRequired = false
        requirements.phoneNumberRequired = false

        // This cast sits outside the try block, so a context that is not an Activity throws a
        // ClassCastException to the caller.
        val tpdGooglePay = GooglePayProcessor(context as Activity, cardConfig, requirements)
        this.client = tpdGooglePay

        // Readiness goes to the PayCallback stored by checkReadiness; if none was stored, the
        // result is dropped.
        val readyToPayCallback = ResultListener { isReady, msg ->
            if (isReady) {
                callback?.onReady()
            } else {
                AppUtils.logCaller("Cannot use Pay with Google. msg = $msg")
                callback?.onNotReady(msg)
            }
        }

        try {
            // The request is the processor's base request plus an allowedPaymentMethods array
            // holding one card method.
            val isReadyToPayJson = tpdGooglePay.buildBaseRequest()
            isReadyToPayJson.put("allowedPaymentMethods", JSONArray().put(tpdGooglePay.buildCardPaymentMethod()))
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
            // A null request returns without reporting readiness either way.
            if (request == null) {
                return
            }
            // This client is kept on the processor and reused by requestPayment to load payment
            // data.
            tpdGooglePay.paymentsClient = Wallet.getPaymentsClient(
                tpdGooglePay.activity,
                Wallet.WalletOptions.Builder().setEnvironment(tpdGooglePay.environment).build()
            )

            val task = tpdGooglePay.paymentsClient.isReadyToPay(request)
            task.addOnCompleteListener(ReadyToPayListener(tpdGooglePay, readyToPayCallback))
        } catch (e: TPDGooglePayException) {
            // An SDK exception is reported as not ready, with its message; any other exception is
            // only logged.
            val errMsg = e.message
            readyToPayCallback.onResult(false, errMsg)
        } catch (e: Exception) {
            ApiTasks.logException(tpdGooglePay.context, e)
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
                // The grant check affects only logging.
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
