/*
 * Receives the outcome of the ShareApi fallback in FacebookSession.shareLink; the success and
 * cancel handlers take no action.
 */
package app.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public class ShareResultCallback implements FacebookCallback<Sharer.Result> {
    public ShareResultCallback(FacebookSession session) {

    }

    @Override
    public void onSuccess(Sharer.Result result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        if (error != null) {
            String alertMessage = error.getMessage();
        }
    }
}
