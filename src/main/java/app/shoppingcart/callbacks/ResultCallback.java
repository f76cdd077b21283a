/*
 * Completion callback: onComplete on success, onFailure with the returned error code.
 */
package app.shoppingcart.callbacks;

import com.torlanix.data.model.apiresponse.ReturnCode;

public interface ResultCallback {
    void onComplete();
    void onFailure(ReturnCode errorCode);
}
