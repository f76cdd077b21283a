package app.promotion.list;

import android.content.DialogInterface;

/**
 * Like DismissAndGoBackListener, but it reaches the fragment through DialogHost.
 */
public class DialogBackPressListener implements DialogInterface.OnClickListener {

    public final DialogHost host;

    public DialogBackPressListener(DialogHost host) {
        this.host = host;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A back press needs an attached activity; when detached it only dismisses.
        if (host.fragment.getActivity() != null) {
            host.fragment.getActivity().onBackPressed();
        }
    }
}
