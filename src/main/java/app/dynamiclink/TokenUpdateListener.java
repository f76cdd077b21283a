/*
 * Handles the reply to a token request: a success code stores the token this listener was built
 * with, and any other result is reported to the crash reporter.
 */
package app.dynamiclink;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.firebase.TorlaNixFirebaseListenerService;

import app.core.AppPreferences;
import app.api.ApiCode;
import app.ui.helper.CrashReporter;
import app.rx.SafeSubscriber;

public class TokenUpdateListener extends SafeSubscriber {
    /**
     * The token to store, fixed at construction and written only when the request succeeds.
     */
    public final String token;

    public TokenUpdateListener(TorlaNixFirebaseListenerService service, String token) {
        this.token = token;
    }

    @Override
    public void onNext(Object result) {
        // The cast assumes each emitted item is a ReturnCode; any other type throws
        // ClassCastException here.
        ReturnCode returnCode = (ReturnCode) result;
        // Only the API0001 code counts as success, so a failed or null reply stores nothing and
        // only records an exception.
        if (returnCode != null && ApiCode.API0001.name().equals(returnCode.ReturnCode)) {
            new AppPreferences().saveGcmToken(this.token);
        } else if (returnCode != null) {
            CrashReporter.getInstance().recordException(new Exception("onRequestFinished update error, ReturnCode: " + returnCode.ReturnCode + ", msg: " + returnCode.Message));
        } else {
            CrashReporter.getInstance().recordException(new Exception("onRequestFinished register error, result is null"));
        }
    }
}
