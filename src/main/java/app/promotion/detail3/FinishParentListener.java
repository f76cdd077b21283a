/*
 * Dialog button listener that finishes the activity of the fragment held by a basket item
 * listener, so a basket dialog can close the whole screen.
 */
package app.promotion.detail3;

import android.content.DialogInterface;

import app.promotion.detail3.PromoteDetailFragment.BasketItemListener;

public class FinishParentListener implements DialogInterface.OnClickListener {
    public final BasketItemListener owner;

    public FinishParentListener(BasketItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.getActivity().finish();
    }
}
