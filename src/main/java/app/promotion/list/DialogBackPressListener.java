/*
 * Dialog button handler that dismisses the dialog and then sends a back press to the host
 * fragment's activity.
 */
package app.promotion.list;

import android.content.DialogInterface;

/**
 * Like DismissAndGoBackListener, for the discount fragment.
 */
public class DialogBackPressListener implements DialogInterface.OnClickListener {

    public final PromotionDiscountFragment host;

    public DialogBackPressListener(PromotionDiscountFragment host) {
        this.host = host;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The fragment may already be detached and have no activity.
        if (host.getActivity() != null) {
            host.getActivity().onBackPressed();
        }
    }
}
