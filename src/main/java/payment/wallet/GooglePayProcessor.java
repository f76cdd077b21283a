/*
 * Builds Google Pay PaymentDataRequest objects from a merchant card configuration and contact
 * requirements, and handles prime and fraud-id responses as a TaskListener. The constructor picks
 * the wallet environment from TpdManager's stored setting and makes sure the TpdManager singleton
 * exists. buildPaymentDataRequest joins buildBaseRequest, buildCardPaymentMethod and the
 * transaction, merchant and contact fields into one JSON document, then parses it with
 * PaymentDataRequest.fromJson. onSuccess and onError branch on PrimeType: a prime result goes to
 * the caller's callbacks and then triggers a fraud-id request whose c1 value TpdManager stores.
 */
package payment.wallet;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.WalletConstants;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.callback.CardInfoListener;
import payment.callback.StatusListener;
import payment.callback.model.CardInfo;
import payment.callback.model.MerchantReferenceInfo;
import payment.core.DefaultFlags;
import payment.core.ResourceIds;
import payment.network.TaskListener;
import sdk.shared.internal.impl.api.tasks.request.ApiTasks;
import tech.cherri.tpdirect.exception.TPDGooglePayException;

/**
 * A class that provides the main APIs to interact with Google Pay
 * for Android payment process.
 */
public class GooglePayProcessor implements TaskListener {

    public Context context;
    public Activity activity;
    /**
     * Starts as the test environment, but the constructor always overwrites it from the stored
     * setting.
     */
    public int environment = WalletConstants.ENVIRONMENT_TEST;
    /**
     * The constructor leaves both callbacks unset. Both are null-checked before use, so a caller
     * that never assigns them loses results without any error.
     */
    public CardInfoListener successCallback;
    public StatusListener errorCallback;
    public MerchantConfig cardConfig;
    public ContactRequirements contactRequirements;
    public PaymentsClient paymentsClient;
    public String merchantId;

    public GooglePayProcessor(@NonNull Activity activity,
                              @NonNull MerchantConfig cardConfig,
                              @NonNull ContactRequirements contactRequirements) {
        this.cardConfig = cardConfig;
        this.contactRequirements = contactRequirements;
        // A stored Production setting maps to ENVIRONMENT_PRODUCTION and anything else to
        // ENVIRONMENT_TEST. getEnvironment reads through TpdManager.appContext, so that static
        // must already be set when this line runs.
        this.environment = TpdManager.getEnvironment().equals(Environment.Production)? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST ;
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // Creates the singleton on first use, which also stores its configuration and starts its
        // own fraud-id request.
        TpdManager.getInstance(context);
    }

    @Override
    public void onSuccess(JSONObject result, PrimeType tpdApi) {

        switch (tpdApi) {
            case GetGooglePayPrime:
                try {
                    // getString and getJSONObject throw JSONException when "prime" or "card_info"
                    // is missing, which sends control to the catch that reports -4 instead of a
                    // success.
                    String prime = result.getString("prime");
                    JSONObject cardInfoJSON = result.getJSONObject("card_info");
                    CardInfo cardInfo = CardInfo.fromJson(cardInfoJSON);

                    // Both the merchant_reference_info object and its affiliate_codes array are
                    // optional; if either is missing, the callback gets an empty list.
                    JSONObject merchantInfoReferenceJSON = result.optJSONObject("merchant_reference_info");
                    ArrayList<String> affiliateCodes = new ArrayList<>();
                    if (merchantInfoReferenceJSON != null) {
                        JSONArray codes = merchantInfoReferenceJSON.optJSONArray("affiliate_codes");
                        if (codes != null) {
                            for (int i = 0; i < codes.length(); i++) {
                                affiliateCodes.add(codes.getString(i));
                            }
                        }
                    }

                    MerchantReferenceInfo merchantReferenceInfo = new MerchantReferenceInfo(affiliateCodes);

                    if (successCallback != null) {
                        successCallback.onLookup(prime, cardInfo, merchantReferenceInfo);
                    }
                } catch (JSONException e) {
                    if (errorCallback != null) {
                        errorCallback.onFailure(-4, "Unknown Error");
                    }
                }
                // Runs after both a delivered prime and a parse failure, sending the stored c1.
                // The reply comes back to this same listener tagged GetFraudId.
                ApiTasks.requestFraudId(context, TpdManager.getInstance(context).getAppId(), TpdManager.getInstance(context).getAppKey(), TpdManager.getInstance(context).getC1(), this);
                break;
            case GetFraudId:
                try {
                    String c1 = result.getString("c1");
                    // Stores the new c1 so later fraud-id requests send it; a missing "c1" key is
                    // swallowed by the catch below.
                    TpdManager.getInstance(context).saveC1(c1);

                } catch (Exception e) {

                    e.getMessage();
                    Boolean defaultFlag = DefaultFlags.defaultFlag;

                }
                break;
            default:
                String errorMsg = "Wrong tpdApi:" + tpdApi;
                Boolean defaultFlag = DefaultFlags.defaultFlag;
        }
    }

    @Override
    public void onError(int status, String msg, PrimeType tpdApi) {

        switch (tpdApi) {
            case GetGooglePayPrime:
                if (errorCallback != null) {
                    // The caller hears about the failure first; the fraud-id refresh and the error
                    // log follow.
                    errorCallback.onFailure(status, msg);
                }
                ApiTasks.requestFraudId(context, TpdManager.getInstance(context).getAppId(), TpdManager.getInstance(context).getAppKey(), TpdManager.getInstance(context).getC1(), this);
                ApiTasks.logApiError(context, PrimeType.GetGooglePayPrime, "", status, msg, "", "");
                break;
            case GetFraudId:
                Boolean defaultFlag = DefaultFlags.defaultFlag;
                // A fraud-id failure is only logged, and the caller's callbacks are not told.
                ApiTasks.logApiError(context, PrimeType.GetFraudId, "", status, msg, "", "");
                break;
            default:
                String errorMsg = "Wrong tpdApi:" + tpdApi;
                defaultFlag = DefaultFlags.defaultFlag;
                break;
        }
    }

    public final PaymentDataRequest buildPaymentDataRequest(@NonNull TransactionInfo transactionInfo) throws Exception {

        // Asks Google Pay to tokenise through a payment gateway whose name comes from a string
        // resource, with a fixed gatewayMerchantId.
        JSONObject tokenizationSpecJSON = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", context.getString(ResourceIds.gateway_processor_name))
                        .put("gatewayMerchantId", "tappay"));

        JSONObject cardPaymentMethodJSON = buildCardPaymentMethod();
        cardPaymentMethodJSON.put("tokenizationSpecification", tokenizationSpecJSON);

        final JSONObject request = buildBaseRequest();
        // The request offers exactly one payment method, the card method built above.
        request.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethodJSON));

        JSONObject transactionInfoJSON = new JSONObject()
                .put("totalPrice", transactionInfo.getTotalPrice());

        // Maps WalletConstants status codes to Google Pay's status strings; for example
        // TOTAL_PRICE_STATUS_ESTIMATED becomes "ESTIMATED", and any unlisted code falls back to
        // "FINAL".
        switch (transactionInfo.getTotalPriceStatus()) {
            case WalletConstants.TOTAL_PRICE_STATUS_FINAL:
                transactionInfoJSON.put("totalPriceStatus", "FINAL");
                break;

            case WalletConstants.TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN:
                transactionInfoJSON.put("totalPriceStatus", "NOT_CURRENTLY_KNOWN");
                break;

            case WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED:
                transactionInfoJSON.put("totalPriceStatus", "ESTIMATED");
                break;
            default:
                transactionInfoJSON.put("totalPriceStatus", "FINAL");
        }

        transactionInfoJSON.put("currencyCode", transactionInfo.getCurrencyCode());

        request.put("transactionInfo", transactionInfoJSON);

        JSONObject merchantInfoJSON = new JSONObject();
        // A null cardConfig ends the build here: throw null raises a NullPointerException.
        if(null == cardConfig){
            throw null;
        }
        else{
            merchantInfoJSON.put("merchantName", null);
        }
        request.put("merchantInfo", merchantInfoJSON);

        // Add contact requirements if any was specified.

            request.put("emailRequired", contactRequirements.emailRequired);


            // shippingAddressParameters, and with it phoneNumberRequired, is written only when a
            // shipping address is required, so phoneNumberRequired alone adds nothing.
            if (contactRequirements.shippingAddressRequired) {
                request.put("shippingAddressRequired", true);
                JSONObject params = new JSONObject();
                params.put("phoneNumberRequired", contactRequirements.phoneNumberRequired);
                request.put("shippingAddressParameters", params);
            }

        // The request is serialised to a string and parsed back by the Wallet library, which
        // throws if the JSON is malformed.
        return PaymentDataRequest.fromJson(request.toString());
    }


    /**
     * Requires cardConfig.cardNetworks to be non-null, because MerchantConfig's constructor sets
     * only authMethods.
     */
    public final JSONObject buildCardPaymentMethod() throws JSONException, TPDGooglePayException {
        JSONObject cardPaymentMethodJSON = new JSONObject()
                .put("type", "CARD");
        JSONArray allowedCardNetworks = new JSONArray();
        CardNetwork[] cardNetworks = cardConfig.cardNetworks;
        // The set removes duplicate networks, so [Visa, Visa, UnionPay] yields just ["VISA"];
        // names come out in HashSet iteration order, not input order.
        HashSet<String> convertedCardNetworks = new HashSet<>();
        for (int i = 0; i < cardNetworks.length; i++) {
            // Codes 1 to 4 become JCB, VISA, MASTERCARD and AMEX; Unknown (0) and UnionPay (5) hit
            // the default branch and are dropped.
            switch (cardNetworks[i].getValue()) {
                case 1:
                    convertedCardNetworks.add("JCB");
                    break;
                case 2:
                    convertedCardNetworks.add("VISA");
                    break;
                case 3:
                    convertedCardNetworks.add("MASTERCARD");
                    break;
                case 4:
                    convertedCardNetworks.add("AMEX");
                    break;
                default:
                    break;
            }
        }
        for (String network : convertedCardNetworks) {
            allowedCardNetworks.put(network);
        }
        CardAuthMethod[] authMethods = cardConfig.authMethods;
        // Only auth methods are validated: an empty network list passes and reaches the request
        // unchanged.
        if (authMethods == null || authMethods.length <= 0) {
            throw new TPDGooglePayException("Auth methods cannot be null or empty.");
        }
        JSONArray allowedAuthMethods = new JSONArray();
        for (CardAuthMethod cardAuthMethod : authMethods) {
            allowedAuthMethods.put(cardAuthMethod.getValue());
        }
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", allowedAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks);
        cardPaymentMethodJSON.put("parameters", parameters);
        return cardPaymentMethodJSON;
    }

    /**
     * Every request declares Google Pay API version 2.0.
     */
    public final JSONObject buildBaseRequest() throws JSONException {
        JSONObject request = new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
        return request;
    }

}
