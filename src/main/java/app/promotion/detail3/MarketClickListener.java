/*
 * Dialog button listener that opens the app store listing of the running app, picking the package
 * name from the configured mall id.
 */
package app.promotion.detail3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlanix.module.promotion.ui.v2.PromoteActivity;

import app.settings.AppConfig;

public class MarketClickListener implements DialogInterface.OnClickListener {

    public final PromoteActivity owner;

    public MarketClickListener(PromoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = owner;
        int mallId = AppConfig.getMallId();
        // A mall id of 0 uses the fixed package name; any other id is zero-padded to six digits,
        // so 42 gives the suffix s000042.
        boolean saas = mallId == 0;
        String host = saas ? "com.torlanix.mall" :
                "com.torlanix.shop.s" + String.format("%06d", mallId);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + host));
        // The new-task and clear-task flags start the store in a fresh task and clear the task it
        // is launched into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
