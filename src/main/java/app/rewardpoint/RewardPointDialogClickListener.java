/*
 * A dialog button handler that, for any button, hands the given RewardPointTabsFragment's activity
 * to CoroutineUtils.navigateBack.
 */
package app.rewardpoint;

import android.content.DialogInterface;

import app.main.rewardpoint.RewardPointTabsFragment;
import app.ui.dialog.CoroutineUtils;

public class RewardPointDialogClickListener implements DialogInterface.OnClickListener {
    public final RewardPointTabsFragment fragment;

    public RewardPointDialogClickListener(RewardPointTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getActivity returns null once the fragment is detached from its activity.
        CoroutineUtils.navigateBack(fragment.getActivity());
    }
}
