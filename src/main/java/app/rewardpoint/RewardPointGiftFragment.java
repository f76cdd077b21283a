/*
 * Shows the gifts of one reward activity, taken from the fragment arguments, and refreshes the
 * member's point balance on each resume. onCreateView builds the RecyclerView, and
 * onActivityCreated reads the arguments and attaches the adapter. onResume asks the server for the
 * current balance and rebinds the rows against it. The title decides which analytics screen names
 * and locations are reported.
 */
package app.rewardpoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointGiftList;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.R;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import app.rx.SafeSubscriber;
import app.ui.DisposableFragment;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class RewardPointGiftFragment extends DisposableFragment implements RewardPointGiftAdapter.GiftExchangeListener {

    public RecyclerView recyclerView;
    public RewardPointGiftAdapter adapter;
    public ArrayList<RewardPointGiftList> rewardGifts;
    /**
     * Besides being shown, the title tells the all-gifts list apart from a single activity's list
     * by comparison with a resource string.
     */
    public String title;
    public int myPoint;
    public int activityId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The caller must have set the arguments, because a null bundle throws here. Missing int
        // keys read as 0.
        Bundle args = getArguments();
        title = args.getString("reward.point.gift.list.title");
        rewardGifts = args.getParcelableArrayList("reward.point.gift.list.data");
        myPoint = args.getInt("reward.point.gift.list.mypoint");
        activityId = args.getInt("reward.point.activity.id");
        setTitle(title);
        // The adapter gets the argument list itself and this fragment as its listener, which
        // handleExchange casts back to this class.
        adapter = new RewardPointGiftAdapter(rewardGifts, myPoint, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reward_giftlayout_recycleview_layout, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.reward_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override public void onResume() {
        super.onResume();

        // Each resume sends a new request for the activity id read in onActivityCreated, which the
        // fragment lifecycle runs earlier.
        Disposable subscription = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getMemberRewardPoint(activityId))
            .subscribeWith(new SafeSubscriber<MemberRewardPointRoot>() {
                @Override
                public void onNext(MemberRewardPointRoot root) {
                    // The balance changes only on API0001 with a non-null datum. Any other
                    // response leaves the earlier value, which starts as the argument balance.
                    // notifyDataSetChanged rebinds every row, so the exchange buttons are
                    // re-enabled or disabled against the new balance.
                    if (ApiCode.API0001.name().equals(root.getReturnCode()) && root.getDatum() != null) {
                        adapter.myPoint = root.getDatum().getMemberRewardPoint();
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        // Registering the subscription lets DisposableFragment dispose it, so a late response is
        // not handled after teardown.
        addDisposable(subscription);

        // The all-gifts list and a single activity's list are tracked under different screen
        // locations, each with the title and activity id.
        if (getString(R.string.reward_all_choose_gift_title_text).equals(title)) {
            AnalyticsEvents.trackScreenView(getString(R.string.fa_location_point_gift_list), title, String.valueOf(activityId), false);
        } else {
            AnalyticsEvents.trackScreenView(getString(R.string.fa_location_point_gift), title, String.valueOf(activityId), false);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // title is already set here, since onActivityCreated runs before onStart.
        if (getString(R.string.reward_all_choose_gift_title_text).equals(title)) {
            reportMessage(getString(R.string.ga_screen_name_reward_all_choose_gift));
        } else {
            reportMessage(getString(R.string.ga_screen_name_single_point_reward_free_gift));
        }
    }
}
