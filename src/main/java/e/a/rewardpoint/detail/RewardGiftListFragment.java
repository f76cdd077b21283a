/*
 * Renders the gift tab. When the tabs host delivers member points and activity detail, it formats
 * the four activity dates into two start~end periods, builds a header item followed by one row per
 * gift, and swaps them into the adapter. The header carries a launcher that opens the full
 * activity detail, and each gift row carries one for its exchange flow; both read this fragment's
 * fields when tapped. A gift row is enabled only when the member's points cover its cost. The
 * adapter exists from construction, so rows set before onCreateView still reach the RecyclerView.
 */
package e.a.rewardpoint.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.MemberRewardPointDatum;
import com.torlanix.data.model.reward.RewardPointDetailDatum;
import com.torlanix.data.model.reward.RewardPointGiftList;

import app.main.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.DisposableFragment;
import app.main.rewardpoint.RewardPointTabsFragment;
import e.a.k4.dateformat.DateFormats;
import e.a.k4.rewardlist.RewardPointInfoItem;
import e.a.k4.rewardlist.RewardPointItem;
import e.a.k4.rewardlist.RewardPointStoreItem;
import app.ui.dialog.AppUtils;

import java.util.ArrayList;
import java.util.Date;

public class RewardGiftListFragment extends DisposableFragment
        implements RewardPointTabsFragment.RewardPointDataListener {

    public RecyclerView giftRecyclerView;
    /**
     * Kept for the launchers, which read id, name, description, stores and note from it when a row
     * is tapped.
     */
    public RewardPointDetailDatum rewardPointDetail;
    public MemberRewardPointDatum memberDatum;

    public ArrayList<RewardPointItem> items;
    public RewardGiftAdapter adapter = new RewardGiftAdapter();

    public String startDateText;
    public String endDateText;
    public String exchangeStartText;
    public String exchangeEndText;
    /**
     * Built as exchangeStartText, a tilde, then exchangeEndText; RewardActivityDetailLauncher
     * reads it.
     */
    public String exchangePeriodText;
    public String periodText;

    @Override
    public void onDataLoaded(MemberRewardPointDatum memberDatum, RewardPointDetailDatum detailDatum) {
        rewardPointDetail = detailDatum;
        this.memberDatum = memberDatum;

        // Each getTimeLong value goes to the Date constructor as epoch milliseconds and is
        // formatted with the shared date pattern.
        startDateText = AppUtils.formatDate(
                new Date(rewardPointDetail.getStartDate().getTimeLong()),
                DateFormats.getDateFormat()
        );

        Date endDate = new Date(rewardPointDetail.getEndDate().getTimeLong());
        endDateText = AppUtils.formatDate(endDate, DateFormats.getDateFormat());

        Date exchangeStart = new Date(rewardPointDetail.getExchangeStartDate().getTimeLong());
        exchangeStartText = AppUtils.formatDate(exchangeStart, DateFormats.getDateFormat());

        Date exchangeEnd = new Date(rewardPointDetail.getExchangeEndDate().getTimeLong());
        exchangeEndText = AppUtils.formatDate(exchangeEnd, DateFormats.getDateFormat());

        // With a start text S and an end text E the period is S~E, with no spaces.
        periodText = startDateText + "~" + endDateText;
        exchangePeriodText = exchangeStartText + "~" + exchangeEndText;

        ArrayList<RewardPointGiftList> giftList = rewardPointDetail.getRewardPointGiftLists();
        items = new ArrayList<>();
        items.add(0, new RewardPointStoreItem(
                rewardPointDetail.getName(),
                rewardPointDetail.getDescription(),
                periodText,
                exchangePeriodText,
                rewardPointDetail.getNote(),
                rewardPointDetail.getRewardPointStoreLists(),
                new RewardActivityDetailLauncher(this)
        ));

        // Gift entries follow the activity summary at position 0
        int index = items.size();
        // index is 1, so i runs from 1 through giftList.size() and i - index covers gift 0 through
        // the last one. Three gifts give four items in total, and an empty gift list adds nothing
        // after the header.
        for (int i = index; i <= giftList.size(); i ++) {
            // A row is enabled when the member's points are at least the gift's cost: 500 points
            // enables a 500-point gift but not a 600-point one.
            items.add(i, new RewardPointInfoItem(
                    giftList.get(i - index).getName(),
                    giftList.get(i - index).getImageUrl(),
                    giftList.get(i - index).getPoint(),
                    memberDatum.getMemberRewardPoint() >= giftList.get(i - index).getPoint(),
                    new RewardGiftExchangeLauncher(this, giftList, i - index),
                    giftList.get(i - index).getBarCode(),
                    giftList.get(i - index).getBarCodeTypeDef()
            ));
        }

        // Clearing and refilling the adapter's own list keeps the adapter instance the
        // RecyclerView holds, and each delivery replaces every row.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.reportMessage(getString(ResourceIds2.ga_screen_name_reward_gift_detail));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.reward_gift_list_recycleview_layout, container, false);

        giftRecyclerView = v.findViewById(ResourceIds.reward_detail_recyclerview);
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        giftRecyclerView.setAdapter(adapter);

        return v;
    }
}
