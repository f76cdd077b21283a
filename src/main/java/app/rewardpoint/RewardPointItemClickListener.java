package app.rewardpoint;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.reward.RewardPointList;

import app.core.TorlaNixApp;
import app.base.router.route.Route;
import app.navigation2.ActivityNavigation;
import app.cms.action.ContentRoute;
import app.util.PropertyReferenceFactory;
import app.ui.dialog.CoroutineUtils;

/**
 * Opens the detail screen for one reward point activity when its row is clicked.
 */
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
        if (listener != null) {
            RewardPointList clickedRewardPoint = rewardPoint;
            // The listener must be a RewardPointListFragment; other implementations fail on this
            // cast.
            Fragment fragment = (RewardPointListFragment) listener;
            // opens the reward point detail either through a content route or as a fragment route
            if (TorlaNixApp.featureManager.getFeatures().isEnabled()) {
                FragmentActivity activity = fragment.getActivity();
                ((ContentRoute) CoroutineUtils.createRewardPointRoute(0, clickedRewardPoint.getId())).open(activity);
            } else {
                Bundle bundle = PropertyReferenceFactory.createBundle("rewardpointFragment.tab.key", 0);
                bundle.putInt("rewardpoint.activity.id", clickedRewardPoint.getId());
                Route route = CoroutineUtils.createFragmentRoute(RewardPointDetailFragment.class.getName(), bundle);
                FragmentActivity activity = fragment.getActivity();
                ((ActivityNavigation) route).navigate(activity);
            }
        }
    }
}
