/*
 * Button handler of the message dialog shown by the list fragment: it closes the dialog, then
 * presses back on the fragment's activity.
 */
package app.promotion.list;

import android.content.DialogInterface;

public class DismissAndGoBackListener implements DialogInterface.OnClickListener {

    public final PromotionDiscountListFragment fragment;

    public DismissAndGoBackListener(PromotionDiscountListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Skips the back press when the fragment has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
