/*
 * Hosts a two-tab pager for one reward-point activity, a points page and a gift list, and feeds
 * both tabs once two API responses have arrived. The activity id comes from the fragment
 * arguments. The detail request starts in onCreateView, and the member-point request runs on each
 * onResume and onCallback. Each successful response sets its own loaded flag, and whichever lands
 * second posts dispatchDataToChildren to the pager, which hands both datums to each child
 * implementing RewardPointDataListener. Tab-change analytics wait until view state is restored and
 * the detail has loaded.
 */
package app.main.rewardpoint;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torlanix.data.model.reward.MemberRewardPointDatum;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailDatum;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import app.rx.SafeSubscriber;
import e.a.rewardpoint.detail.RewardGiftListFragment;
import app.reward.adapter.RewardPointCallback;
import app.reward.adapter.RewardPointFragment;
import app.rewardpoint.RewardPointDialogClickListener;
import app.store.BaseTabPagerFragment;
import app.store.TabPagerAdapter;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.disposables.Disposable;

public class RewardPointTabsFragment extends BaseTabPagerFragment implements RewardPointCallback {

    /**
     * Set in onViewStateRestored; onPageSelected logs nothing while it is false.
     */
    public boolean     viewStateRestored = false;
    public int         rewardActivityId;
    /**
     * Holds the last detail response even when its return code is not the success code, so read
     * its datum only after detailLoaded is true.
     */
    public RewardPointDetailRoot rewardPointDetail;
    public MemberRewardPointRoot memberRewardPoint;

    /**
     * True only after a detail response with the API0001 code and a non-null datum; together with
     * memberPointLoaded it decides when the children are fed.
     */
    public boolean detailLoaded;
    public boolean memberPointLoaded;

    /**
     * Implemented by child pages that need both datums; dispatchDataToChildren calls it on every
     * such fragment in the child fragment manager.
     */
    public interface RewardPointDataListener {
        void onDataLoaded(MemberRewardPointDatum memberDatum, RewardPointDetailDatum detailDatum);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = this.getArguments();
        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle holding this id.
        rewardActivityId = bundle.getInt("rewardpoint.activity.id");

        // Both flags are reset before the request so a recreated view waits for fresh responses
        // before dispatching.
        detailLoaded = false;
        memberPointLoaded = false;
        {
            addDisposable((Disposable) FlowableHelper.applySchedulers(
                    TorlaNixApiClient.instance.webApiService.getRewardPointDetail(rewardActivityId))
                    .subscribeWith(new SafeSubscriber<RewardPointDetailRoot>() {
                @Override
                public void onNext(RewardPointDetailRoot data) {
                    rewardPointDetail = data;
                    // Success needs both the API0001 code and a datum. Any other response shows a
                    // non-cancelable dialog with the server message, and its OK button is handled
                    // by RewardPointDialogClickListener.
                    if (ApiCode.API0001.name().equals(rewardPointDetail.getReturnCode())
                            && rewardPointDetail.getDatum() != null) {
                        detailLoaded = true;
                        setTitle(rewardPointDetail.getDatum().getName());

                        // If the member points arrived first, this response completes the pair;
                        // posting to the pager defers the dispatch to its message queue instead of
                        // running it inside onNext.
                        if (detailLoaded && memberPointLoaded) {
                            viewPager.post(() -> dispatchDataToChildren());
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(rewardPointDetail.getMessage());
                        builder.setPositiveButton(ResourceIds2.ok, new RewardPointDialogClickListener(RewardPointTabsFragment.this));
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
            }));
        }

        return root;
    }

    @Override
    public void onCallback() {
        // Reloads member points so the children are sent fresh values.
        loadMemberRewardPoint();
    }

    /**
     * Called from onResume and onCallback, so points are fetched again each time the
     * screen returns.
     */
    public final void loadMemberRewardPoint() {
        // Cleared first so that a detail response arriving during the reload does not dispatch
        // stale member points.
        memberPointLoaded = false;
        addDisposable((Disposable) FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getMemberRewardPoint(rewardActivityId))
                .subscribeWith(new SafeSubscriber<MemberRewardPointRoot>() {
            @Override
            public void onNext(MemberRewardPointRoot data) {
                memberRewardPoint = data;
                if (ApiCode.API0001.name().equals(memberRewardPoint.getReturnCode())
                        && memberRewardPoint.getDatum() != null) {
                    memberPointLoaded = true;
                    // Only the detail flag needs checking here, since memberPointLoaded was just
                    // set; a member response without the success code is dropped with no dialog.
                    if (detailLoaded) {
                        viewPager.post(() -> dispatchDataToChildren());
                    }
                }
            }
        }));
    }

    public void dispatchDataToChildren() {
        // Re-sends the current tab's screen view now that the detail name is available.
        onPageSelected(getCurrentPage());

        // Only fragments already added to the child manager receive the data; a tab created later
        // gets nothing until the next dispatch.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof RewardPointDataListener) {
                ((RewardPointDataListener) fragment).onDataLoaded(
                        memberRewardPoint.getDatum(),
                        rewardPointDetail.getDatum()
                );
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String title = getString(ResourceIds2.reward_mypoint);
        // Tab order matters: position 0 is the points page and position 1 the gift list, matching
        // the two analytics cases in onPageSelected.
        adapter.pages.add(new TabPagerAdapter.PageInfo(RewardPointFragment.class, null, title));
        adapter.notifyDataSetChanged();

        String title2 = getString(ResourceIds2.reward_giftdetail);
        adapter.pages.add(new TabPagerAdapter.PageInfo(RewardGiftListFragment.class, null, title2));
        adapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMemberRewardPoint();
    }

    @Override
    public void onPageSelected(int position) {
        if (!viewStateRestored || !detailLoaded) {
            return;
        }

        // Reads the detail datum, so nothing is logged until the restore flag is set and the
        // detail has loaded.
        if (position == 0) {
            // Both tabs log the activity name and id and differ only in the screen label string;
            // any position other than 0 or 1 logs nothing.
            AnalyticsEvents.trackScreenView(
                    getString(ResourceIds2.fa_location_point_check),
                    rewardPointDetail.getDatum().getName(),
                    String.valueOf(rewardActivityId),
                    false
            );
        } else if (position == 1) {
            AnalyticsEvents.trackScreenView(
                    getString(ResourceIds2.fa_location_point_gift_list),
                    rewardPointDetail.getDatum().getName(),
                    String.valueOf(rewardActivityId),
                    false
            );
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored runs after onActivityCreated, so page-selection logging starts only
        // once the tabs have been added.
        viewStateRestored = true;
    }
}
