/*
 * Shows the member's reward progress as a five-column grid with a period header row, one numbered
 * circle per point up to a computed maximum, and a score footer row, plus a bottom button for the
 * full gift list. onCreateView wires the RecyclerView, span lookup and decoration. onDataLoaded
 * then delivers the member total and campaign detail, stores them in fields and turns them into
 * the adapter's rows. Gift circles and the bottom button both open
 * CoroutineUtils.startRewardPointGiftList from those stored fields, so they only work after a
 * load. Pull-to-refresh sets a flag and asks the parent fragment to reload.
 */
package app.reward.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.data.model.reward.MemberRewardPointDatum;
import com.torlanix.data.model.reward.RewardPointDetailDatum;
import com.torlanix.data.model.reward.RewardPointGiftList;

import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.ui.RefreshableFragment;
import app.theme.ColorResources;
import app.main.rewardpoint.RewardPointTabsFragment;
import e.a.k4.dateformat.DateFormats;
import e.a.k4.rewardlist.RewardPointGiftItem;
import e.a.k4.rewardlist.RewardPointListItem;
import e.a.k4.rewardlist.RewardPointPeriodItem;
import e.a.k4.rewardlist.RewardPointScoreItem;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class RewardPointFragment extends RefreshableFragment implements
        RewardPointTabsFragment.RewardPointDataListener, View.OnClickListener {

    /**
     * Campaign detail and member total from the last onDataLoaded call; both are null until then
     * and are read by the click handlers.
     */
    public RewardPointDetailDatum rewardPointDetail;
    public MemberRewardPointDatum memberRewardPoint;
    /**
     * The grid loop sets this to the gift count of the point being built, so after the loop it
     * holds the count for the last point.
     */
    public int maxDisplayedPoint;

    /**
     * Highest point drawn as a circle; circles run from 1 to this value inclusive and never past
     * 50.
     */
    public int displayMaxPoint = 0;
    public RecyclerView recyclerView;
    public RewardPointItemDecoration itemDecoration;
    public TextView bottomTextView ;
    public RelativeLayout bottomButtonLayout;

    public RewardPointAdapter adapter = new RewardPointAdapter();

    public String startDate;
    public String endDate;
    public String exchangeStartDate;
    public String exchangeEndDate;
    public String validPeriod;
    public String exchangePeriod;

    /**
     * Rows copied into the adapter; the span lookup reads this list by adapter position, which
     * works because the adapter receives the same rows in the same order.
     */
    public ArrayList<RewardPointListItem> items;

    /**
     * Opens the gift picker limited to gifts costing exactly pt points, after logging the tap. It
     * needs onDataLoaded to have run first, since it reads rewardPointDetail and
     * memberRewardPoint.
     */
    public static void showGiftsForPoint(RewardPointFragment fragment, int pt) {
        AnalyticsEvents.trackEventWithLabel(
                fragment.getString(ResourceIds2.ga_category_reward_point),
                fragment.getString(ResourceIds2.ga_action_btn_press),
                fragment.getString(ResourceIds2.ga_label_click_has_free_gift_circle));

        // Filtering works on a new list, so removing entries leaves the detail's own gift list
        // intact for the grid and the bottom button.
        ArrayList<RewardPointGiftList> searchList = new ArrayList<>();

        searchList.addAll(fragment.rewardPointDetail.getRewardPointGiftLists());
        for (Iterator<RewardPointGiftList> iter = searchList.iterator(); iter.hasNext(); ) {
            RewardPointGiftList item = iter.next();
            // With gifts at 5, 10 and 10 points and pt 10, the two 10-point gifts remain; a pt
            // that no gift costs leaves an empty list.
            if (item.getPoint() != pt) {
                iter.remove();
            }
        }

        CoroutineUtils.startRewardPointGiftList(
                fragment.getActivity(),
                fragment.memberRewardPoint.getMemberRewardPoint(),
                searchList,
                fragment.getString(ResourceIds2.reward_choose_gift_title_text, pt),
                fragment.rewardPointDetail.getId()
        );
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View v = layoutInflater.inflate(LayoutRes.mypoint_recycleview_layout, container, false);

        recyclerView = v.findViewById(ResourceIds.mypoint_recyclerview);
        // Five columns: header and footer rows take all five, and each gift circle takes one.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions not yet backed by items, including every position before the first
                // load, default to a single column.
                if (items != null && items.size() > position) {
                    // Type 1 is RewardPointGiftItem; period rows (type 0) and score rows (type 2)
                    // span the whole width.
                    if (items.get(position).getType() == 1) {
                        return 1;
                    } else {
                        return 5;
                    }
                } else {
                    return 1;
                }
            }
        });

        itemDecoration = new RewardPointItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        bottomTextView = v.findViewById(ResourceIds.bottom_text);
        bottomButtonLayout = v.findViewById(ResourceIds.reward_bottom_button_layout);
        // Starts in the enabled colour; onDataLoaded switches to the grey style when the member's
        // total is below the first gift's point.
        bottomButtonLayout.setBackgroundColor(ColorResources.getPriceFontColor());

        this.refreshLayout = (SwipeRefreshLayout) v.findViewById(ResourceIds.ptr_layout);
        setupSwipeRefresh();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name on every start, not only on first creation.
        reportMessage(getString(ResourceIds2.ga_screen_name_reward_my_point));
    }

    /**
     * Bottom button handler that opens the picker with the whole unfiltered gift list and the
     * generic title; onDataLoaded is what attaches this listener.
     */
    @Override
    public void onClick(View view) {
        AnalyticsEvents.trackEventWithLabel(
                getString(ResourceIds2.ga_category_reward_point),
                getString(ResourceIds2.ga_action_btn_press),
                getString(ResourceIds2.ga_label_location_reward_free_gift));
        CoroutineUtils.startRewardPointGiftList(
                getActivity(),
                memberRewardPoint.getMemberRewardPoint(),
                rewardPointDetail.getRewardPointGiftLists(),
                getString(ResourceIds2.reward_all_choose_gift_title_text),
                rewardPointDetail.getId()
        );
    }

    /**
     * Rebuilds every row from fresh data: formats the four dates into two ranges, picks
     * displayMaxPoint, adds one circle per point and then the footer, and replaces the adapter
     * contents. The gift list must be non-empty, because both its last and its first entries are
     * read.
     */
    @Override
    public void onDataLoaded(final MemberRewardPointDatum memberRewardPointData, RewardPointDetailDatum rewardPointDetailData) {

        // Captured at the start so the refresh spinner can be stopped once the rows are rebuilt.
        SwipeRefreshLayout layout = this.refreshLayout;

        this.rewardPointDetail = rewardPointDetailData;
        this.memberRewardPoint = memberRewardPointData;

        // Each timestamp uses the year-month-day pattern; the pairs become "start~end" range
        // strings for the header.
        this.startDate = AppUtils.formatDate(new Date(rewardPointDetailData.getStartDate().getTimeLong()), DateFormats.getDateFormat());
        this.endDate = AppUtils.formatDate(new Date(rewardPointDetailData.getEndDate().getTimeLong()), DateFormats.getDateFormat());

        this.exchangeStartDate = AppUtils.formatDate(new Date(rewardPointDetailData.getExchangeStartDate().getTimeLong()), DateFormats.getDateFormat());
        this.exchangeEndDate = AppUtils.formatDate(new Date(rewardPointDetailData.getExchangeEndDate().getTimeLong()), DateFormats.getDateFormat());

        this.validPeriod = this.startDate + "~" + this.endDate;
        this.exchangePeriod = this.exchangeStartDate + "~" + this.exchangeEndDate;

        this.items = new ArrayList<>();
        // The header goes first, so items.size() is 1 when the loop starts and the first circle is
        // point 1 at adapter position 1.
        items.add(0, new RewardPointPeriodItem(validPeriod, exchangePeriod));

        int myPoint = memberRewardPointData.getMemberRewardPoint();
        ArrayList<RewardPointGiftList> list = this.rewardPointDetail.getRewardPointGiftLists();

        // Compares against the last gift's point. When both that point and the member's total are
        // below 50, the grid reaches the larger of the two; otherwise it stops at 50. Member 12
        // and last gift 30 gives 30, member 35 and last gift 20 gives 35, and member 60 gives 50.
        if (myPoint < 50 && list.get(list.size()-1).getPoint() < 50) {
            if (myPoint >= list.get(list.size()-1).getPoint()) {
                displayMaxPoint = myPoint;
            } else {
                displayMaxPoint = list.get(list.size()-1).getPoint();
            }
        } else {
            displayMaxPoint = 50;
        }

        // Adds circles for points 1 through displayMaxPoint; with displayMaxPoint 30 the rows are
        // the header, 30 circles and the footer, 32 in all.
        for (int i = items.size(); i <= displayMaxPoint; ++i) {

            int numberPoint = i;
            int numberUser = memberRewardPointData.getMemberRewardPoint();

            ArrayList<RewardPointGiftList> rewardPoints = this.rewardPointDetail.getRewardPointGiftLists();

            // Counts the gifts priced at exactly this point; a null gift list leaves the count at
            // zero.
            int rewardSize = 0;

            if (rewardPoints != null) {
                for (RewardPointGiftList rewardPoint : rewardPoints) {
                    if (rewardPoint.getPoint() == numberPoint) {
                        rewardSize++;
                    }
                }
            }

            // A point with one or more gifts adds a clickable circle.
            maxDisplayedPoint = rewardSize;
            if (maxDisplayedPoint == 0) {
                // A circle counts as reached when the member's total is at least its point;
                // circles without gifts get no action, so tapping them does nothing.
                if (i <= numberUser) {
                    items.add(new RewardPointGiftItem(i, true, false, null, null));
                } else {
                    items.add(new RewardPointGiftItem(i, false, false, null, null));
                }
            } else {
                // Reached circles get a FixedPointGiftRunnable and the rest an
                // AllPointGiftRunnable; both open the picker filtered to this point.
                if (i <= numberUser) {
                    items.add(new RewardPointGiftItem(i, true, true, new FixedPointGiftRunnable(this, i), rewardPoints));
                } else {
                    items.add(new RewardPointGiftItem(i, false, true, new AllPointGiftRunnable(this, i), rewardPoints));
                }
            }
        }

        // The footer goes last, after the final circle.
        items.add(items.size(), new RewardPointScoreItem(memberRewardPointData.getMemberRewardPoint()));

        // The adapter keeps its own list instance, so its contents are swapped rather than the
        // list being replaced.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        bottomButtonLayout.setOnClickListener(this);


        // Enables the bottom button only when the member's total reaches the point of the first
        // gift in the list.
        if(memberRewardPoint.getMemberRewardPoint() >= this.rewardPointDetail.getRewardPointGiftLists().get(0).getPoint()) {
            bottomTextView.setText(ResourceIds2.reward_bottom_text);
            bottomButtonLayout.setClickable(true);
            bottomButtonLayout.setBackgroundColor(ColorResources.getPriceFontColor());
            bottomTextView.setTextColor(Color.WHITE);
        } else {
            // Otherwise the text shows the shortfall: a first gift at 10 points and a member total
            // of 7 gives 3.
            final String text = TorlaNixApp.appContext.getString(
                    ResourceIds2.reward_bottom_text_notenough,
                    this.rewardPointDetail.getRewardPointGiftLists().get(0).getPoint() - this.memberRewardPoint.getMemberRewardPoint()
            );
            bottomTextView.setText(text);
            bottomButtonLayout.setBackgroundColor(getResources().getColor(ColorRes2.reward_bottom_background));
            bottomTextView.setTextColor(getResources().getColor(ColorRes2.reward_bottom_text));
            bottomButtonLayout.setClickable(false);
        }

        // Stops the spinner only when the load was started by onRefresh; a load from anywhere else
        // leaves the refresh state alone.
        if(refreshing && layout != null) {
            layout.setRefreshing(false);
            refreshing = false;
        }
    }

    /**
     * Set by onRefresh and cleared by onDataLoaded once the spinner is stopped.
     */
    public boolean refreshing = false;

    @Override
    public void onRefresh() {
        this.refreshing = true;

        Fragment parent = getParentFragment();

        if(parent instanceof RewardPointCallback) {
            ((RewardPointCallback)parent).onCallback();
        }
    }
}
