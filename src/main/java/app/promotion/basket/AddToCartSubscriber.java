/*
 * Collects the return codes of several add-to-cart requests into one error message and reports it
 * once the stream completes. API5105 or API5109 aborts collection and replaces the message. Limit,
 * stock, purchase and quota errors are each appended once, and onComplete wraps them in a
 * formatted failure string.
 */
package app.promotion.basket;

import android.content.Context;

import com.torlanix.data.model.apiresponse.ReturnCode;

import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.promotion.PromotionStringRes;

public class AddToCartSubscriber extends SafeSubscriber<ReturnCode> {
    public BasketCallback callback;
    /**
     * Once set, every later return code is ignored, so the abort message stays final.
     */
    public boolean isAborted = false;
    public boolean hasLimitError = false;
    public boolean hasStockError = false;
    public boolean hasPurchaseError = false;
    public boolean hasQuotaError = false;
    /**
     * Stays empty when every code is unrecognised, and the callback then receives an empty string.
     */
    public String errorMessage = "";

    public Context context;

    public AddToCartSubscriber(Context context, BasketCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onNext(ReturnCode returnCode) {
        if (!isAborted) {
            if (ApiCode.API5105.name().equals(returnCode.ReturnCode) ||
                    ApiCode.API5109.name().equals(returnCode.ReturnCode)) {
                isAborted = true;
                errorMessage = returnCode.Message;
            } else if (!hasLimitError && ApiCode.API5102.name().equals(returnCode.ReturnCode)) {
                hasLimitError = true;
                // Each appended message is prefixed with a newline, so the combined text begins
                // with one.
                errorMessage += "\n" + returnCode.Message;
            } else if (!hasStockError && ApiCode.API5103.name().equals(returnCode.ReturnCode)) {
                hasStockError = true;
                errorMessage += "\n" + returnCode.Message;
            } else if (!hasPurchaseError && ApiCode.API5104.name().equals(returnCode.ReturnCode)) {
                hasPurchaseError = true;
                errorMessage += "\n" + returnCode.Message;
            } else if (!hasQuotaError && ApiCode.API5106.name().equals(returnCode.ReturnCode)) {
                hasQuotaError = true;
                errorMessage += "\n" + returnCode.Message;
            }
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            // An abort passes only the abort message, unwrapped, even if partial errors came
            // earlier.
            if ((hasLimitError || hasStockError || hasPurchaseError || hasQuotaError) && !isAborted) {
                errorMessage = context.getString(PromotionStringRes.add_to_shopping_cart_fail, errorMessage);
                callback.onComplete(errorMessage);
            } else {
                callback.onComplete(errorMessage);
            }
        }
    }
}
