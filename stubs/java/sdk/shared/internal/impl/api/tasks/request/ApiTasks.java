// Stand-in for the TapPay TPDirect SDK's request tasks (the SDK is not served here). TapPay's servers
// can't be reached, so each request answers the listener as the SDK does when the network is down
// ("Internet Unavailable", -3): no fraud id and no prime, so nothing is paid.
package sdk.shared.internal.impl.api.tasks.request;

import android.content.Context;

import payment.network.TaskListener;
import payment.wallet.PrimeType;

public final class ApiTasks {
    private ApiTasks() {
    }

    public static void requestFraudId(Context context, int appId, String appKey, String c1, TaskListener listener) {
        if (listener != null) {
            listener.onError(-3, "Internet Unavailable", PrimeType.GetFraudId);
        }
    }

    public static void getGooglePayPrime(Context context, int appId, String appKey, String payToken, String c1,
                                         TaskListener listener) {
        if (listener != null) {
            listener.onError(-3, "Internet Unavailable", PrimeType.GetGooglePayPrime);
        }
    }

    public static void logApiError(Context context, PrimeType type, String name, int status, String msg,
                                   String extra1, String extra2) {
    }

    public static void logException(Context context, Exception e) {
    }
}
