/*
 * Shows the full description of one reward activity as its own screen: name, detail text, activity
 * and exchange periods, note and a bulleted store list. Every value arrives through the argument
 * bundle filled by RewardActivityDetailLauncher, whose keys must match the ones read here. Views
 * are looked up in onCreateView and filled in onActivityCreated, which runs after it. onResume
 * logs a screen view carrying the activity id.
 */
package e.a.rewardpoint.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.data.model.reward.RewardPointStoreList;

import app.main.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.ui.BaseFragment;

import java.util.ArrayList;

public class RewardActivityDetailFragment extends BaseFragment {
    /**
     * Read from the arguments in onActivityCreated; until then it is 0, and onResume logs it as
     * text.
     */
    public int activityId;
    public String activityName;
    public String activityDetail;
    public String activityDate;
    public String exchangeDate;
    public ArrayList<RewardPointStoreList> storeList;
    public String activityNote;

    public TextView nameView;
    public TextView detailView;
    public TextView dateView;
    public TextView exchangeDateView;
    public TextView noteView;
    public TextView storeListView;

    @Override
    public void onStart() {
        super.onStart();
        this.reportMessage(getString(ResourceIds2.ga_screen_name_reward_detail));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.reward_activity_detail_layout, container, false);

        nameView = v.findViewById(ResourceIds.activity_name);
        detailView = v.findViewById(ResourceIds.activity_detail);
        dateView = v.findViewById(ResourceIds.activity_time_text);
        exchangeDateView = v.findViewById(ResourceIds.exchange_time_text);
        noteView = v.findViewById(ResourceIds.reward_note_text);
        storeListView = v.findViewById(ResourceIds.reward_store_list);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitleRes(ResourceIds2.reward_gift_detail_top_text);

        Bundle bundle = getArguments();
        // Keys must match those written by RewardActivityDetailLauncher; a missing string key
        // yields null, which setText shows as empty text.
        activityId = bundle.getInt("reward.activity.id");
        activityName = bundle.getString("reward.activity.name");
        activityDetail = bundle.getString("reward.activity.detail");
        activityDate = bundle.getString("reward.activity.date");
        exchangeDate = bundle.getString("reward.exchange.date");
        // The store list is iterated below without a null check, so the bundle must carry it.
        storeList = bundle.getParcelableArrayList("reward.store.list");
        activityNote = bundle.getString("reward.activity.note");

        nameView.setText(activityName);
        detailView.setText(activityDetail);
        dateView.setText(activityDate);
        exchangeDateView.setText(exchangeDate);
        noteView.setText(activityNote);

        // One bulleted line per store
        StringBuilder builder = new StringBuilder();
        // For stores A and B the text becomes a bullet line for A, a newline, then a bullet line
        // for B. The last entry gets no trailing newline, and an empty list leaves the view blank.
        for (int i = 0; i < storeList.size(); i ++) {
            builder.append("\u2022 ");
            builder.append(storeList.get(i).getLocationName());
            if (i != storeList.size() - 1) {
                builder.append("\n");
            }
        }
        storeListView.setText(builder.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the fixed title string, not the activity name, as the screen label.
        AnalyticsEvents.trackScreenView(
                getString(ResourceIds2.fa_location_point_gift_detail),
                getString(ResourceIds2.reward_gift_detail_top_text),
                String.valueOf(activityId),
                false
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
}
