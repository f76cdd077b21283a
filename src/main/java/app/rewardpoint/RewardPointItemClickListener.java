/*
 * The click handler for a reward-activity row; it opens that activity's detail screen. When the
 * server enables the LocationMember module, it attaches the reward-point request built by
 * CoroutineUtils. Otherwise it attaches a fragment route to RewardPointTabsFragment with tab 0 and
 * the activity id. Both paths attach to the activity of the list fragment that acts as the
 * listener.
 */
package app.rewardpoint;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.reward.RewardPointList;

import app.config.model.ModuleKind;
import app.main.rewardpoint.RewardPointTabsFragment;
import app.module.api.attach.AttachListener;
import app.settings.AppConfig;
import app.util.PropertyReferenceFactory;
import app.ui.dialog.CoroutineUtils;

public class RewardPointItemClickListener implements View.OnClickListener {

    public final RewardPointListAdapter.RewardPointClickListener listener;
    public final RewardPointList rewardPoint;

    public RewardPointItemClickListener(RewardPointListAdapter.RewardPointViewHolder holder,
            RewardPointListAdapter.RewardPointClickListener listener, RewardPointList rewardPoint) {
        this.listener = listener;
        this.rewardPoint = rewardPoint;
    }

    @Override
    public void onClick(View v) {
        RewardPointListAdapter.RewardPointClickListener listener = this.listener;
        // A null listener makes the click do nothing.
        if (listener != null) {
            RewardPointList clickedRewardPoint = rewardPoint;
            // The listener is cast to RewardPointListFragment, so any other implementation throws
            // ClassCastException on click.
            Fragment fragment = (RewardPointListFragment) listener;
            // opens the reward point detail either through a content route or as a fragment route
            if (AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember)) {
                FragmentActivity activity = fragment.getActivity();
                CoroutineUtils.createRewardPointRequest(0, clickedRewardPoint.getId()).onAttach(activity);
            } else {
                // The bundle selects tab index 0 and carries the clicked activity's id under
                // "rewardpoint.activity.id", which the tabs fragment reads.
                Bundle bundle = PropertyReferenceFactory.createBundle("rewardpointFragment.tab.key", 0);
                bundle.putInt("rewardpoint.activity.id", clickedRewardPoint.getId());
                AttachListener route = CoroutineUtils.createFragmentRoute(RewardPointTabsFragment.class.getName(), bundle);
                FragmentActivity activity = fragment.getActivity();
                route.onAttach(activity);
            }
        }
    }
}
