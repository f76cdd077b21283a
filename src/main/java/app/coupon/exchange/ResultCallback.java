/*
 * Hands a single string result back to the caller.
 */
package app.coupon.exchange;

public interface ResultCallback {
    void onResult(String s);
}
