/*
 * Turns a Google Play services readiness Task<Boolean> into a ResultListener call: true with an
 * empty message when the task reports ready, false otherwise, with the status code's name as the
 * message when the task failed with an ApiException.
 */
package payment.wallet;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import payment.callback.ResultListener;

public class ReadyToPayListener implements OnCompleteListener<Boolean> {

    public final ResultListener callback;

    public ReadyToPayListener(GooglePayProcessor googlePayProcessor, @NonNull final ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        try {
            // getResult rethrows an ApiException stored in a failed task, which sends control to
            // the catch below.
            boolean result = task.getResult(ApiException.class);
            if (result) {
                callback.onResult(true, "");
            } else {
                callback.onResult(false, "" );
            }
        } catch (ApiException exception) {
            callback.onResult(false, CommonStatusCodes.getStatusCodeString(exception.getStatusCode()));
        }
    }
}
