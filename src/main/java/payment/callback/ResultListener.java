package payment.callback;

/**
 * Reports one outcome; msg gives the reason when isSuccess is false.
 */
public interface ResultListener {

    /**
     * 結果回報。
     * @param isSuccess 沒有發生任何問題則此值為 true。
     * @param msg 若發生錯誤(isSuccess=false)，則顯示原因。
     */
    public void onResult(boolean isSuccess, String msg);

}
