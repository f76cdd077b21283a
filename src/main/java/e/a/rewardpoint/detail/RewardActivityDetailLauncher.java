/*
 * Opens the activity detail screen when the gift list's summary header is tapped. It logs a
 * button-press event, then copies fields from the list fragment's current detail datum, along with
 * its formatted period strings, into a bundle. It routes to RewardActivityDetailFragment through a
 * ContentRoute attached to the fragment's activity.
 */
package e.a.rewardpoint.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.reward.RewardPointStoreList;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.cms.action.ContentRoute;

import java.util.ArrayList;

public class RewardActivityDetailLauncher implements Runnable {
    public RewardActivityDetailLauncher(RewardGiftListFragment fragment) {
        this.fragment = fragment;
    }

    public final RewardGiftListFragment fragment;

    @Override
    public void run() {
        AnalyticsEvents.trackEventWithLabel(
                fragment.getString(ResourceIds2.ga_category_reward_point),
                fragment.getString(ResourceIds2.ga_action_btn_press),
                fragment.getString(ResourceIds2.ga_label_reward_detail)
        );

        FragmentActivity activity = fragment.getActivity();
        // The fragment's fields are read when run, not when constructed, so the launcher sees the
        // data from the latest onDataLoaded; rewardPointDetail must already be set.
        int id = fragment.rewardPointDetail.getId();
        String name = fragment.rewardPointDetail.getName();
        String detail = fragment.rewardPointDetail.getDescription();
        String period = fragment.periodText;
        String periodUse = fragment.exchangePeriodText;
        ArrayList<RewardPointStoreList> storeList = fragment.rewardPointDetail.getRewardPointStoreLists();
        String note = fragment.rewardPointDetail.getNote();

        Bundle bundle = new Bundle();
        bundle.putInt("reward.activity.id", id);
        bundle.putString("reward.activity.name", name);
        bundle.putString("reward.activity.detail", detail);
        // The preformatted start~end strings are passed instead of raw dates, so the detail screen
        // shows exactly what the list header built.
        bundle.putString("reward.activity.date", period);
        bundle.putString("reward.exchange.date", periodUse);
        bundle.putParcelableArrayList("reward.store.list", storeList);
        bundle.putString("reward.activity.note", note);

        ContentRoute route = ContentRoute.create(RewardActivityDetailFragment.class);
        route.extras = bundle;
        route.onAttach(activity);
    }
}
