/*
 * Dialog click handler whose onClick does nothing; the subscriber given to the constructor is not
 * stored.
 */
package app.login.thirdparty3;

import android.content.DialogInterface;

import com.torlanix.data.model.apiresponse.ReturnCode;

import app.rx.SafeSubscriber;

public class NoopDismissListener implements DialogInterface.OnClickListener {

    public NoopDismissListener(SafeSubscriber<ReturnCode> s) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
