/*
 * On click, sends the text in shareInfo's holder value as a text/plain ACTION_SEND intent started
 * from shareInfo's activity. The value must be a String or the cast throws ClassCastException. If
 * no app can receive the intent, startActivity throws ActivityNotFoundException.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.holder.NavigationHolder;

public final class ShareTextListener implements DialogInterface.OnClickListener {

    public final NavigationHolder shareInfo;

    public ShareTextListener(NavigationHolder shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity v = shareInfo.activity;
        String text = (String) shareInfo.holder.value;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        v.startActivity(shareIntent);
    }
}
