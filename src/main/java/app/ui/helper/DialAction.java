/*
 * Opens the phone dialer prefilled with a stored number when attached to a Context. It builds a
 * DIAL intent with a tel: URI. If no installed app can handle that intent, it shows a long toast
 * with a localized message instead of starting an activity.
 */
package app.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.module.api.attach.AttachListener;
import app.resources.string.StringIds;

public class DialAction implements AttachListener {
    public CharSequence phoneNumber;

    public DialAction(CharSequence phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onAttach(@Nullable Context context) {
        Intent intentDial = new Intent("android.intent.action.DIAL");
        // A number already containing "tel:" is parsed as given; otherwise the prefix is added,
        // e.g. "12345" becomes "tel:12345".
        intentDial.setData(phoneNumber.toString().contains("tel:") ? Uri.parse(phoneNumber.toString()) : Uri.parse("tel:" + phoneNumber));
        // Starting an activity with no handler would throw, so resolution is checked first.
        if (context.getPackageManager().resolveActivity(intentDial, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intentDial);
        } else {
            String noDialingFunctionMessage = context.getString(StringIds.no_dialing_function_message);
            // The application context keeps the toast independent of the attaching component's
            // lifetime.
            Toast.makeText(context.getApplicationContext(), noDialingFunctionMessage, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return false;
    }
}
