/*
 * Callback that receives a card lookup result: the bincode, the parsed card details and the
 * merchant reference info.
 */
package payment.callback;

import org.json.JSONException;

import payment.callback.model.CardInfo;
import payment.callback.model.MerchantReferenceInfo;

public interface CardInfoListener {

    /**
     * @param bincode 卡號前六碼
     */
    public void onLookup(String bincode, CardInfo cardInfo, MerchantReferenceInfo merchantReferenceInfo) throws JSONException;

}
