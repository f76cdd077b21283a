/*
 * Shows the shop's reward-point activities. onCreateView inflates the list and empty view and
 * immediately starts fetching the list for the configured shop id. onActivityCreated then creates
 * the adapter over the initially empty list. When the response arrives, onNext swaps the adapter's
 * list in or shows the empty view; on a non-success return code it also shows the server's message
 * in a dialog.
 */
package app.rewardpoint;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.RewardPointList;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.views.TorlanixEmptyView;

import app.R;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import app.settings.AppConfig;
import app.rx.SafeSubscriber;
import app.ui.DisposableFragment;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class RewardPointListFragment extends DisposableFragment implements RewardPointListAdapter.RewardPointClickListener {

    public RecyclerView recyclerView;
    public RewardPointListAdapter adapter;
    public RewardPointRoot rewardPointRoot;
    /**
     * Starts empty, so the adapter shows no rows until the response replaces it.
     */
    public ArrayList<RewardPointList> rewardPointList = new ArrayList<>();
    public TorlanixEmptyView emptyView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(R.string.brivanor_reward_point_title);
        adapter = new RewardPointListAdapter(rewardPointList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reward_list_recycleview_layout, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.reward_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = (TorlanixEmptyView) view.findViewById(R.id.rewardpointlistfragment_emptyview);

        int shopId = AppConfig.INSTANCE.getShopId();
        // The request starts here, but onNext uses adapter, which onActivityCreated creates. The
        // response therefore has to be delivered after that callback.
        Disposable subscription = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getRewardPointList(shopId))
            .subscribeWith(new SafeSubscriber<RewardPointRoot>() {
                @Override
                public void onNext(RewardPointRoot root) {
                    rewardPointRoot = root;
                    if (ApiCode.API0001.name().equals(rewardPointRoot.getReturnCode())) {
                        // Only the list inside the datum is checked for null; the datum itself is
                        // read directly. A null or empty list shows the empty view and leaves the
                        // adapter's current rows as they were.
                        if (rewardPointRoot.getRewardPointListDatum().getRewardPointLists() != null
                            && rewardPointRoot.getRewardPointListDatum().getRewardPointLists().size() > 0) {
                            // The fragment field and the adapter now share the server's list
                            // object.
                            rewardPointList = rewardPointRoot.getRewardPointListDatum().getRewardPointLists();
                            adapter.rewardPoints = rewardPointList;
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        // On a non-success code the server's message appears in a dialog that
                        // cannot be cancelled, so only the OK button closes it. Here this refers
                        // to the SafeSubscriber, not the fragment.
                        AlertDialog.Builder d = new AlertDialog.Builder(getActivity());
                        d.setMessage(rewardPointRoot.getMessage());
                        d.setPositiveButton(R.string.ok, new DialogDismissListener(this));
                        d.setCancelable(false);
                        d.show();
                    }
                }
            });

        // Registered so the request is disposed along with the fragment.
        addDisposable(subscription);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the gift screen, no id is sent with this screen view.
        AnalyticsEvents.trackScreenView(getString(R.string.fa_location_point_promotion_list), getString(R.string.brivanor_reward_point_title), null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start, including returns from the detail screen.
        reportMessage(getString(R.string.ga_screen_name_reward_point));
    }
}
