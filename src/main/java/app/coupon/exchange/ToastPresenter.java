/*
 * Shows a short toast on the application context, not the passed one.
 */
package app.coupon.exchange;

import android.content.Context;
import android.widget.Toast;

public class ToastPresenter {
    public void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
