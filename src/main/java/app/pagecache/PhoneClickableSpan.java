/*
 * Dials the number shown in the tapped TextView: it takes the view's text, prefixes tel: unless
 * already present, and opens the dial screen only if some activity can handle it, otherwise
 * showing a no-dialing toast.
 */
package app.pagecache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.string.StringIds;

public final class PhoneClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View view) {
        if (view instanceof TextView) {
            CharSequence number = ((TextView) view).getText();
            final Context context = view.getContext();

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(number.toString().contains("tel:") ? Uri.parse(number.toString()) : Uri.parse("tel:" + number));

            // A null from resolveActivity means no activity handles the intent, and startActivity
            // would then throw ActivityNotFoundException.
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent);
            } else {
                String phoneMessage = context.getString(StringIds.no_dialing_function_message);
                Toast.makeText(context.getApplicationContext(), phoneMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
