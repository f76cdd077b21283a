/*
 * Dialog button listener that closes the activity hosting the given fragment; showErrorDialog puts
 * it on the OK button of its non-cancelable error dialog.
 */
package app.promotion.detail3;

import android.content.DialogInterface;

public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final PromoteDetailFragment fragment;

    public FinishActivityListener(PromoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment
                        .getActivity()
                        .finish();
    }
}
