package payment.callback;

/**
 * Called when fetching data fails, with a status code and message.
 */
public interface StatusListener {

    /**
     * 取回資料失敗
     * @param statusCode 狀態碼
     * @param msg 訊息
     */
    public void onFailure(int statusCode, String msg);

}
