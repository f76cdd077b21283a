package payment.network;

import org.json.JSONObject;

import payment.wallet.PrimeType;

/**
 * 統一 Task 的回調函式。可以用來監聽 Task 的成功或是失敗資訊。
 */
public interface TaskListener {

    /**
     * 成功資訊
     * @param response 伺服器回傳的訊息
     * @param config 此次執行 Task 的組態
     */
    void onSuccess(JSONObject response, PrimeType config);

    /**
     * 失敗資訊
     * @param errorCode 錯誤代碼
     * @param msg 錯誤訊息
     * @param config  此次執行 Task 的組態
     */
    void onError(int errorCode, String msg, PrimeType config);

}
