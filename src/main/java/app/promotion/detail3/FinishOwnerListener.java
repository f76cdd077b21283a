/*
 * Dialog button listener that finishes the activity of the fragment it reaches through the
 * listener's subscriber, ending the promotion screen on click.
 */
package app.promotion.detail3;

import android.content.DialogInterface;

public class FinishOwnerListener implements DialogInterface.OnClickListener {

    public final PromoteItemListener owner;

    public FinishOwnerListener(PromoteItemListener owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        this.owner.subscriber.fragment.getActivity().finish();
    }
}
